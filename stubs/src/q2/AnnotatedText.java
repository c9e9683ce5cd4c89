/* Compose stand-in: the AnnotatedString type the tree never names (its plain text e). */
package q2;

public final class AnnotatedText {
    public final String e;

    public AnnotatedText(String e) {
        this.e = e;
    }
}
