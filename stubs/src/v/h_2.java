/* Stand-in for Compose's LazyListScope: item(content) collects the item; LazyColumn then runs every item in order. */
package v;

public interface h_2 {
    /** Adds one item whose content is a (LazyItemScope, Composer, Int) composable. */
    void item(Object content);

    /** item$default. */
    static void a(h_2 scope, y0.c_2 content) {
        scope.item(content);
    }
}
