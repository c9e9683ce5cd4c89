/* Stand-in for Compose's LazySaveableStateHolder (its set of previously composed keys f). */
package w;

public final class i0_2 {
    public final Keys f = new Keys();
    public final z0.d_2 registry;

    public i0_2(z0.d_2 registry, java.util.Map restored, z0.c_2 wrappedHolder) {
        this.registry = registry;
    }

    /** Compose stand-in: a key set (remove = i). */
    public static final class Keys {
        private final java.util.Set<Object> keys = new java.util.HashSet<>();

        public boolean i(Object key) {
            return keys.remove(key);
        }
    }
}
