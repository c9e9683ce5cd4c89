/* Stand-in for Compose's Recomposer.State. */
package q0;

public enum s1_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
