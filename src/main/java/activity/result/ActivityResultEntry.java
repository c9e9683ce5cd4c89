/*
 * Pairs a result callback with the contract used for the same key.
 */
package activity.result;

public final class ActivityResultEntry {
    public final ResultCallback callback;
    public final w5.d_2 contract;

    public ActivityResultEntry(ResultCallback callback, w5.d_2 contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
