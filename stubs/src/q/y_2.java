/* Stand-in for a Compose gesture constant holder (read as touchSlop and not used). */
package q;

public final class y_2 {
    public static final Object a_3 = new Object();
}
