/*
 * Immutable totals of transferred bytes and files in each direction, with value equality: two
 * instances holding the same four numbers compare equal and hash alike.
 */
package app.transfer;

public final class TransferStats {
    public final long downBytes;
    public final long downFiles;
    public final long upBytes;
    public final long upFiles;

    /**
     * The parameter order is upBytes, downBytes, upFiles, downFiles, which differs from the order
     * the fields are declared in. BeamPrefs.loadStats passes its values in this parameter order.
     */
    public TransferStats(long upBytes, long downBytes, long upFiles, long downFiles) {
        this.upBytes = upBytes;
        this.downBytes = downBytes;
        this.upFiles = upFiles;
        this.downFiles = downFiles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferStats)) {
            return false;
        }
        TransferStats transferStats = (TransferStats) obj;
        // All four counts must match. Null or any other type fails the instanceof check and yields
        // false.
        return this.upBytes == transferStats.upBytes && this.downBytes == transferStats.downBytes && this.upFiles == transferStats.upFiles && this.downFiles == transferStats.downFiles;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.downFiles) + b2.i0_2.f(this.upFiles, b2.i0_2.f(this.downBytes, Long.hashCode(this.upBytes) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Stats(upBytes=" + this.upBytes + ", downBytes=" + this.downBytes + ", upFiles=" + this.upFiles + ", downFiles=" + this.downFiles + ")";
    }
}
