/* Stand-in for a Compose material3 node that collects interactions (field r, whose a is a flow). */
package n0;

public final class i1_2 {
    public final o.Interactions r = new o.Interactions();
}
