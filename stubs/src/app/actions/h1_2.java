/* Stand-in for Compose's ViewStructureCompat (content capture): compared, hashed and printed only. */
package app.actions;

public final class h1_2 {
}
