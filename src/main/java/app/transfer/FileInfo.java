/*
 * Describes one file by Uri, name, size and folder name; dir is passed to Intrinsics.checkNotNullParameter before any
 * field is set.
 */
package app.transfer;

import android.net.Uri;

public final class FileInfo {
    public final String dir;
    public final String name;
    public final long size;
    public final Uri uri;

    public FileInfo(Uri uri, String str, long j, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "dir");
        this.uri = uri;
        this.name = str;
        this.size = j;
        this.dir = str2;
    }
}
