/*
 * Marks a job Done with its full size and an empty message, rate = size / divisor / 1e6, e.g.
 * 5,000,000 over 2.0 is 2.5.
 */
package app.transfer;

public final class DurationUpdate implements kotlin.jvm.functions.Function1 {
	public final double divisor;

	public DurationUpdate(double divisor) {
		this.divisor = divisor;
	}

	@Override
	public final Object invoke(Object obj) {
		Job job = (Job) obj;
		long total = job.size;
		double d = this.divisor;
		return Job.copy(job, total, (total / d) / 1.0E6d, JobState.Done, "", d, null, 0, 0, 7695);
	}
}
