/*
 * One entry of the peer's /api/list: a file or a folder offered to the phone. time is the push time
 * the laptop gave it, which orders auto-receive; count is the number of items in a folder.
 * Instances are compared field by field, so an unchanged list leaves the UI snapshot equal.
 */
package app.transfer2;

import kotlin.jvm.internal.Intrinsics;

public final class FileItem {
    public final String name;
    public final long size;
    public final double mtime;
    public final long time;
    public final boolean folder;
    public final int count;

    public FileItem(String name, long size, double mtime, long time, boolean folder, int count) {
        this.name = name;
        this.size = size;
        this.mtime = mtime;
        this.time = time;
        this.folder = folder;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileItem)) {
            return false;
        }
        FileItem item = (FileItem) obj;
        return Intrinsics.areEqual(this.name, item.name) && this.size == item.size && Double.compare(this.mtime, item.mtime) == 0
                && this.time == item.time && this.folder == item.folder && this.count == item.count;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + Long.hashCode(this.size);
        result = result * 31 + Double.hashCode(this.mtime);
        result = result * 31 + Long.hashCode(this.time);
        result = result * 31 + Boolean.hashCode(this.folder);
        return result * 31 + this.count;
    }
}
