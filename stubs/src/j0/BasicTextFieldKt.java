/* Compose stand-in for BasicTextField(value: String, onValueChange, ...): records a field node; decorationBox runs inside it, innerTextField shows the value. */
package j0;

import compose.host.Fn;
import compose.host.Node;

public final class BasicTextFieldKt {
    private BasicTextFieldKt() {
    }

    public static void BasicTextField(String value, Object onValueChange, c1.p_2 modifier, boolean enabled,
            Object decorationBox, q0.r_2 composer, int changed) {
        Node field = new Node("field");
        field.field = true;
        field.value = value;
        field.onValueChange = onValueChange;
        field.enabled = enabled;
        composer.openNode(field);
        field.setModifier(modifier);
        y0.c_2 inner = new y0.c_2(-1, new InnerText(value), true);
        if (decorationBox != null) {
            Fn.call(decorationBox, inner, composer, Integer.valueOf(6));
        } else {
            inner.invoke(composer, Integer.valueOf(0));
        }
        composer.closeNode();
    }

    /** The innerTextField body: one text with the field's value. */
    @SuppressWarnings("rawtypes")
    private static final class InnerText implements kotlin.jvm.functions.Function2 {
        private final String value;

        InnerText(String value) {
            this.value = value;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The inner field only emits a text node holding the value; unlike Compose's
            // BasicTextField it does no editing, cursor or keyboard input.
            Node text = ((q0.r_2) composer).emit(new Node("text"));
            text.text = value;
            return kotlin.Unit.INSTANCE;
        }
    }
}
