/*
 * Stand-in for the phone's media store (android.provider.MediaStore, authority "media"), which
 * Robolectric lacks. Like the real one it indexes the files under a storage root (Download/, DCIM/
 * ...) in an SQLite table, and serves the Files, Images, Video and Downloads collections: inserts
 * of pending Downloads rows, file descriptors, update (is_pending 0 publishes the file), delete
 * and queries with a selection, sort and limit. date_added is the file's mtime in seconds.
 */
package stubs.providers;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the phone's media store, this one never calls notifyChange, so content observers hear
 * nothing of inserts, updates or deletes.
 */
public class MediaStoreStandIn extends ContentProvider {
    public static final String AUTHORITY = "media";
    private static final String PENDING = ".pending-";
    private static volatile File root;

    private SQLiteDatabase db;

    /** The storage root: set here, else the system property beam.storage.root, else the external storage dir. */
    public static void setRoot(File dir) {
        root = dir;
    }

    public static File root() {
        File dir = root;
        if (dir == null) {
            String prop = System.getProperty("beam.storage.root");
            dir = prop != null ? new File(prop) : Environment.getExternalStorageDirectory();
        }
        return dir;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, "
                + "_display_name TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT, "
                + "media_type INTEGER, relative_path TEXT, is_pending INTEGER DEFAULT 0)");
        return true;
    }

    /** The MIME type of a file name, by its extension. */
    public static String mimeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            mime = URLConnection.guessContentTypeFromName(name.toLowerCase(Locale.ROOT));
        }
        return mime != null ? mime : "application/octet-stream";
    }

    private static int mediaTypeOf(String mime) {
        return mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2 : mime.startsWith("video/") ? 3 : 0;
    }

    /** The media scanner: adds files that appeared under the root, refreshes sizes, drops rows of vanished files. */
    private void scan() {
        File base = root();
        HashSet<String> known = new HashSet<>();
        try (Cursor c = db.query("files", new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                File file = new File(c.getString(1));
                if (file.isFile()) {
                    known.add(file.getPath());
                    ContentValues v = new ContentValues();
                    v.put("_size", file.length());
                    v.put("date_modified", file.lastModified() / 1000);
                    db.update("files", v, "_id=?", new String[]{c.getString(0)});
                } else {
                    db.delete("files", "_id=?", new String[]{c.getString(0)});
                }
            }
        }
        scanDir(base, "", known);
    }

    private void scanDir(File dir, String rel, HashSet<String> known) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                scanDir(file, rel + file.getName() + "/", known);
            } else if (!known.contains(file.getPath())) {
                String mime = mimeOf(file.getName());
                ContentValues v = new ContentValues();
                v.put("_data", file.getPath());
                v.put("_display_name", file.getName());
                v.put("_size", file.length());
                v.put("date_added", file.lastModified() / 1000);
                v.put("date_modified", file.lastModified() / 1000);
                v.put("mime_type", mime);
                v.put("media_type", mediaTypeOf(mime));
                v.put("relative_path", rel);
                db.insert("files", null, v);
            }
        }
    }

    /** The rows a URI names: its collection (file, images/media, video/media, downloads) and an optional id. */
    private static String where(Uri uri, String selection) {
        List<String> seg = uri.getPathSegments();
        String collection = seg.size() > 1 ? seg.get(1) : "";
        String cond = collection.equals("images") ? "media_type=1"
                : collection.equals("video") ? "media_type=3"
                : collection.equals("audio") ? "media_type=2"
                : collection.equals("downloads") ? "relative_path LIKE 'Download/%'" : "1";
        if (id(uri) != null) {
            cond += " AND _id=?";
        }
        return selection == null || selection.isEmpty() ? cond : cond + " AND (" + selection + ")";
    }

    private static String id(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? last : null;
    }

    /** The arguments for where(uri, selection): the URI's id first. */
    private static String[] args(Uri uri, String[] selectionArgs) {
        String id = id(uri);
        if (id == null) {
            return selectionArgs;
        }
        String[] all = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        all[0] = id;
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, all, 1, selectionArgs.length);
        }
        return all;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // The whole root is rescanned on each query, so a file written straight to disk shows up
        // at once; the phone's store sees such a file only after its media scanner runs.
        scan();
        if (args == null) {
            args = Bundle.EMPTY;
        }
        String order = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        String[] columns = args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS);
        if (order == null && columns != null) {
            String dir = args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, 0) == 1 ? " DESC" : " ASC";
            order = String.join(dir + ", ", columns) + dir;
        }
        String limit = null;
        if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) + "," + args.getInt(ContentResolver.QUERY_ARG_LIMIT);
        }
        Cursor cursor = db.query("files", projection, where(uri, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)),
                args(uri, args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)), null, null, order, limit);
        cursor.getCount();
        return cursor;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String rel = values.getAsString("relative_path");
        String name = values.getAsString("_display_name");
        // A missing relative_path throws here, whereas the phone's store falls back to the
        // collection's default folder.
        if (rel == null || name == null) {
            throw new IllegalArgumentException("relative_path and _display_name are required");
        }
        rel = rel.replaceAll("/+$", "") + "/";
        if (uri.getPathSegments().contains("downloads") && !rel.startsWith("Download/")) {
            throw new IllegalArgumentException("Primary directory " + rel + " not allowed for " + uri);
        }
        File dir = new File(root(), rel);
        dir.mkdirs();
        // A taken name gets " (n)" before its extension, as on the phone.
        int dot = name.lastIndexOf('.');
        String stem = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int n = 1; new File(dir, name).exists() || new File(dir, PENDING + name).exists(); n++) {
            name = stem + " (" + n + ")" + ext;
        }
        Integer pending = values.getAsInteger("is_pending");
        boolean isPending = pending != null && pending != 0;
        // A pending file is named .pending- plus its display name; the phone's store also puts an
        // expiry time in that name.
        File file = new File(dir, isPending ? PENDING + name : name);
        try {
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        String mime = values.getAsString("mime_type");
        if (mime == null) {
            mime = mimeOf(name);
        }
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("_display_name", name);
        v.put("_size", 0L);
        v.put("date_added", System.currentTimeMillis() / 1000);
        v.put("date_modified", System.currentTimeMillis() / 1000);
        v.put("mime_type", mime);
        v.put("media_type", mediaTypeOf(mime));
        v.put("relative_path", rel);
        v.put("is_pending", isPending ? 1 : 0);
        long id = db.insert("files", null, v);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    /** Applies the values; a change of is_pending or _display_name renames the file to match. */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        try (Cursor c = db.query("files", new String[]{"_id", "_data", "_display_name", "is_pending"},
                where(uri, selection), args(uri, selectionArgs), null, null, null)) {
            while (c.moveToNext()) {
                ContentValues v = new ContentValues(values);
                File file = new File(c.getString(1));
                String name = v.containsKey("_display_name") ? v.getAsString("_display_name") : c.getString(2);
                Integer pending = v.getAsInteger("is_pending");
                boolean isPending = pending != null ? pending != 0 : c.getInt(3) != 0;
                File target = new File(file.getParentFile(), isPending ? PENDING + name : name);
                if (!target.equals(file) && file.renameTo(target)) {
                    v.put("_data", target.getPath());
                }
                v.put("_size", new File(v.containsKey("_data") ? v.getAsString("_data") : file.getPath()).length());
                count += db.update("files", v, "_id=?", new String[]{c.getString(0)});
            }
        }
        return count;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        try (Cursor c = db.query("files", new String[]{"_id", "_data"}, where(uri, selection),
                args(uri, selectionArgs), null, null, null)) {
            while (c.moveToNext()) {
                new File(c.getString(1)).delete();
                count += db.delete("files", "_id=?", new String[]{c.getString(0)});
            }
        }
        return count;
    }

    private synchronized String column(Uri uri, String column) {
        try (Cursor c = db.query("files", new String[]{column}, where(uri, null), args(uri, null), null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String data = column(uri, "_data");
        if (data == null) {
            scan();
            data = column(uri, "_data");
        }
        if (data == null) {
            throw new FileNotFoundException("No item at " + uri);
        }
        return ParcelFileDescriptor.open(new File(data), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return column(uri, "mime_type");
    }
}
