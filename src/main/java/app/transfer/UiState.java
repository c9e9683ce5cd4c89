/*
 * Holds one immutable snapshot of what the app shows: pairing status, laptop name, found devices,
 * files, jobs, speed, clipboard, backup, stats, update and onboarding state. Changes go through
 * copy, which builds a new snapshot and keeps each field whose bit is set in a mask. equals and
 * hashCode cover all seventeen fields in the same order, so snapshots built from equal parts
 * compare equal and hash alike.
 */
package app.transfer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class UiState {
    public final String laptop;
    public final List found;
    public final List files;
    public final LinkUi link;
    public final List jobs;
    public final SpeedUiState speed;
    public final boolean auto;
    public final Set got;
    public final ClipUi clip;
    public final boolean clipOn;
    public final String phoneClip;
    public final BackupUi backup;
    public final boolean background;
    public final TransferStats stats;
    public final UpdateUi update;
    public final boolean onboarded;
    /**
     * Declared last among the fields, but it comes first in the constructor and takes bit 0x1 in
     * copy.
     */
    public final PairingState connection;
    /**
     * The same values as connection, jobs, phoneClip and laptop, under the names their readers
     * use.
     */
    public final PairingState status;
    public final List transfers;
    public final String message;
    public final String deviceName;

    /**
     * Stores its arguments as given, in a different order from the field declarations, with
     * pairing status first and the laptop name second. conn, found, files, jobs and got are each
     * passed to Intrinsics.checkNotNullParameter with their name before any field is set; link, speed, clip, phoneClip and
     * update may be null, as hashCode shows.
     */
    public UiState(
        PairingState pairingStatus, String str, List list, List list2,
        LinkUi linkUi, List list3, SpeedUiState liveSpeed, boolean z, Set set,
        ClipUi clipUi, boolean z2, String str2, BackupUi backupUi,
        boolean z3, TransferStats transferStats, UpdateUi updateUi, boolean z4) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairingStatus, "conn");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "found");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "files");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list3, "jobs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "got");
        this.connection = pairingStatus;
        this.laptop = str;
        this.found = list;
        this.files = list2;
        this.link = linkUi;
        this.jobs = list3;
        this.speed = liveSpeed;
        this.auto = z;
        this.got = set;
        this.clip = clipUi;
        this.clipOn = z2;
        this.phoneClip = str2;
        this.backup = backupUi;
        this.background = z3;
        this.stats = transferStats;
        this.update = updateUi;
        this.onboarded = z4;
        this.status = pairingStatus;
        this.transfers = list3;
        this.message = str2;
        this.deviceName = str;
    }

    /**
     * Bit k of n keeps the old value of the k-th field in constructor order and ignores the
     * matching argument; a clear bit takes the argument instead. The bits run from 0x1 for conn to
     * 0x10000 for onboarded, so 0x1FFFF keeps everything and 0x1FFDF replaces only jobs.
     */
    public static UiState copy(final UiState uiState, final PairingState pairingStatus, final String s, final List list, final List list2, final LinkUi linkUi, final List list3, final SpeedUiState speedUiState, final boolean b, final Set set, final ClipUi clipUi, final boolean b2, final String s2, final BackupUi backupUi, final boolean b3, final TransferStats transferStats, final UpdateUi updateUi, final boolean b4, final int n) {
        final UiState uiState2 = uiState;
        final PairingState conn = ((n & 0x1) != 0x0) ? uiState2.connection : pairingStatus;
        final String laptop = ((n & 0x2) != 0x0) ? uiState2.laptop : s;
        final List found = ((n & 0x4) != 0x0) ? uiState2.found : list;
        final List files = ((n & 0x8) != 0x0) ? uiState2.files : list2;
        final LinkUi link = ((n & 0x10) != 0x0) ? uiState2.link : linkUi;
        final List jobs = ((n & 0x20) != 0x0) ? uiState2.jobs : list3;
        final SpeedUiState speed = ((n & 0x40) != 0x0) ? uiState2.speed : speedUiState;
        final boolean auto = ((n & 0x80) != 0x0) ? uiState2.auto : b;
        final Set got = ((n & 0x100) != 0x0) ? uiState2.got : set;
        final ClipUi clip = ((n & 0x200) != 0x0) ? uiState2.clip : clipUi;
        final boolean clipOn = ((n & 0x400) != 0x0) ? uiState2.clipOn : b2;
        final String phoneClip = ((n & 0x800) != 0x0) ? uiState2.phoneClip : s2;
        final BackupUi backup = ((n & 0x1000) != 0x0) ? uiState2.backup : backupUi;
        final boolean background = ((n & 0x2000) != 0x0) ? uiState2.background : b3;
        final TransferStats stats = ((n & 0x4000) != 0x0) ? uiState2.stats : transferStats;
        final UpdateUi update = ((n & 0x8000) != 0x0) ? uiState2.update : updateUi;
        final boolean onboarded = ((n & 0x10000) != 0x0) ? uiState2.onboarded : b4;
        // getClass makes a null uiState throw NullPointerException even when n is 0 and no old
        // field is read.
        uiState2.getClass();
        // The chosen conn, found, files, jobs and got go through the same Intrinsics.checkNotNullParameter calls as in the
        // constructor, so a kept value and a passed value are treated alike.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conn, "conn");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(found, "found");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(files, "files");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jobs, "jobs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(got, "got");
        return new UiState(conn, laptop, found, files, link, jobs, speed, auto, got, clip, clipOn, phoneClip, backup, background, stats, update, onboarded);
    }

    @Override
    public final boolean equals(final Object o) {
        // b starts false and is returned at the first field that differs; it becomes true only for
        // the same object or after all seventeen checks pass.
        boolean b = false;
        if (this == o) {
            b = true;
        }
        else {
            if (!(o instanceof UiState)) {
                return b;
            }
            final UiState uiState = (UiState)o;
            // connection is compared with !=, as are the four booleans; every other field goes
            // through Intrinsics.areEqual.
            if (this.connection != uiState.connection) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.laptop, uiState.laptop)) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.found, uiState.found)) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.files, uiState.files)) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.link, uiState.link)) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.jobs, uiState.jobs)) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.speed, uiState.speed)) {
                return b;
            }
            if (this.auto != uiState.auto) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.got, uiState.got)) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clip, uiState.clip)) {
                return b;
            }
            if (this.clipOn != uiState.clipOn) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phoneClip, uiState.phoneClip)) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.backup, uiState.backup)) {
                return b;
            }
            if (this.background != uiState.background) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stats, uiState.stats)) {
                return b;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.update, uiState.update)) {
                return b;
            }
            if (this.onboarded != uiState.onboarded) {
                return b;
            }
        }
        b = true;
        return b;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using the usual multiplier 31. b2.i0_2.c
        // takes the running value together with the laptop string, and b2.i0_2.e takes it together
        // with each of auto, clipOn and background.
        final int n = b2.i0_2.c(this.connection.hashCode() * 31, 31, this.laptop);
        final int n1 = (this.found.hashCode() + n) * 31;
        final int n2 = (this.files.hashCode() + n1) * 31;
        final LinkUi link = this.link;
        int hashCode2;
        // link, speed, clip, phoneClip and update count as 0 when null. connection, found, files,
        // jobs, got, backup and stats have hashCode called on them directly, so a null in any of
        // these throws.
        if (link == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = link.hashCode();
        }
        final int n3 = (n2 + hashCode2) * 31;
        final int n4 = (this.jobs.hashCode() + n3) * 31;
        final SpeedUiState speed = this.speed;
        int hashCode3;
        if (speed == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = speed.hashCode();
        }
        final int e1 = b2.i0_2.e((n4 + hashCode3) * 31, 31, this.auto);
        final int n5 = (this.got.hashCode() + e1) * 31;
        final ClipUi clip = this.clip;
        int hashCode4;
        if (clip == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = clip.hashCode();
        }
        final int e2 = b2.i0_2.e((n5 + hashCode4) * 31, 31, this.clipOn);
        int hashCode6;
        if (this.phoneClip == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = this.phoneClip.hashCode();
        }
        final int n6 = (e2 + hashCode6) * 31;
        final int e3 = b2.i0_2.e((this.backup.hashCode() + n6) * 31, 31, this.background);
        final int n7 = (this.stats.hashCode() + e3) * 31;
        final UpdateUi update = this.update;
        int hashCode7;
        if (update == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = update.hashCode();
        }
        final int n8 = (n7 + hashCode7) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false; it is the only term added
        // without a final multiply by 31.
        return Boolean.hashCode(this.onboarded) + n8;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order; connection is labelled conn, matching the name
        // used in the checks.
        final PairingState connection = this.connection;
        final String laptop = this.laptop;
        final List found = this.found;
        final List files = this.files;
        final LinkUi link = this.link;
        final List jobs = this.jobs;
        final SpeedUiState speed = this.speed;
        final boolean auto = this.auto;
        final Set got = this.got;
        final ClipUi clip = this.clip;
        final boolean clipOn = this.clipOn;
        final String phoneClip = this.phoneClip;
        final BackupUi backup = this.backup;
        final boolean background = this.background;
        final TransferStats stats = this.stats;
        final UpdateUi update = this.update;
        final boolean onboarded = this.onboarded;
        return "UiState(conn=" + connection + ", laptop=" + laptop + ", found=" + found + ", files=" + files + ", link=" + link + ", jobs=" + jobs + ", speed=" + speed + ", auto=" + auto + ", got=" + got + ", clip=" + clip + ", clipOn=" + clipOn + ", phoneClip=" + phoneClip + ", backup=" + backup + ", background=" + background + ", stats=" + stats + ", update=" + update + ", onboarded=" + onboarded + ")";
    }
}
