/* Stand-in for the Runnable that kotlinx.coroutines' HandlerContext posts for a delayed resume, under R8's short name. */
package b;

public interface h_2 extends Runnable {
}
