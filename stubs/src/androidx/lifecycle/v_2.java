/* Stand-in for androidx.lifecycle.Lifecycle under its short name. */
package androidx.lifecycle;

public abstract class v_2 extends Lifecycle {
}
