/* Stand-in for Compose's BoxScope. */
package androidx.compose.foundation.layout;

public interface a_2 {
    /** The scope value handed to box content. */
    a_2 INSTANCE = new a_2() {
    };
}
