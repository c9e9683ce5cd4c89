/*
 * Gathers the transfer helpers. Static y0.c_2 constants hold the screen's button and panel bodies.
 * openDownloadSink creates a pending Downloads entry and wraps it for writing. collectFiles walks
 * a document tree recursively into FileInfo records. openSource turns a content URI into a sized
 * FileChannel, staging a cache copy when the size is unknown. getMimeType serves both the
 * Downloads insert and general lookups, and the two start methods launch the foreground services.
 */
package app.transfer;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.fenvifen.beam.ReadyService;
import com.fenvifen.beam.TransferService;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Locale;

import app.actions.ResourceHolder;
import app.downloads.DownloadSink;

public abstract class TransferUtils {

    public static final y0.c_2 folderButtonContent;
    public static final y0.c_2 cancelButtonContent;
    public static final y0.c_2 searchingContent;
    public static final y0.c_2 cancelTextContent;
    public static final y0.c_2 notNowContent;
    public static final y0.c_2 hotspotSettingsContent;
    public static final y0.c_2 allowNotificationsContent;
    public static final y0.c_2 allowBackgroundContent;

    static {
        // Each constant wraps one ButtonContent kind, in the order 0 to 7, together with a fixed
        // key number and false.
        folderButtonContent = new y0.c_2(1600260703, new ButtonContent(0), false);
        cancelButtonContent = new y0.c_2(-1098487108, new ButtonContent(1), false);
        searchingContent = new y0.c_2(-106099932, new ButtonContent(2), false);
        cancelTextContent = new y0.c_2(-1313324079, new ButtonContent(3), false);
        notNowContent = new y0.c_2(1377102450, new ButtonContent(4), false);
        hotspotSettingsContent = new y0.c_2(-414994006, new ButtonContent(5), false);
        allowNotificationsContent = new y0.c_2(677674790, new ButtonContent(6), false);
        allowBackgroundContent = new y0.c_2(-298581617, new ButtonContent(7), false);
    }

