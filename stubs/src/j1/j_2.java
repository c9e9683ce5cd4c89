/* Stand-in for Compose's ColorFilter: holds the platform filter. */
package j1;

public final class j_2 {
    public android.graphics.ColorFilter a;
}
