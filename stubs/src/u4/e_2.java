/* Stand-in for kotlin.jvm.functions.Function2 under R8's short name: d(a, b) is invoke(a, b). */
package u4;

public interface e_2 extends functions.Function2 {
    Object d(Object obj, Object obj2);

    @Override
    default Object invoke(Object obj, Object obj2) {
        return d(obj, obj2);
    }
}
