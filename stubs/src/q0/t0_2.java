/* Stand-in for the type of Compose's Composer.Empty marker. */
package q0;

public final class t0_2 {
    t0_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
