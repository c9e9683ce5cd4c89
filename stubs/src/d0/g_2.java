/* Stand-in for a closeable resource handed to a dispose lambda; nothing to release in the stand-in. */
package d0;

public final class g_2 implements java.io.Closeable {
    @Override
    public void close() {
    }
}
