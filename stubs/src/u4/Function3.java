/* Stand-in for kotlin.jvm.functions.Function3 under the readable name the tree uses: c(a, b, c) is invoke(a, b, c). */
package u4;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object obj, Object obj2, Object obj3);

    @Override
    default Object invoke(Object obj, Object obj2, Object obj3) {
        return c(obj, obj2, obj3);
    }
}
