/* Stand-in for androidx.lifecycle.Lifecycle under R8's short name. */
package androidx.lifecycle;

public abstract class v_2 extends Lifecycle {
}
