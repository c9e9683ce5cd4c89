/* Stand-in for Compose foundation-layout's InlineClassHelperKt (throwIllegalArgumentException). */
package u;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
