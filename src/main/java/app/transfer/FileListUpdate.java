/*
 * Function1 for mapTransfers, picked by kind. Kind 1 publishes the progress of a folder download:
 * the number of entries as files and index + 1 as the entry now being fetched, so the job shows
 * "File N of M".
 */
package app.transfer;

import java.util.List;

import app.transfer.Job;

public final class FileListUpdate implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int index;
    public final Object entries;

    public FileListUpdate(int index, Object entries, int kind) {
        this.kind = kind;
        this.index = index;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                // Mask 2047 takes the new files and fileNow and keeps every other field.
                return Job.copy((Job) obj, 0L, 0.0d, null, null, 0.0d, null, ((List) this.entries).size(), this.index + 1, 2047);
        }
    }
}
