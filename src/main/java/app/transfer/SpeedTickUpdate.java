/*
 * Applies a live tick to a Running job, setting its bytes and a rate clamped to zero or more; any
 * other job is returned unchanged.
 */
package app.transfer;

public final class SpeedTickUpdate implements kotlin.jvm.functions.Function1 {
	public final long bytes;
	public final double rate;

	public SpeedTickUpdate(long bytes, double rate) {
		this.bytes = bytes;
		this.rate = rate;
	}

	@Override
	public final Object invoke(Object obj) {
		Job job = (Job) obj;
		return job.state == JobState.Running ? Job.copy(job, this.bytes, Math.max(0.0d, this.rate), null, null, 0.0d, null, 0, 0, 8143) : job;
	}
}
