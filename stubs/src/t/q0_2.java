/* Stand-in for Compose's WindowInsetsHolder (its listener t_3 and a use count s). */
package t;

public final class q0_2 {
    public x_2 t_3 = new x_2();
    public int s;
}
