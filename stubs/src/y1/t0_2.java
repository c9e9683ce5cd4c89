/* Stand-in for Compose's Placeable (width d, height e). */
package y1;

public abstract class t0_2 {
    public int d;
    public int e;
}
