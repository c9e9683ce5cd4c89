/*
 * Holds one transfer's progress as an immutable value. It has fixed fields (id, name, size,
 * direction, kind) and progress fields (bytes done, speed, state, message, seconds, result Uri,
 * file counts). Nothing is mutated in place: copy builds a new Job that takes each progress field
 * from the old job or from its arguments, as mask bits choose. The short constructor creates a
 * fresh job with zeroed progress. equals, hashCode and toString cover every field, so two
 * snapshots that differ only in speed are unequal.
 */
package app.transfer;

import android.net.Uri;

import b2.i0_2;
import kotlin.jvm.internal.Intrinsics;

public final class Job {
    public final long jobId;
    public final String name;
    public final long size;
    public final SlideDirection dir;
    public final long doneBytes;
    public final double speed;
    public final JobState state;
    public final String message;
    public final double seconds;
    public final Uri result;
    public final JobKind kind;
    public final int files;
    public final int fileNow;

    public Job(long jobId, String name, long size, SlideDirection dir, long doneBytes,
               double speed, JobState state, String message, double seconds, Uri result,
               JobKind kind, int files, int fileNow) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(message, "msg");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.jobId = jobId;
        this.name = name;
        this.size = size;
        this.dir = dir;
        this.doneBytes = doneBytes;
        this.speed = speed;
        this.state = state;
        this.message = message;
        this.seconds = seconds;
        this.result = result;
        this.kind = kind;
        this.files = files;
        this.fileNow = fileNow;
    }

    // Bits set in mask pick the default for state (queued), message (empty), kind (file) and files (1).
    public Job(long jobId, String name, long size, SlideDirection dir, JobKind kind, int files, int mask) {
        // All progress starts at zero, with no result and fileNow 0. Example: mask 64|128 = 192
        // gives a Queued job with an empty message and the passed kind and files. Mask 0 gives a
        // Failed job with the message "Couldn't open this file".
        this(jobId, name, size, dir, 0L, 0.0, (mask & 64) != 0 ? JobState.Queued : JobState.Failed,
                (mask & 128) != 0 ? "" : "Couldn't open this file", 0.0, null,
                (mask & 1024) != 0 ? JobKind.File : kind, (mask & 2048) != 0 ? 1 : files, 0);
    }

    // Bits set in mask keep this job's value for the matching field instead of the new one.
    public static Job copy(Job job, long newDone, double newSpeed, JobState newState,
                           String newMessage, double newSeconds, Uri newResult,
                           int newFiles, int newFileNow, int mask) {
        // jobId, name, size and dir always come from job; only the fields below can take new
        // values.
        long jobId = job.jobId;
        String name = job.name;
        long size = job.size;
        SlideDirection dir = job.dir;
        // Example: mask 16|32 = 48 keeps doneBytes and speed from job and takes the new state,
        // message, seconds, result, files and fileNow.
        long done = (mask & 16) != 0 ? job.doneBytes : newDone;
        double speed = (mask & 32) != 0 ? job.speed : newSpeed;
        JobState state = (mask & 64) != 0 ? job.state : newState;
        String msg = (mask & 128) != 0 ? job.message : newMessage;
        double seconds = (mask & 256) != 0 ? job.seconds : newSeconds;
        Uri result = (mask & 512) != 0 ? job.result : newResult;
        // kind always comes from job; no mask bit selects a new kind in copy.
        JobKind kind = job.kind;
        int files = (mask & 2048) != 0 ? job.files : newFiles;
        int fileNow = (mask & 4096) != 0 ? job.fileNow : newFileNow;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(kind, "kind");
        return new Job(jobId, name, size, dir, done, speed, state, msg, seconds, result, kind, files, fileNow);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Job)) return false;
        Job that = (Job) other;
        if (jobId != that.jobId) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (size != that.size) return false;
        if (dir != that.dir) return false;
        if (doneBytes != that.doneBytes) return false;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, matching how
        // Double.hashCode hashes these values.
        if (Double.compare(speed, that.speed) != 0) return false;
        if (state != that.state) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        if (Double.compare(seconds, that.seconds) != 0) return false;
        if (!Intrinsics.areEqual(result, that.result)) return false;
        if (kind != that.kind) return false;
        if (files != that.files) return false;
        return fileNow == that.fileNow;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals compares them, with a factor of 31
        // between steps.
        int hash = i0_2.c(Long.hashCode(jobId) * 31, 31, name);
        hash = i0_2.f(size, hash, 31);
        // dir and kind are dereferenced directly, so hashing needs both to be non-null.
        hash = (dir.hashCode() + hash) * 31;
        hash = i0_2.f(doneBytes, hash, 31);
        hash = (Double.hashCode(speed) + hash) * 31;
        hash = i0_2.c((state.hashCode() + hash) * 31, 31, message);
        hash = (Double.hashCode(seconds) + hash) * 31;
        Uri uri = result;
        // A null result adds 0 instead of being dereferenced.
        hash = (hash + (uri == null ? 0 : uri.hashCode())) * 31;
        hash = (kind.hashCode() + hash) * 31;
        hash = i0_2.b(files, hash, 31);
        return Integer.hashCode(fileNow) + hash;
    }

    @Override
    public String toString() {
        // The labels done and msg stand for the fields doneBytes and message.
        return "Job(id=" + jobId
                + ", name=" + name
                + ", size=" + size
                + ", dir=" + dir
                + ", done=" + doneBytes
                + ", speed=" + speed
                + ", state=" + state
                + ", msg=" + message
                + ", seconds=" + seconds
                + ", result=" + result
                + ", kind=" + kind
                + ", files=" + files
                + ", fileNow=" + fileNow
                + ")";
    }
}
