/*
 * Parentless job state whose active flag is fixed at construction. It prints as Empty{Active} or
 * Empty{New}.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class EmptyJobState implements JobState {
	public final boolean active;

	public EmptyJobState(boolean active) {
		this.active = active;
	}

	@Override
	public final boolean isActive() {
		return active;
	}

	@Override
	public final Job getParent() {
		return null;
	}

	@Override
	public final String toString() {
		return "Empty" + (active ? "{Active}" : "{New}");
	}
}
