/* Stand-in for a Compose transition holder: its entries a (add = b) and its state b. */
package m;

public final class e0_2 {
    public final Entries a = new Entries();
    public final q0.x0_2 b = new q0.StateHolder(null);

    /** Compose stand-in: the holder's entry list. */
    public static final class Entries {
        public final java.util.List<c0_2> items = new java.util.ArrayList<>();

        public boolean b(c0_2 entry) {
            return items.add(entry);
        }
    }
}
