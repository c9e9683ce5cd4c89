/* Stand-in for kotlin.coroutines.Continuation under R8's short name: an alias, so the continuations the coroutine machinery passes in are this type. */
package l4

typealias c_2 = kotlin.coroutines.Continuation<Any?>
