/* Stand-in for Compose's lazy-list measure-policy lambda (type only). */
package v;

public final class l_2 {
}