    /**
     * Inserts a Downloads row with the name, its guessed MIME type and a normalised relative path,
     * then opens it read-write. The returned sink holds the context, the uri, the descriptor and a
     * FileChannel over that descriptor. A null uri or a null descriptor throws
     * IllegalStateException.
     */
    public static DownloadSink openDownloadSink(Context context, String name, String relPath) throws FileNotFoundException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(relPath, "relPath");
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("mime_type", getMimeType(name));
        // Strip trailing slashes so exactly one is appended.
        int end = relPath.length() - 1;
        while (end >= 0 && relPath.charAt(end) == '/') {
            end--;
        }
        // For example, "Download/Files//" stops at index 13 and becomes "Download/Files/". An
        // empty or all-slash relPath becomes just "/".
        values.put("relative_path", relPath.substring(0, end + 1) + "/");
        // The pending flag stays 1 here; nothing in this method clears it.
        values.put("is_pending", 1);
        Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IllegalStateException("Can't save to Downloads");
        }

        ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "rw");
        if (pfd == null) {
            throw new IllegalStateException("Can't save to Downloads");
        }

        DownloadSink downloadSink = new DownloadSink();
        downloadSink.context = context;
        downloadSink.uri = uri;
        downloadSink.descriptor = pfd;
        FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor());
        downloadSink.channel = fos.getChannel();
        return downloadSink;
    }

    // Walks the document tree, skipping hidden entries, at most 12 folders deep.
    public static final void collectFiles(ContentResolver cr, Uri treeUri, ArrayList<FileInfo> out, String docId, String path, int depth) {
        // A call with depth 13 returns at once. Starting from 0, thirteen levels are listed, and
        // anything deeper is dropped without an error.
        if (depth > 12) {
            return;
        }
        String[] cols = {"document_id", "_display_name", "mime_type", "_size"};
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, docId);
        Cursor cursor = cr.query(childrenUri, cols, (String) null, (String[]) null, (String) null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String name = cursor.getString(1);
                    // Entries with a null name are skipped, as are those that d5.l_2.d0 matches
                    // against ".".
                    if (name == null || kotlin.text.StringsKt.startsWith(name, ".", false)) {
                        continue;
                    }
                    // A directory recurses with its name appended to path, so a file in folders
                    // a/b under root path "p" is recorded with path "p/a/b". While the recursion
                    // runs, the parent cursor stays open.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(cursor.getString(2), "vnd.android.document/directory")) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                        collectFiles(cr, treeUri, out, id, path + "/" + name, depth + 1);
                    } else {
                        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, id);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(docUri, "buildDocumentUriUsingTree(...)");
                        // A null size column becomes 0 rather than failing.
                        long size = cursor.isNull(3) ? 0L : cursor.getLong(3);
                        out.add(new FileInfo(docUri, name, size, path));
                    }
                }
            } catch (Throwable th) {
                // Any failure, including one from a nested call, hands the cursor and throwable to
                // closeFinally before rethrowing. The cursor is closed explicitly only after a full
                // pass.
                kotlin.io.CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            cursor.close();
        }
    }

    public static final String getMimeType(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        MimeTypeMap mimeMap = MimeTypeMap.getSingleton();
        // The extension is lower-cased with Locale.ROOT so that the lookup does not vary with the
        // device language. An extension that is unknown, or empty, falls back to the octet-stream
        // type.
        String ext = kotlin.text.StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ext, "toLowerCase(...)");
        String mime = mimeMap.getMimeTypeFromExtension(ext);
        if (mime == null) {
            mime = "application/octet-stream";
        }
        return mime;
    }

    /**
     * Returns an OpenFile holding the name, size, channel and a ResourceHolder that records what
     * was opened. A null descriptor throws IllegalStateException naming the file.
     */
    public static OpenFile openSource(Context context, Uri uri, String name) throws IOException {
        ParcelFileDescriptor pfdStat = context.getContentResolver().openFileDescriptor(uri, "r");
        if (pfdStat == null) {
            String message = "Can't open ".concat(name).toString();
            throw new IllegalStateException(message);
        }

        // A stat size of 0 or more reads straight from the descriptor, and the descriptor and
        // channel are kept together in a kind-6 holder. Android reports -1 when the size is
        // unknown.
        if (pfdStat.getStatSize() >= 0L) {
            FileDescriptor fileDescriptor = pfdStat.getFileDescriptor();
            FileChannel fileChannel = new FileInputStream(fileDescriptor).getChannel();
            long statSize = pfdStat.getStatSize();
            kotlin.jvm.internal.Intrinsics.checkNotNull(fileChannel);
            return new OpenFile(name, statSize, fileChannel, new ResourceHolder(6, fileChannel, pfdStat));
        }

        // Size unknown: stage a copy in the cache so it can be read as a file.
        pfdStat.close();
        // nanoTime in the name keeps separate staged copies in cacheDir from sharing a file.
        File staged = new File(context.getCacheDir(), "send-" + System.nanoTime());
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        kotlin.jvm.internal.Intrinsics.checkNotNull(inputStream);
        try {
            FileOutputStream outputStream = new FileOutputStream(staged);
            try {
                kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 1048576);
            } catch (Throwable th) {
                // An output failure goes to closeFinally with the output stream, then rethrows into the
                // outer catch, which does the same for the input stream and deletes the staged
                // copy.
                kotlin.io.CloseableKt.closeFinally(outputStream, th);
                throw th;
            }
            outputStream.close();
        } catch (Throwable th2) {
            kotlin.io.CloseableKt.closeFinally(inputStream, th2);
            staged.delete();
            throw th2;
        }
        inputStream.close();

        RandomAccessFile raf = new RandomAccessFile(staged, "r");
        // The size is read from the staged file only after the copy has finished and both streams
        // are closed. The file and the RandomAccessFile go into a kind-7 holder.
        long size = staged.length();
        FileChannel fileChannel = raf.getChannel();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileChannel, "getChannel(...)");
        return new OpenFile(name, size, fileChannel, new ResourceHolder(7, staged, raf));
    }

    public static void startReadyService(Context context) {
        // Starts ReadyService only when "background" is granted and a paired device exists. Any
        // throwable from the start is handed to createFailure and does not propagate.
        if (BeamPrefs.getSettingEnabled(context, "background")) {
            if (BeamPrefs.loadDevice(context) != null) {
                try {
                    Intent intent = new Intent(context, ReadyService.class);
                    context.startForegroundService(intent);
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
            }
        }
    }

    /**
     * Has no guard, so any exception from startForegroundService reaches the caller.
     */
    public static void startTransferService(Context context) {
        Intent intent = new Intent(context, TransferService.class);
        context.startForegroundService(intent);
    }
}
