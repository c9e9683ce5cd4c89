/* Stand-in for Compose's Outline.Generic: an outline given by a path. */
package j1;

public class v_2 {
    public g_2 b;

    public g_2 getPath() {
        return b;
    }
}
