/*
 * Payload of one camera-backup upload: the media item's content uri, display name, size and its
 * MediaStore date_added in seconds, which moves backup_since forward once the upload is done.
 */
package app.transfer;

import android.net.Uri;

public final class CameraItem {
    public final Uri uri;
    public final String name;
    public final long size;
    public final long dateAdded;

    public CameraItem(Uri uri, String name, long size, long dateAdded) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.dateAdded = dateAdded;
    }
}
