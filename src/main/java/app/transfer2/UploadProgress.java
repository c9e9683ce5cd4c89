/*
 * Resume state of one chunked transfer: the peer's upload id, or null before /api/init, and the
 * indices of the 16 MiB chunks already done. It lives in the job's send state, so a retry resumes
 * instead of starting over.
 */
package app.transfer2;

import java.util.concurrent.ConcurrentHashMap;

public final class UploadProgress {
    public Object uploadId;
    public final Object haveChunks = ConcurrentHashMap.newKeySet();
}
