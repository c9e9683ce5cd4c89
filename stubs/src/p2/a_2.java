/* Stand-in for Compose's PlatformFontLoader: loadBlocking(font). */
package p2;

public interface a_2 {
    Object b(y_2 font);
}
