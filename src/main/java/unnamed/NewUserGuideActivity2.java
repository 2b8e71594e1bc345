/*
 * Abstract base for a multi-page guide screen. Subclasses supply the page fragments and react to
 * page selection; this class wires those pages into a view pager with a page indicator, next and
 * back buttons and a back-press callback. The current page index survives activity recreation
 * through the saved-state bundle. The next button's opacity and the nextEnabled flag follow the
 * canProceed flag of the fragment on that page. joinSelectedTitles separately builds display text
 * from a list of selected type ids.
 */
package unnamed;

import android.os.Bundle;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideFlagView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class NewUserGuideActivity2 extends BaseActivity {
	/**
	 * Delegate that creates the layout binding; getBinding reads it through the first entry of
	 * propertyDelegates.
	 */
	public final ViewBindingDelegate pageCounter;
	/**
	 * Built on its first getValue call, which happens in setupViews when the pager adapter is
	 * attached.
	 */
	public final LazyValue pagerAdapter;
	/**
	 * Starts at 0; it is written to the bundle under stateKey and read back from there.
	 */
	public int currentPage;
	/**
	 * Starts true and is overwritten by every updateNextButton call to match the page's fragment.
	 */
	public boolean nextEnabled;
	public final String stateKey;

	public NewUserGuideActivity2() {
		this.pageCounter = new ViewBindingDelegate(0, new BindingCreator(1, 12));
		this.nextEnabled = true;
		this.pagerAdapter = new LazyValue(new SwitchTask(this, 2));
		this.stateKey = StringUtils.decode("", "");
	}

	public final GuideBinding getBinding() {
		KProperty property = propertyDelegates[0];
		return (GuideBinding) this.pageCounter.getValue(this, property);
	}

	/**
	 * Resets the label on every call. The button is enabled at full opacity only when the page has
	 * a BaseGuideFragment with canProceed set; otherwise nextEnabled becomes false and alpha drops
	 * to 0.5. For example, page 3 with no fragment found gives alpha 0.5.
	 */
	public final void updateNextButton(int page) {
		getBinding().nextButton.setText(getString(2131952666));
		BaseGuideFragment fragment = this.findFragment(page);
		if (fragment != null && fragment.canProceed) {
			this.nextEnabled = true;
			getBinding().nextButton.setAlpha(1.0f);
			return;
		}
		this.nextEnabled = false;
		getBinding().nextButton.setAlpha(0.5f);
	}

	/**
	 * First looks up the fragment by a tag built from the pager's view id and the position. If no
	 * tagged fragment exists, it falls back to the subclass list at that index, so a position
	 * outside that list throws. A fragment that is not a BaseGuideFragment yields null.
	 */
	public final BaseGuideFragment findFragment(int position) {
		FragmentManager fm = getSupportFragmentManager();
		int viewId = getBinding().viewPager.getId();
		StringBuilder builder = new StringBuilder();
		Errors.appendInt("", "", builder, viewId);
		Fragment fragment = fm.findFragmentByTag(builder.append(StringUtils.decode("", "")).append(position).toString());
		if (fragment == null) {
			fragment = (Fragment) this.getFragments().get(position);
		}
		return fragment instanceof BaseGuideFragment ? (BaseGuideFragment) fragment : null;
	}


	@Override
	public final void onRestoreInstanceState(Bundle savedInstanceState) {
		// The getClass call dereferences the bundle, so a null argument fails here before any
		// state is read.
		savedInstanceState.getClass();
		super.onRestoreInstanceState(savedInstanceState);
		// -1 marks a missing key, so currentPage is left as it was when nothing was saved.
		int savedPage = savedInstanceState.getInt(this.stateKey, -1);
		if (savedPage != -1) {
			this.currentPage = savedPage;
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		outState.getClass();
		super.onSaveInstanceState(outState);
		outState.putInt(this.stateKey, this.currentPage);
	}

	@Override
	public final int getLayoutResId() {
		BillingManager.setupWindow(this, false, 6);
		return R.layout.activity_new_user_guide;
	}

	@Override
	public final void setupViews() {
		SignatureChecker2.verifySignature(this);
		SignatureVerifier3.checkSignature(this);
		BillingManager.applyInsets(126, getBinding().root);
		ErrorLogger2.setIcon(getBinding().backButton, R.drawable.ic_toolbar_back_white);

		// Keeps up to four pages on each side of the current one alive, so their fragments can
		// still be found by tag.
		getBinding().viewPager.setOffscreenPageLimit(4);
		getBinding().viewPager.setAdapter((FragmentListAdapter) this.pagerAdapter.getValue());
		getBinding().viewPager.addOnPageChangeListener(new GuidePageCallback(this));
		getBinding().viewPager.setCanScroll(false);
		NewUserGuideFlagView flagView = getBinding().flagView;
		(flagView.pager = getBinding().viewPager).addOnPageChangeListener(new FlagPageCallback(flagView));
		// The flag view shares the same pager, gets its own page listener and starts its indicator
		// at page 0.
		flagView.updateIndicator(0);

		updateNextButton(this.currentPage);
		// Both buttons use a 600 ms click throttle; GuideClickAction type 0 serves the next button
		// and type 1 the back button.
		AdEventTracker.setThrottledClick(getBinding().nextButton, 600L, new GuideClickAction(this, 0));
		AdEventTracker.setThrottledClick(getBinding().backButton, 600L, new GuideClickAction(this, 1));

		getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 7));
	}

	public abstract List getFragments();

	public static final KProperty[] propertyDelegates = {new DailyBindingPropertyRef(NewUserGuideActivity2.class, StringUtils.decode("", ""), StringUtils.decode("", ""))};

	/**
	 * A null or empty list returns an empty string. Otherwise the method picks a gender-specific
	 * ordered list of (type id, title) pairs and keeps the pairs whose id is selected, in that
	 * list's order. If the joined titles are empty, it returns noPainText alone; otherwise it
	 * combines the titles with noPainText through Errors.buildString. For example, with the male
	 * list, the selection [3, 1] keeps ids 1 then 3, and id 4 matches nothing.
	 */
	public static String joinSelectedTitles(List<Integer> selectedTypes) {
		Collection collection = (Collection) selectedTypes;
		if (collection == null || collection.isEmpty()) {
			return "";
		}

		boolean isFemale = GenderUtil.isFemale();

		List fullList;
		if (isFemale) {
			fullList = CollectionUtil.listOf(new Pair[]{new Pair(1, StringUtils.decode("", "")), new Pair(4, StringUtils.decode("", "")), new Pair(5, StringUtils.decode("", "")), new Pair(3, StringUtils.decode("", "")), new Pair(6, StringUtils.decode("", ""))
			});
		} else {
			fullList = CollectionUtil.listOf(new Pair[]{new Pair(1, StringUtils.decode("", "")), new Pair(5, StringUtils.decode("", "")), new Pair(2, StringUtils.decode("", "")), new Pair(3, StringUtils.decode("", "")), new Pair(6, StringUtils.decode("", ""))
			});
		}
		String noPainText = isFemale ? StringUtils.decode("", "") : StringUtils.decode("", "");

		// Keeps only the entries whose type was selected, in list order.
		ArrayList filteredPairs = new ArrayList();
		for (Object pair : fullList) {
			if (selectedTypes.contains(((Pair) pair).getFirst())) {
				filteredPairs.add(pair);
			}
		}

		// A limit of -1 means no truncation, so the "..." marker never appears.
		String titleList = CollectionsKt.joinToString(filteredPairs, StringUtils.decode("", ""), "", "", -1, "...", pair -> (String) ((Pair) pair).getSecond());
		return titleList.length() == 0 ? noPainText : Errors.buildString("", "", titleList, BuilderHelper.builderOf(noPainText));
	}

	public abstract void onPageSelected(int position);
}
