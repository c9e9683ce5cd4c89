/* Stand-in for kotlinx.coroutines.Dispatchers under R8's short name: a is Dispatchers.Default. */
package f5;

public final class d0_2 {
    public static final m5.e_2 a = new m5.e_2();

    private d0_2() {
    }
}
