/* Compose stand-in host: holds one composition, recomposes it after a state change, prints the recorded screen and operates its controls by label. */
package compose.host;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines: each text on its own line, a Row's parts joined on one line by two spaces, "[label]" for a
 * clickable (its texts), "[on] label" / "[off] label" for a toggle (label = first text of its row, else
 * the line before), "<value>" for a text field (one-character decoration cells joined, a blank cell "_").
 */
public final class ScreenHost {
    /** The host that setContent made last (the activity's), for the start and the tests. */
    public static volatile ScreenHost current;

    private final q0.r_2 composer = new q0.r_2();
    private Object content;
    private Node root = new Node("root");
    private long seen = -1;
    private List<Line> lines = new ArrayList<>();

    /** One printed line and the controls it shows. */
    private static final class Line {
        final String text;
        final List<Control> controls = new ArrayList<>();
        final boolean plain;

        Line(String text, boolean plain) {
            this.text = text;
            this.plain = plain;
        }
    }

    private static final class Control {
        final Node node;
        String label;

        Control(Node node, String label) {
            this.node = node;
            this.label = label;
        }
    }

    /** Sets the root composable (a (Composer, Int) lambda) and composes it. */
    public static ScreenHost setContent(Object rootContent) {
        ScreenHost host = new ScreenHost();
        host.content = rootContent;
        current = host;
        host.recompose();
        return host;
    }

    /** A frame: recomposes when any state holder changed since the last composition. Returns whether it did. */
    public synchronized boolean frame() {
        boolean did = false;
        composer.poll();
        for (int i = 0; i < 10 && seen != q0.StateHolder.VERSION.get(); i++) {
            recompose();
            did = true;
        }
        return did;
    }

    /** Runs the root content again into a fresh tree. */
    public synchronized void recompose() {
        seen = q0.StateHolder.VERSION.get();
        Node fresh = new Node("root");
        composer.compose(fresh, content);
        root = fresh;
        List<Line> out = new ArrayList<>();
        render(root, out);
        lines = out;
    }

    public synchronized Node root() {
        return root;
    }

    /** The recorded screen, one string per line (after a frame). */
    public synchronized List<String> screen() {
        frame();
        List<String> out = new ArrayList<>();
        for (Line l : lines) {
            out.add(l.text);
        }
        return out;
    }

    public String screenText() {
        return String.join("\n", screen()) + "\n";
    }

    /** Presses the clickable whose label matches and recomposes. */
    public void press(String label) {
        Node n = find(label, 'c');
        if (!n.enabled) {
            throw new IllegalStateException("disabled: [" + label + "]");
        }
        Fn.call(n.onClick);
        frame();
    }

    /** Switches the toggle whose label matches (calls its handler with the other state) and recomposes. */
    public void toggle(String label) {
        Node n = find(label, 't');
        if (!n.enabled) {
            throw new IllegalStateException("disabled toggle: " + label);
        }
        Fn.call(n.onCheckedChange, Boolean.valueOf(!n.checked));
        frame();
    }

    /** Types text at the end of the field whose label matches (null: the first field) and recomposes. */
    public void type(String label, String text) {
        Node n = find(label, 'f');
        String value = n.value == null ? "" : n.value;
        Fn.call(n.onValueChange, value + text);
        frame();
    }

    private synchronized Node find(String label, char type) {
        frame();
        List<Control> all = new ArrayList<>();
        for (Line l : lines) {
            for (Control c : l.controls) {
                if (type == 'c' ? c.node.onClick != null && !c.node.toggle && !c.node.field
                        : type == 't' ? c.node.toggle : c.node.field) {
                    all.add(c);
                }
            }
        }
        if (label == null || label.isEmpty()) {
            if (!all.isEmpty()) {
                return all.get(0).node;
            }
        } else {
            for (int pass = 0; pass < 3; pass++) {
                for (Control c : all) {
                    String have = c.label == null ? "" : c.label;
                    if (pass == 0 ? have.equals(label)
                            : pass == 1 ? have.equalsIgnoreCase(label)
                            : have.toLowerCase().contains(label.toLowerCase())) {
                        return c.node;
                    }
                }
            }
        }
        throw new IllegalArgumentException("no " + (type == 'c' ? "button" : type == 't' ? "toggle" : "field")
                + " labelled \"" + label + "\" on the screen:\n" + String.join("\n", screen()));
    }

