/* Stand-in for Compose foundation-layout's size node: its packed int size (width high, height low). */
package app.actions;

public final class SizeNode {
    public long size;
}
