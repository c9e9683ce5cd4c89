/*
 * Bundles an opened file's name, size and FileChannel with a callback. close() only runs onClose,
 * so releasing the channel depends entirely on what that callback does.
 */
package app.transfer;

import java.nio.channels.FileChannel;

import kotlin.jvm.functions.Function0;

public final class OpenFile {
    public final String name;
    public final long size;
    public final FileChannel channel;
    public final Function0 onClose;

    public OpenFile(String name, long size, FileChannel channel, Function0 onClose) {
        this.name = name;
        this.size = size;
        this.channel = channel;
        this.onClose = onClose;
    }

    public final void close() {
        onClose.invoke();
    }
}
