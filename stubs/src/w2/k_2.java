/* Stand-in for Compose's TextAlign (boxed value class). */
package w2;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
