/* Stand-in for kotlin.jvm.functions.Function0 under R8's short name: a() is invoke(). */
package u4;

public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
