/*
 * Stand-in for androidx.core's FileProvider under the names the tree calls: c(ctx, authority) is
 * its path strategy for an authority (field a = the authority, field b = the roots by name, read
 * from the provider's android.support.FILE_PROVIDER_PATHS xml in the manifest), a(path) drops one
 * trailing slash. As a provider it serves the content://authority/<root name>/<path> URIs built
 * from those roots.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;
import stubs.providers.MediaStoreStandIn;

/**
 * Unlike androidx.core, this stub has no onSaveInstanceState or onRestoreInstanceState, so its
 * request codes, launched keys and pending results are not carried across process or activity
 * recreation.
 */
public class FileProvider extends ContentProvider {
    private static final HashMap<String, PathStrategy> strategies = new HashMap<>();
    private PathStrategy strategy;

    /** The roots of one authority. */
    public static final class PathStrategy {
        public final String a;
        public final HashMap<String, File> b = new HashMap<>();

        PathStrategy(String authority) {
            a = authority;
        }
    }

    public static PathStrategy c(Context context, String authority) {
        synchronized (strategies) {
            PathStrategy found = strategies.get(authority);
            if (found == null) {
                try {
                    found = parse(context, authority);
                } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                }
                strategies.put(authority, found);
            }
            return found;
        }
    }

    private static PathStrategy parse(Context context, String authority) throws IOException, org.xmlpull.v1.XmlPullParserException {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null || info.metaData == null || info.metaData.getInt("android.support.FILE_PROVIDER_PATHS") == 0) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        PathStrategy result = new PathStrategy(authority);
        XmlResourceParser in = context.getResources().getXml(info.metaData.getInt("android.support.FILE_PROVIDER_PATHS"));
        for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = in.getName();
            // Only files-path, cache-path and root-path are read here; other tags such as
            // external-path are skipped without error, whereas androidx.core's FileProvider maps
            // the external storage roots as well.
            File base = tag.equals("files-path") ? context.getFilesDir()
                    : tag.equals("cache-path") ? context.getCacheDir()
                    : tag.equals("root-path") ? new File("/") : null;
            if (base != null) {
                String path = in.getAttributeValue(null, "path");
                File root = path != null ? new File(base, path) : base;
                result.b.put(in.getAttributeValue(null, "name"), root.getCanonicalFile());
            }
        }
        return result;
    }

    public static String a(String path) {
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        if (info.exported) {
            throw new SecurityException("Provider must not be exported");
        }
        if (!info.grantUriPermissions) {
            throw new SecurityException("Provider must grant uri permissions");
        }
        strategy = c(context, info.authority.split(";")[0]);
    }

    /** The file behind content://authority/<root name>/<path>, which must lie under that root. */
    private File file(Uri uri) throws FileNotFoundException {
        String path = uri.getEncodedPath();
        int slash = path.indexOf('/', 1);
        File root = strategy.b.get(Uri.decode(path.substring(1, slash)));
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        try {
            File file = new File(root, Uri.decode(path.substring(slash + 1))).getCanonicalFile();
            if (!file.getPath().startsWith(root.getPath() + "/")) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
        } catch (IOException e) {
            throw new FileNotFoundException("Failed to resolve canonical path for " + uri);
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Both columns are always returned and the projection is ignored, unlike androidx.core,
        // which returns only the requested columns of these two.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_size"});
        try {
            File file = file(uri);
            cursor.addRow(new Object[]{file.getName(), file.length()});
        } catch (FileNotFoundException ignored) {
            // No row for a URI that names no file.
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return MediaStoreStandIn.mimeOf(uri.getLastPathSegment());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return file(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }
}
