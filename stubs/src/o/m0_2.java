/* Stand-in for a Compose foundation gesture state object (used only by internal gesture code). */
package o;

public final class m0_2 {
    public final int kind;

    public m0_2(int kind) {
        this.kind = kind;
    }
}
