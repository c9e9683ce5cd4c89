/* Stand-in for Compose's LazyListState: scroll position e, prefetch state n, remeasurement k (inert in the stand-in). */
package v;

public final class q_2 {
    public final Position e = new Position();
    public final Prefetch n = new Prefetch();
    public Remeasurement k;

    /** Compose stand-in: the scroll position (first index b, offset c). */
    public static final class Position {
        public final Object b = new q0.StateHolder(0);
        public final Object c = new q0.StateHolder(0);
        public Object d;

        public void e(int index, int offset) {
            ((q0.StateHolder) b).setValue(index);
            ((q0.StateHolder) c).setValue(offset);
        }
    }

    /** Compose stand-in: the prefetch state. */
    public static final class Prefetch {
        public Object b;

        public void c() {
        }
    }

    /** Compose stand-in: the remeasurement handle. */
    public static final class Remeasurement {
        public void k() {
        }
    }
}
