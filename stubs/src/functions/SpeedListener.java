/* Stand-in for kotlin.jvm.functions.Function1 under the invented name the tree uses (a u4.c_2). */
package functions;

public interface SpeedListener extends u4.c_2 {
}
