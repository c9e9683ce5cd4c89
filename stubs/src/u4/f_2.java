/* Stand-in for kotlin.jvm.functions.Function3 under R8's short name: c(a, b, c) is invoke(a, b, c). */
package u4;

public interface f_2 extends Function3 {
}
