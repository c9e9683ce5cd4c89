/* Stand-in for Compose's TextFieldValue: text a, selection b (packed start/end), composition c. */
package q2;

public final class t_2 {
    public final AnnotatedText a;
    public final long b;
    public final Object c;

    public t_2(AnnotatedText a, long b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
