/* Stand-in for kotlinx.coroutines.CoroutineScope (ContextScope) under the invented name the tree uses. */
package scopes;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
