/* Stand-in for the owner of Compose's span typeface resolver: its paragraph intrinsics. */
package t2;

public final class c_2 {
    public d_2 d;
}
