/*
 * Zero-argument Kotlin function bound to an IndicatorProgressView, where mode picks which of two
 * view computations invoke returns.
 */
package unnamed;

import android.app.dly.view.IndicatorProgressView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndicatorProgressLambda extends Lambda implements Function0 {
	public final IndicatorProgressView view;
	public final int mode;

	public IndicatorProgressLambda(IndicatorProgressView view, int mode) {
		super(0);
		this.mode = mode;
		this.view = view;
	}

	@Override
	public final  Object invoke() {
		int m = this.mode;
		IndicatorProgressView indicatorProgressView = this.view;
		switch (m) {
			case 0:
				m = IndicatorProgressView.C;
				// Mode 0 calls the view's c with 14.0F, and any other mode passes the view to the
				// static a.
				return indicatorProgressView.c(14.0F);
			default:
				return IndicatorProgressView.a(indicatorProgressView);
		}
	}
}
