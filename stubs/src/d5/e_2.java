/* Stand-in for kotlin.text.StringsKt under R8's short name (dropped default arguments restored from the masks). */
package d5;

import java.util.List;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    /** indexOf(string, startIndex, ignoreCase) with defaults by mask. */
    public static int l0(CharSequence text, String string, int startIndex, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** isBlank(). */
    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf(string, startIndex, ignoreCase) with defaults by mask. */
    public static int o0(CharSequence text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** lastIndexOf(char, startIndex, ignoreCase) with defaults by mask. */
    public static int p0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** removePrefix(prefix). */
    public static String r0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(delimiter). */
    public static List s0(CharSequence text, String delimiter) {
        return StringsKt.split(text, new String[]{delimiter}, false, 0);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue). */
    public static String v0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** take(n). */
    public static String w0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** trim(). */
    public static CharSequence x0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
