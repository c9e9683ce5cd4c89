/* Stand-in for kotlin.jvm.functions.Function4 under R8's short name: k(a, b, c, d) is invoke(a, b, c, d). */
package u4;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object k(Object obj, Object obj2, Object obj3, Object obj4);

    @Override
    default Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return k(obj, obj2, obj3, obj4);
    }
}
