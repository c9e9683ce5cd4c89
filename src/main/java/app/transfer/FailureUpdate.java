/*
 * Turns a job into Cancelled or Failed. A stop from the laptop gives "Stopped on the laptop" and
 * takes precedence over a local cancel, which gives "Cancelled". Otherwise the error's message is
 * used, falling back to "Failed" when it is null.
 */
package app.transfer;

import app.transfer2.TransferState;

public final class FailureUpdate implements kotlin.jvm.functions.Function1 {
	public final TransferState state;
	public final boolean cancelled;
	public final Throwable error;

	public FailureUpdate(TransferState state, boolean cancelled, Throwable error) {
		this.state = state;
		this.cancelled = cancelled;
		this.error = error;
	}

	@Override
	public final Object invoke(Object obj) {
		String message;
		JobState jobState = this.state.cancelled || this.cancelled ? JobState.Cancelled : JobState.Failed;
		if (this.cancelled) {
			message = "Stopped on the laptop";
		} else if (this.state.cancelled) {
			message = "Cancelled";
		} else {
			message = this.error.getMessage();
			if (message == null) {
				message = "Failed";
			}
		}
		return Job.copy((Job) obj, 0L, 0.0d, jobState, message, 0.0d, null, 0, 0, 7999);
	}
}
