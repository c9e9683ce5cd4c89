/* Stand-in for Compose's Font (a resource font): its resource id and weight. */
package p2;

public final class y_2 {
    public final int resId;
    public final t_2 b;

    private y_2(int resId, t_2 weight) {
        this.resId = resId;
        this.b = weight;
    }

    /** Font(resId, weight). */
    public static y_2 resource(int resId, t_2 weight) {
        return new y_2(resId, weight);
    }
}
