/*
 * Close action of an opened upload source, picked by kind. Kind 6 closes the channel and then the
 * descriptor it reads from. Kind 7 closes the RandomAccessFile over a staged cache copy and
 * deletes that copy. Close failures are swallowed.
 */
package app.actions;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

import kotlin.Unit;

public final class ResourceHolder implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResourceHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                try {
                    ((FileChannel) this.first).close();
                    ((ParcelFileDescriptor) this.second).close();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            default:
                try {
                    ((RandomAccessFile) this.second).close();
                } catch (Throwable ignored) {
                }
                ((File) this.first).delete();
                return Unit.INSTANCE;
        }
    }
}
