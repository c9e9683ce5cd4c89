/*
 * Holds an update offer for display: version, whether it comes from the laptop, the APK URL, a
 * busy flag and an error text, with equality over all five fields.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUi {
    public final String version;
    public final boolean fromLaptop;
    public final String apkUrl;
    public final boolean busy;
    public final String error;

    public UpdateUi(String version, boolean fromLaptop, String apkUrl, boolean busy, String error) {
        this.version = version;
        this.fromLaptop = fromLaptop;
        this.apkUrl = apkUrl;
        this.busy = busy;
        this.error = error;
    }

    // Bit 0x10 of the mask keeps the current error.
    public static UpdateUi copy(UpdateUi update, boolean busy, String error, int mask) {
        // version, fromLaptop and apkUrl always carry over, and busy always takes the argument.
        // Example: copy(u, true, "x", 0x10) sets busy and keeps u.error, while mask 0 puts "x" in
        // error, and a null argument clears it.
        String version = update.version;
        boolean fromLaptop = update.fromLaptop;
        String apkUrl = update.apkUrl;
        String newError = (mask & 0x10) != 0 ? update.error : error;
        return new UpdateUi(version, fromLaptop, apkUrl, busy, newError);
    }

    @Override
    public final boolean equals(Object o) {
        // Two instances are equal only when all five fields match. Strings are compared with
        // Intrinsics.areEqual, so null equals null.
        if (this != o) {
            if (o instanceof UpdateUi) {
                UpdateUi other = (UpdateUi) o;
                if (Intrinsics.areEqual(version, other.version) && fromLaptop == other.fromLaptop
                        && Intrinsics.areEqual(apkUrl, other.apkUrl) && busy == other.busy
                        && Intrinsics.areEqual(error, other.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds version, fromLaptop, apkUrl and busy through b2.i0_2 helpers with factor 31, then
        // adds the error's hash. version has hashCode called on it directly, so it must be
        // non-null here; a null error counts as 0.
        int hash = b2.i0_2.e(b2.i0_2.c(b2.i0_2.e(version.hashCode() * 31, 31, fromLaptop), 31, apkUrl), 31, busy);
        return (error == null ? 0 : error.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        return "UpdateUi(version=" + version + ", fromLaptop=" + fromLaptop + ", apkUrl=" + apkUrl + ", busy=" + busy
                + ", error=" + error + ")";
    }
}
