package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * On garbage collection, hands the pending result's stored value to {@code BasePendingResult.k}.
 */
public final class PendingResultReleaser {
	@SuppressWarnings("FinalizeDeclaration")
	@Override
	public final void finalize() throws Throwable {
		BasePendingResult.k(this.pendingResult.f);
		super.finalize();
	}

	public final BasePendingResult pendingResult;

	public PendingResultReleaser(BasePendingResult basePendingResult) {
		this.pendingResult = basePendingResult;
	}
}
