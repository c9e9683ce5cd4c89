/* Stand-in for kotlin.jvm.functions.Function1 under R8's short name: h(x) is invoke(x). */
package u4;

public interface c_2 extends Function1 {
}
