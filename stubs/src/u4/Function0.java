/* Stand-in for kotlin.jvm.functions.Function0 under the readable name the tree uses (invoke form). */
package u4;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
