/* Stand-in for okio.Source under its short name (a type in OkHttp's inlined server-call code). */
package b6;

public interface w_2 extends okio.Source {
}
