/* Stand-in for a merged static holder: NotificationCompat.Builder.limitCharSequenceLength (P), query encoding (B); Compose statics added by the Compose stand-in. */
package w5;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class l_2 {
    private l_2() {
    }

    /** NotificationCompat.Builder.limitCharSequenceLength(text): at most 5 * 1024 characters. */
    public static CharSequence P(CharSequence text) {
        if (text == null) {
            return text;
        }
        return text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** Compose synthesizeTypeface: the stand-in applies no synthetic bold or italic, so the typeface is used as loaded. */
    public static Object Z(int synthesis, Object typeface, p2.y_2 font, p2.t_2 weight, int style) {
        return typeface;
    }

    /** Compose awaitEachGesture on a pointer scope: the stand-in delivers no pointer events, so there is no gesture to wait for. */
    public static Object v(u1.v_2 scope, Object block, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Compose pointer-input suspend helper (re-entered by coroutine.CoroutineContinuation): no pointer events to await. */
    public static Object j(Object owner, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** URL-encodes a query value as UTF-8. */
    public static String B(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
