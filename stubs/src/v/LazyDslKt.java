/* Compose stand-in for LazyDslKt.LazyColumn: runs the list builder, then emits every item in order inside a column node (no laziness). */
package v;

import compose.host.Fn;
import compose.host.Node;

import java.util.ArrayList;
import java.util.List;

public final class LazyDslKt {
    private LazyDslKt() {
    }

    /** LazyColumn(modifier) { content }: content is a Function1 over the LazyListScope (v.h_2). */
    public static void LazyColumn(c1.p_2 modifier, Object content, q0.r_2 composer, int changed) {
        List<Object> items = new ArrayList<>();
        Fn.call(content, (h_2) items::add);
        Node column = new Node("lazycolumn");
        column.measurePolicy = new t.p_2(t.i_2.c);
        composer.openNode(column);
        column.setModifier(modifier);
        for (Object item : items) {
            Fn.call(item, c_2.INSTANCE, composer, Integer.valueOf(6));
        }
        composer.closeNode();
    }
}