    // ----- rendering -----

    private static void render(Node n, List<Line> out) {
        if (n.field) {
            Line l = new Line("<" + fieldText(n) + ">", false);
            Control c = new Control(n, out.isEmpty() ? null : lastPlain(out));
            l.controls.add(c);
            out.add(l);
            return;
        }
        if (n.toggle) {
            Line l = new Line(n.checked ? "[on]" : "[off]", false);
            l.controls.add(new Control(n, null));
            out.add(l);
            return;
        }
        if (n.onClick != null) {
            List<String> texts = new ArrayList<>();
            texts(n, texts, false);
            String label = String.join(" ", texts);
            Line l = new Line("[" + label + "]", false);
            l.controls.add(new Control(n, label));
            out.add(l);
            return;
        }
        if (n.text != null) {
            if (!n.text.trim().isEmpty()) {
                out.add(new Line(n.text, true));
            }
            return;
        }
        if (n.measurePolicy instanceof t.j0_2 || "row".equals(n.kind)) {
            List<Line> parts = new ArrayList<>();
            for (Node child : n.children) {
                render(child, parts);
            }
            if (!parts.isEmpty()) {
                out.add(joinRow(parts));
            }
            return;
        }
        for (Node child : n.children) {
            render(child, out);
        }
        for (Line l : out) {
            for (Control c : l.controls) {
                if (c.node.toggle && c.label == null) {
                    int i = out.indexOf(l);
                    c.label = i > 0 ? out.get(i - 1).text : "";
                }
            }
        }
    }

    private static Line joinRow(List<Line> parts) {
        List<String> texts = new ArrayList<>();
        List<String> marks = new ArrayList<>();
        String firstText = null;
        for (Line p : parts) {
            boolean isToggle = !p.controls.isEmpty() && p.controls.get(0).node.toggle && p.text.startsWith("[o");
            if (isToggle) {
                marks.add(p.text);
            } else {
                texts.add(p.text);
                if (firstText == null && p.plain) {
                    firstText = p.text;
                }
            }
        }
        List<String> all = new ArrayList<>(marks);
        all.addAll(texts);
        Line line = new Line(String.join("  ", all).replaceFirst("^(\\[o(n|ff)\\])  ", "$1 "), marks.isEmpty());
        for (Line p : parts) {
            for (Control c : p.controls) {
                if (c.node.toggle && c.label == null) {
                    c.label = firstText != null ? firstText : texts.isEmpty() ? "" : texts.get(0);
                }
                line.controls.add(c);
            }
        }
        return line;
    }

    private static String lastPlain(List<Line> out) {
        for (int i = out.size() - 1; i >= 0; i--) {
            if (out.get(i).plain) {
                return out.get(i).text;
            }
        }
        return null;
    }

    private static String fieldText(Node n) {
        List<String> texts = new ArrayList<>();
        texts(n, texts, true);
        if (texts.isEmpty()) {
            return n.value == null ? "" : n.value;
        }
        boolean cells = true;
        for (String t : texts) {
            cells &= t.length() <= 1;
        }
        if (!cells) {
            texts.removeIf(String::isEmpty);
            return String.join(" ", texts);
        }
        StringBuilder sb = new StringBuilder();
        for (String t : texts) {
            sb.append(t.isEmpty() ? "_" : t);
        }
        return sb.toString();
    }

    private static void texts(Node n, List<String> out, boolean keepBlank) {
        if (n.text != null && (keepBlank || !n.text.trim().isEmpty())) {
            out.add(n.text.trim());
        }
        for (Node child : n.children) {
            texts(child, out, keepBlank);
        }
    }

    @Override
    public String toString() {
        return String.join("\n", screen());
    }
}
