/* The completer SwitchLambda.kt names sync.Completion: kotlinx.coroutines' CompletableDeferred. */
package sync

typealias Completion = kotlinx.coroutines.CompletableDeferred<Any?>
