/*
 * Immutable snapshot of the speed screen: whether a test is running, its phase text, the live
 * reading and optional down and up results. Equality and hashing cover all five fields, so two
 * snapshots with the same values compare equal.
 */
package app.transfer;

public final class SpeedUiState {
	public final boolean running;
	public final String phase;
	public final double live;
	public final Double down;
	public final Double up;

	public SpeedUiState(boolean running, String phase, double live, Double down, Double up) {
		this.running = running;
		this.phase = phase;
		this.live = live;
		this.down = down;
		this.up = up;
	}

	/**
	 * Copies every field except live, which takes the new value; the original object is left
	 * untouched.
	 */
	public static SpeedUiState withLive(SpeedUiState speedUiState, double live) {
		boolean running = speedUiState.running;
		String phase = speedUiState.phase;
		Double down = speedUiState.down;
		Double up = speedUiState.up;
		return new SpeedUiState(running, phase, live, down, up);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SpeedUiState)) {
			return false;
		}
		SpeedUiState speedUiState = (SpeedUiState) obj;
		// Double.compare makes two NaN live values equal and treats 0.0 and -0.0 as different. The
		// nullable down and up values go through Intrinsics.areEqual.
		return this.running == speedUiState.running && kotlin.jvm.internal.Intrinsics.areEqual(this.phase, speedUiState.phase) && Double.compare(this.live, speedUiState.live) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.down, speedUiState.down) && kotlin.jvm.internal.Intrinsics.areEqual(this.up, speedUiState.up);
	}

	@Override
	public final int hashCode() {
		int phaseHash = (Double.hashCode(this.live) + b2.i0_2.c(Boolean.hashCode(this.running) * 31, 31, this.phase)) * 31;
		Double down = this.down;
		int downHash = (phaseHash + (down == null ? 0 : down.hashCode())) * 31;
		Double up = this.up;
		return downHash + (up != null ? up.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "SpeedUi(running=" + this.running + ", phase=" + this.phase + ", live=" + this.live + ", down=" + this.down + ", up=" + this.up + ")";
	}

	// bits of mask mark the arguments that fall back to their defaults
	public SpeedUiState(boolean running, String phase, Double down, Double up, int mask) {
		// live always starts at 0.0 and running is always taken as given. For example, mask 24
		// sets bits 8 and 16, so down and up become null while phase is kept.
		this(running, (mask & 2) != 0 ? "" : phase, 0.0d, (mask & 8) != 0 ? null : down, (mask & 16) != 0 ? null : up);
	}
}
