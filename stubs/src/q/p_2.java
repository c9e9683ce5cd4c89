/* Stand-in for a boxed Compose Offset/Velocity argument. */
package q;

public final class p_2 {
    public long a;
}
