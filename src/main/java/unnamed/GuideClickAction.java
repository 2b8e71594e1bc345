package unnamed;

import android.content.Intent;
import android.view.View;

import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideGeneratingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The guide's buttons. Kind 0, next: when the page is answered, the guide takes the page's answer
 * ({@code onPageSelected} of the page being left) and shows the next page; after the last page it
 * opens the plan generating screen. Kind 1, back: as the back key (FragmentBackCallback 7).
 */
public final class GuideClickAction implements Function1<View, Unit> {
    public final NewUserGuideActivity2 activity;
    public final int kind;

    public GuideClickAction(NewUserGuideActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        NewUserGuideActivity2 host = this.activity;
        if (this.kind == 1) {
            host.getOnBackPressedDispatcher().onBackPressed();
            return Unit.INSTANCE;
        }
        if (!host.nextEnabled) {
            return Unit.INSTANCE;
        }
        host.onPageSelected(host.currentPage);
        if (host.currentPage < host.getFragments().size() - 1) {
            host.currentPage++;
            host.getBinding().viewPager.setCurrentItem(host.currentPage);
        } else {
            host.startActivity(new Intent(host, NewUserGuideGeneratingActivity.class));
            host.finish();
        }
        return Unit.INSTANCE;
    }
}
