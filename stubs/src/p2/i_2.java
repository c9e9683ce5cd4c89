/* Stand-in for Compose's FontFamily.Resolver. */
package p2;

public interface i_2 {
}
