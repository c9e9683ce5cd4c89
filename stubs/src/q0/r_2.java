/* Stand-in for Compose's Composer (ComposerImpl): runs every composable it is handed, keeps remembered values by group path and call order, records emitted nodes. */
package q0;

import compose.host.Node;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class r_2 {
    /** inserting: always false, so the tree's emission code takes useNode and reads the key slot. */
    public boolean S;
    /** compoundKeyHash of the current group. */
    public long T;

    private final Map<String, Object> slots = new HashMap<>();
    private final Set<String> used = new HashSet<>();
    private Group group;
    private Node node;
    private String lastSlot;
    private java.util.List<Runnable> watchers = new java.util.ArrayList<>();
    private java.util.List<Runnable> nextWatchers = new java.util.ArrayList<>();

    private static final class Group {
        final Group parent;
        final String path;
        final boolean ownsNode;
        final Map<String, Integer> seen = new HashMap<>();
        int slot;

        Group(Group parent, String path, boolean ownsNode) {
            this.parent = parent;
            this.path = path;
            this.ownsNode = ownsNode;
        }
    }

    /** Runs content (a composable of shape (Composer, Int)) into a fresh tree under root; slots not read in this pass are dropped. */
    public void compose(Node root, Object content) {
        used.clear();
        nextWatchers = new java.util.ArrayList<>();
        group = new Group(null, "", false);
        node = root;
        T = 0;
        lastSlot = null;
        compose.host.Fn.call(content, this, Integer.valueOf(1));
        slots.keySet().retainAll(used);
        watchers = nextWatchers;
        group = null;
        node = null;
    }

    /** Registers a check that the host runs before each frame (collectAsState refreshes its holder this way). */
    public void watch(Runnable check) {
        nextWatchers.add(check);
    }

    /** Runs the checks registered by the last composition. */
    public void poll() {
        for (Runnable check : watchers) {
            check.run();
        }
    }

    // ----- groups and nodes (stand-in entry points for the other stand-in packages) -----

    /** Opens a group with key; repeated keys under one parent are told apart by call order. */
    public void openGroup(Object key) {
        enter(String.valueOf(key), false);
    }

    public void closeGroup() {
        group = group.parent;
        T = group.path.hashCode();
    }

    /** Adds n under the current node and opens it with its own group: children go into it until closeNode. */
    public Node openNode(Node n) {
        enter(n.kind, true);
        node.add(n);
        node = n;
        return n;
    }

    public void closeNode() {
        node = node.parent;
        closeGroup();
    }

    /** Adds a leaf node under the current node. */
    public Node emit(Node n) {
        return node.add(n);
    }

    public Node currentNode() {
        return node;
    }

    private void enter(String key, boolean ownsNode) {
        Integer count = group.seen.merge(key, 1, Integer::sum);
        group = new Group(group, group.path + "/" + key + ":" + count, ownsNode);
        T = group.path.hashCode();
    }

    // ----- the composer API the tree calls -----

    /** shouldExecute: the stand-in never skips. */
    public boolean N(int changed, boolean shouldExecute) {
        return true;
    }

    /** skipToGroupEnd. */
    public void Q() {
    }

    /** startReusableNode: opens a layout node (its kind comes from the measure policy set on it). */
    public void Y() {
        openNode(new Node("layout"));
    }

    /** createNode: the node was made by Y. */
    public void k(a2.c0_2 factory) {
    }

    /** useNode. */
    public void i0() {
    }

    /** currentCompositionLocalMap. */
    public l1_2 l() {
        return l1_2.EMPTY;
    }

    /** end(isNode): p(true) closes a node opened by Y, p(false) a group opened by V. */
    public void p(boolean isNode) {
        if (isNode) {
            closeNode();
        } else {
            closeGroup();
        }
    }

    /** startReplaceGroup. */
    public void V(int key) {
        enter(String.valueOf(key), false);
    }

    /** rememberedValue: the next slot of the current group, or the q0.n_2.a marker. */
    public Object K() {
        lastSlot = group.path + "#" + group.slot++;
        used.add(lastSlot);
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : n_2.a;
    }

    /** updateRememberedValue: stores into the slot read last. */
    public void f0(Object value) {
        if (lastSlot == null) {
            K();
        }
        slots.put(lastSlot, value);
    }

    /** changed(Any?). */
    public boolean h(Object value) {
        Object old = K();
        if (old != n_2.a && Objects.equals(old, value)) {
            return false;
        }
        f0(value);
        return true;
    }

    /** changedInstance. */
    public boolean f(Object value) {
        Object old = K();
        if (old != n_2.a && old == value) {
            return false;
        }
        f0(value);
        return true;
    }

    /** changed(Long). */
    public boolean e(long value) {
        return h(Long.valueOf(value));
    }

    /** nextSlot. */
    public Object C() {
        return K();
    }

    /** updateValue. */
    public void g0(Object value) {
        f0(value);
    }
}
