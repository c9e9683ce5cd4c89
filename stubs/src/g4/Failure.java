/* Stand-in name for kotlin.Result.Failure used in instanceof tests; g4.h_2 is the one class behind it. */
package g4;

public interface Failure {
}
