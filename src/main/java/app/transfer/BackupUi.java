/*
 * Snapshot of backup state for the UI: whether backup is on, whether it is allowed, how many items
 * wait, a running total and the last value. copy makes a new instance from an old one, taking only
 * some fields from its arguments. equals, hashCode and toString treat the class as a plain value.
 */
package app.transfer;

import b2.i0_2;

import kotlin.jvm.internal.Intrinsics;

public final class BackupUi {
    public final boolean on;
    public final boolean allowed;
    public final int waiting;
    public final long total;
    public final String last;

    public BackupUi(boolean on, boolean allowed, int waiting, long total, String last) {
        this.on = on;
        this.allowed = allowed;
        this.waiting = waiting;
        this.total = total;
        this.last = last;
    }

    // Bits of mask select which values are taken from source instead of the arguments.
    public static BackupUi copy(BackupUi source, boolean z, boolean z2, int i, long j, String str, int mask) {
        // For example, mask 22 (16 + 4 + 2) keeps allowed, waiting and last from source and takes
        // on and total from the arguments; mask 0 takes every field from the arguments.
        boolean z3 = source.on;
        if ((mask & 1) != 0) {
            z = z3;
        }
        boolean z4 = source.allowed;
        if ((mask & 2) != 0) {
            z2 = z4;
        }
        int i3 = source.waiting;
        if ((mask & 4) != 0) {
            i = i3;
        }
        long j2 = source.total;
        if ((mask & 8) != 0) {
            j = j2;
        }
        String str2 = source.last;
        if ((mask & 16) != 0) {
            str = str2;
        }
        // source is never changed; a new instance is always returned, even when every bit is set.
        return new BackupUi(z, z2, i, j, str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupUi)) {
            return false;
        }
        BackupUi ui = (BackupUi) other;
        if (this.on != ui.on) {
            return false;
        }
        if (this.allowed != ui.allowed) {
            return false;
        }
        if (this.waiting != ui.waiting) {
            return false;
        }
        if (this.total != ui.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last, ui.last)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31, and last is added at the end
        // with no further multiply.
        int iE = i0_2.e(Boolean.hashCode(this.on) * 31, 31, this.allowed);
        int iB = i0_2.b(this.waiting, iE, 31);
        int iF = i0_2.f(this.total, iB, 31);
        return this.last.hashCode() + iF;
    }

    @Override
    public final String toString() {
        return "BackupUi(on=" + this.on + ", allowed=" + this.allowed + ", waiting=" + this.waiting + ", total=" + this.total + ", last=" + this.last + ")";
    }
}
