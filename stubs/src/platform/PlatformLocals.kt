/* Stand-in for a Compose platform CompositionLocal holder. */
package platform

object PlatformLocals {
    val LOCAL_VALUE: Any = Any()
}
