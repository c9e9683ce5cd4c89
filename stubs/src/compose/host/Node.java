/* Compose stand-in: one node of the recorded screen tree (layout, text, clickable, toggle, text field), with its modifier. */
package compose.host;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    public final String kind;
    public Node parent;
    public final List<Node> children = new ArrayList<>();
    /** The node's modifier chain (a c1.p_2), or null. */
    public Object modifier;
    public Object measurePolicy;
    public String text;
    /** Clickable: the onClick lambda and its enabled flag (from a button or the clickable modifier). */
    public Object onClick;
    public boolean enabled = true;
    /** Toggle: its state and the onCheckedChange lambda (called with the new Boolean). */
    public boolean toggle;
    public boolean checked;
    public Object onCheckedChange;
    /** Text field: its value and the onValueChange lambda (called with the new String). */
    public boolean field;
    public String value;
    public Object onValueChange;

    public Node(String kind) {
        this.kind = kind;
    }

    /** Sets the modifier; a clickable or toggleable element in it makes this node a control. */
    public void setModifier(Object modifier) {
        this.modifier = modifier;
        for (c1.p_2 m : c1.Chain.elements(modifier)) {
            if (!(m instanceof c1.Element)) {
                continue;
            }
            c1.Element e = (c1.Element) m;
            if (e.name.equals("clickable")) {
                enabled = (Boolean) e.args[0];
                onClick = e.args[1];
            } else if (e.name.equals("toggleable")) {
                toggle = true;
                checked = (Boolean) e.args[0];
                enabled = (Boolean) e.args[1];
                onCheckedChange = e.args[2];
            }
        }
    }

    public Node add(Node child) {
        child.parent = this;
        children.add(child);
        return child;
    }
}
