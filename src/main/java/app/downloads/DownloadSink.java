/*
 * One pending MediaStore Downloads entry being written: the context and uri of the row, its open
 * descriptor and a FileChannel over it. Chunks are written at their offsets through channel.
 * finish flushes and closes both and clears the is_pending flag, so the file shows up in
 * Downloads; a failed download is closed and deleted by the caller instead.
 */
package app.downloads;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.channels.FileChannel;

public final class DownloadSink {
    public Object context;
    public Object uri;
    public Object descriptor;
    public Object channel;

    public final void finish() throws IOException {
        FileChannel fileChannel = (FileChannel) this.channel;
        fileChannel.force(true);
        fileChannel.close();
        ((ParcelFileDescriptor) this.descriptor).close();
        ContentValues values = new ContentValues();
        values.put("is_pending", 0);
        ((Context) this.context).getContentResolver().update((Uri) this.uri, values, null, null);
    }
}
