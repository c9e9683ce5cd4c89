/*
 * Lifecycle of a Job; the short Job constructor starts at Queued or Failed.
 */
package app.transfer;

public enum JobState {
    Queued,
    Running,
    Done,
    Failed,
    Cancelled
}
