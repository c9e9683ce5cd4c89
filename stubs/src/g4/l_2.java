/* Stand-in for kotlin.Unit under R8's short name: a is Unit.INSTANCE. */
package g4;

public class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    l_2() {
    }
}
