/* Stand-in for kotlin.jvm.functions.Function1 under the readable name the tree uses: h(x) is invoke(x). */
package u4;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object obj);

    @Override
    default Object invoke(Object obj) {
        return h(obj);
    }
}
