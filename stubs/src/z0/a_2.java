/* Stand-in for Compose's SaveableHolder (rememberSaveable); the stand-in keeps nothing beyond the composition. */
package z0;

public final class a_2 {
    public h_2 d;
    public d_2 e;
    public Object f;
    public Object g;
    public Object[] h;
    public a0.k1_2 i;

    /** register: no registry in the stand-in. */
    public void b() {
    }
}
