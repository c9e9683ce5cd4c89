/* Stand-in for okio.Source under R8's short name (a type in OkHttp's inlined server-call code). */
package b6;

public interface w_2 extends okio.Source {
}
