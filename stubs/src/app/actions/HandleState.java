/* Stand-in for Compose foundation text's HandleState. */
package app.actions;

public enum HandleState {
    None
}
