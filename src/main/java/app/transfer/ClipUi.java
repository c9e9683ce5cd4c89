/*
 * Holds one clipboard entry: its text, the name it came from, and the time value at. Equality
 * compares all three.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class ClipUi {
    public final String text;
    public final String from;
    public final long at;
    /** The same value as from, under the name the clipboard panel reads. */
    public final String origin;

    public ClipUi(String text, String from, long at) {
        this.text = text;
        this.from = from;
        this.at = at;
        this.origin = from;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClipUi)) {
            return false;
        }
        ClipUi other = (ClipUi) o;
        // All three fields must match. text and from use Intrinsics.areEqual, which treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(from, other.from)) {
            return false;
        }
        return at == other.at;
    }

    @Override
    public final int hashCode() {
        // text must be non-null here, because its hashCode is called directly. from goes through
        // b2.i0_2.c with factor 31, and at is added through Long.hashCode, covering the same
        // fields equals checks.
        int hash = b2.i0_2.c(text.hashCode() * 31, 31, from);
        return Long.hashCode(at) + hash;
    }

    @Override
    public final String toString() {
        return "ClipUi(text=" + text + ", from=" + from + ", at=" + at + ")";
    }
}
