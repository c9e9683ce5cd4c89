/* Stand-in for androidx.lifecycle.LifecycleOwner under R8's short name. */
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
}
