/* Stand-in for okio.Sink under its short name (a type in OkHttp's inlined server-call code). */
package b6;

public interface u_2 extends okio.Sink {
}
