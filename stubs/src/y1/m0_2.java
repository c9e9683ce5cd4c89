/* Stand-in for Compose's MeasureScope; the stand-in does not measure, so nothing implements it. */
package y1;

public interface m0_2 {
    Object k0(int width, int height, java.util.Map alignmentLines, Object placementBlock);

    x2.r_2 getLayoutDirection();
}
