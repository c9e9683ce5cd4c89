/* Stand-in for Compose material3's Typography. */
package n0;

public final class j1_2 {
}
