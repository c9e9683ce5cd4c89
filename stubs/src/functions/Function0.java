/* Stand-in for kotlin.jvm.functions.Function0 under the invented name the tree uses. */
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
