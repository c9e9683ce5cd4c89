/* Stand-in for Compose material3's Shapes. */
package n0;

public final class w0_2 {
}
