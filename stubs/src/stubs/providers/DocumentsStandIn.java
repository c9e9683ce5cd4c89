/*
 * Stand-in for the document picker's provider (the phone's local-storage documents provider,
 * authority "com.android.externalstorage.documents"), which Robolectric lacks. Its document ids
 * are absolute paths of real files and folders. It answers what a picker hands back: document and
 * tree URIs, a tree's children (document_id, _display_name, mime_type, _size, last_modified), a
 * single document's row, and file descriptors for reading. documentUri / treeUri turn a real path
 * into the URI that the open-file or open-folder picker would return.
 */
package stubs.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

public class DocumentsStandIn extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String[] COLUMNS = {"document_id", "_display_name", "mime_type", "_size", "last_modified", "flags"};

    /** The URI the open-file picker returns for this file. */
    public static Uri documentUri(File file) {
        return DocumentsContract.buildDocumentUri(AUTHORITY, file.getAbsolutePath());
    }

    /** The URI the open-folder (tree) picker returns for this folder. */
    public static Uri treeUri(File dir) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, dir.getAbsolutePath());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private static File file(Uri uri) throws FileNotFoundException {
        File file = new File(DocumentsContract.getDocumentId(uri));
        if (!file.exists()) {
            throw new FileNotFoundException("No document " + uri);
        }
        return file;
    }

    private static void addRow(MatrixCursor cursor, String[] columns, File file) {
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case "document_id":
                    row[i] = file.getAbsolutePath();
                    break;
                case "_display_name":
                    row[i] = file.getName();
                    break;
                case "mime_type":
                    row[i] = file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : MediaStoreStandIn.mimeOf(file.getName());
                    break;
                case "_size":
                    row[i] = file.isDirectory() ? null : file.length();
                    break;
                case "last_modified":
                    row[i] = file.lastModified();
                    break;
                case "flags":
                    row[i] = 0;
                    break;
                default:
                    row[i] = null;
            }
        }
        cursor.addRow(row);
    }

    /** A tree's children URI lists the folder's entries by name; any other document URI gives its own row. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        File file;
        try {
            file = file(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        if ("children".equals(uri.getLastPathSegment())) {
            File[] children = file.listFiles();
            if (children != null) {
                Arrays.sort(children);
                for (File child : children) {
                    addRow(cursor, columns, child);
                }
            }
        } else {
            addRow(cursor, columns, file);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        try {
            File file = file(uri);
            return file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : MediaStoreStandIn.mimeOf(file.getName());
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Insert not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Update not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Delete not supported");
    }
}
