/* Stand-in for a Compose foundation node that collects interactions (field r). */
package o;

public final class r_2 {
    public final Interactions r = new Interactions();
}
