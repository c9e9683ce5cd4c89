/* Stand-in for Compose's node factory (ComposeUiNode.Constructor); the stand-in composer makes its nodes itself. */
package a2;

public final class c0_2 {
    c0_2() {
    }
}
