/* Stand-in for Compose's OffsetNode (x r, y s, rtlAware v). */
package t;

public final class d0_2 {
    public boolean v;
    public float r;
    public float s;
}
