/* Stand-in for Compose's TypefaceResult: a State of the typeface, with cacheable c(). */
package p2;

public interface e0_2 extends q0.o2_2 {
    boolean c();
}
