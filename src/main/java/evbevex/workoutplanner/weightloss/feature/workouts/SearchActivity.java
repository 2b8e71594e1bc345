/*
 * Search screen for workouts and plans that switches between a hint list and a result list.
 * initViews first runs two signature comparisons that end through failure routines on mismatch or
 * error. It then restyles the platform SearchView, wires the query, close and cancel controls, and
 * attaches the hint adapter and the result adapter, with this activity as the click listener.
 * onItemClick routes a tapped plan or card to a preview, a workout, a dialog or the instruction
 * screen. registerListeners and onDestroy add and remove the same bus listener, and
 * onEventReceived refreshes the results when its single event key arrives.
 */
package evbevex.workoutplanner.weightloss.feature.workouts;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.search.SearchHintAdapter;
import evbevex.workoutplanner.weightloss.feature.workouts.search.SearchResultAdapter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.reflect.KProperty;

import unnamed.SearchQueryListener;
import unnamed.AdConfig2;
import unnamed.AdManager;
import unnamed.AdapterFactory;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.BusListener;
import unnamed.CardCatalog;
import unnamed.ClickUtils;
import unnamed.CollectionsHelper;
import unnamed.CollectorHandle;
import unnamed.DailyBindingPropertyRef;
import unnamed.AppLocale;
import unnamed.ErrorReporter2;
import androidx.appcompat.ui.base.event.EventObserver;
import unnamed.FontLoader;
import unnamed.ListenerRegistry;
import unnamed.IntegrityChecker;
import unnamed.SearchAction;
import unnamed.SearchFocusListener;
import unnamed.SearchHeaderBinding;
import unnamed.SearchHints;
import unnamed.SearchResultItem;
import unnamed.SearchViewModel;
import unnamed.PickerCallback;
import unnamed.SignatureChecker;
import unnamed.StringUtils;
import unnamed.TaskInvoker;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.CardModel;
import unnamed.PartEntry;
import unnamed.LevelChooseDialog;
import kotlin.text.Charsets;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class SearchActivity extends BaseActivity implements OnItemClickListener, EventObserver {
   public static final KProperty[] delegates = {new DailyBindingPropertyRef(SearchActivity.class, StringUtils.decode("", ""),
           StringUtils.decode("",
           ""))};
   /**
    * Supplies the SearchHeaderBinding and is read only through getBinding.
    */
   public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new ViewBinderFactory(1, 18));
   /**
    * Holds the SearchResultAdapter used both by the result list and by onItemClick, so both see
    * the same items.
    */
   public final AnalyticsHolder resultAdapter;
   /**
    * Holds the bus listener; the same held value is registered in registerListeners and
    * unregistered in onDestroy.
    */
   public final AnalyticsHolder eventListener;

   public SearchActivity() {
      AdapterFactory adapterFactory = new AdapterFactory(18);
      this.resultAdapter = new AnalyticsHolder(adapterFactory);
      TaskInvoker invoker = new TaskInvoker(this, 18);
      this.eventListener = new AnalyticsHolder(invoker);
   }

   /**
    * INVISIBLE, unlike GONE, keeps the hidden list measured and laid out while the other one
    * shows.
    */
   public static final void setHintsVisible(SearchActivity activity, boolean visible) {
      if (visible) {
         activity.getBinding().hintList.setVisibility(View.VISIBLE);
         activity.getBinding().resultList.setVisibility(View.INVISIBLE);
         return;
      }

      activity.getBinding().hintList.setVisibility(View.INVISIBLE);
      activity.getBinding().resultList.setVisibility(View.VISIBLE);
   }

   @Override
   public final void setupToolbar() {
      BillingManager.fitStatusBar(126, this.getBinding().root);
   }

   @Override
   public final Class getViewModelClass() {
      return SearchViewModel.class;
   }

   public final SearchHeaderBinding getBinding() {
      KProperty property = delegates[0];
      return (SearchHeaderBinding)this.binding.getValue(this, property);
   }

   @Override
   public final void onEventReceived(String event, Object... args) {
      // Only the key returned by getEventKeys is handled; notifyDataSetChanged redraws every
      // result row from the adapter's current data.
      if (event.equals(StringUtils.decode("", ""))) {
         ((SearchResultAdapter)this.resultAdapter.getValue()).notifyDataSetChanged();
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      ListenerRegistry.getInstance().unregister((BusListener)this.eventListener.getValue());
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The position indexes the result adapter; a null item leaves the tap without effect.
      SearchResultItem item = ((SearchResultAdapter)this.resultAdapter.getValue()).getItem(position);
      if (item != null) {
         List children = item.children;
         int id = item.id;
         // A challenge plan opens a preview, a plan with exactly one child starts the workout
         // directly, and any other plan opens a dialog.
         if (item.isPlan) {
            String event = StringUtils.decode("", "");
            long planId = id;
            AnalyticsLogger.log(event, String.valueOf(CollectorHandle.getTrackingId(planId)));
            if (CollectorHandle.isChallenge(planId)) {
               AppUtils.startPlanPreview(this, planId);
               return;
            }

            if (children.size() == 1) {
               AdManager.startWorkoutActivity(this, planId, 0, 0L, null, 28);
               return;
            }

            AppUtils.showAlertDialog$default(this, planId, false, null, null, null, 2044);
            return;
         }

         // Other items are looked up as cards by id; an id with no card does nothing.
         CardModel card = CardCatalog.INSTANCE.findCardByType(this, id);
         if (card != null) {
            ArrayList entries = card.parts;
            // The first part is logged only when present, since getOrNull gives null for an empty
            // list.
            PartEntry first = (PartEntry)CollectionsHelper.getOrNull(0, entries);
            if (first != null) {
               AnalyticsLogger.log(StringUtils.decode("", ""), String.valueOf(first.id));
            }

            // With more than one child a level dialog opens, and the callback holding the card is
            // attached after show.
            if (children.size() > 1) {
               LevelChooseDialog dialog = new LevelChooseDialog(this, children);
               PickerCallback onSelect = new PickerCallback(this, card, 4);
               dialog.show();
               dialog.listener = onSelect;
               return;
            }

            // With one child or none, the instruction screen starts with the first part's id.
            long entryId = ((PartEntry)entries.get(0)).id;
            DisWorkoutInstructionActivity.Companion.start(this, card, entryId, 0, false);
         }
      }
   }

   @Override
   public final int getLayoutId() {
      BillingManager.configureWindow(this, false, 6);
      return R.layout.activity_search;
   }

   @Override
   public final void registerListeners() {
      ListenerRegistry.getInstance().register((BusListener)this.eventListener.getValue());
   }

   @Override
   public final String[] getEventKeys() {
      return new String[]{StringUtils.decode("", "")};
   }

   @Override
   public final void initViews() {
      int checkResult;
      int hintPadding;
      // Compare a slice of the signing data with the expected bytes; a mismatch aborts
      try {
         // Takes characters 1631 up to 1662, which is 31 characters, of the app signature string;
         // a shorter string throws, and the catch turns that into the failure path.
         String signature = SignatureChecker.getAppSignature(this).substring(1631, 1662);
         Charset charset = Charsets.UTF_8;
         byte[] signatureBytes = signature.getBytes(charset);
         byte[] expectedBytes = "".getBytes(charset);
         // The parity of the current time picks the check: an even value compares a random-length
         // prefix, an odd value compares the whole byte arrays.
         long mode = System.currentTimeMillis() % 2L;
         checkResult = 16;
         hintPadding = 0;
         if (mode == 0L) {
            // checkLength is drawn between 0 and half the byte length, and indexes 0 through
            // checkLength inclusive are compared.
            int checkLength = SignatureChecker.launchTime.nextInt(0, signatureBytes.length / 2);
            int index = 0;
            int result;
            while (true) {
               if (index > checkLength) {
                  // 134217728 equals 0x8000000, so the XOR below is zero only when the loop passed
                  // checkLength without a mismatch; a mismatch leaves 16 and fails.
                  result = 134217728;
                  break;
               }

               if (signatureBytes[index] != expectedBytes[index]) {
                  result = 16;
                  break;
               }

               index++;
            }

            if ((result ^ 0x8000000) != 0) {
               SignatureChecker.throwExitReturned();
               // If the failure call returns, throw null raises a NullPointerException, which the
               // catch below receives and answers by calling the failure routine again.
               throw null;
            }
         } else if (!Arrays.equals(expectedBytes, signatureBytes)) {
            SignatureChecker.throwExitReturned();
            throw null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         SignatureChecker.throwExitReturned();
         throw null;
      }

      // Same comparison against the package data
      try {
         // Characters 721 up to 752 of the package signature go through the same two-mode
         // comparison.
         String signature = IntegrityChecker.getSignature(this).substring(721, 752);
         Charset charset = Charsets.UTF_8;
         byte[] signatureBytes = signature.getBytes(charset);
         byte[] expectedBytes = "".getBytes(charset);
         if (System.currentTimeMillis() % 2L == 0L) {
            int checkLength = IntegrityChecker.random.nextInt(0, signatureBytes.length / 2);
            int index = 0;
            while (true) {
               if (index > checkLength) {
                  checkResult = 134217728;
                  break;
               }

               if (signatureBytes[index] != expectedBytes[index]) {
                  // A mismatch leaves checkResult at its initial 16, which fails the test below.
                  break;
               }

               index++;
            }

            if ((checkResult ^ 0x8000000) != 0) {
               IntegrityChecker.fail();
               throw null;
            }
         } else if (!Arrays.equals(expectedBytes, signatureBytes)) {
            IntegrityChecker.fail();
            throw null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         IntegrityChecker.fail();
         throw null;
      }

      // Declared outside the try so the query listener still receives it; it stays null only if
      // the lookup or cast throws.
      EditText searchText = null;

      // Styling reaches into the SearchView's internal child views; a missing view or wrong cast
      // is printed, and the rest of this block is skipped.
      try {
         searchText = (EditText)this.getBinding().searchBar.searchView.findViewById(R.id.search_src_text);
         searchText.setTextColor(this.getResources().getColor(R.color.white));
         searchText.setHintTextColor(this.getResources().getColor(R.color.white_30));
         // Unit 0 is pixels, matching getDimension, which returns pixels; one language code gets
         // the 15sp size and all others get 16sp.
         if (TextUtils.equals(AppLocale.currentLocale.getLanguage(), StringUtils.decode("", ""))) {
            searchText.setTextSize(0, this.getResources().getDimension(R.dimen.sp_15));
         } else {
            searchText.setTextSize(0, this.getResources().getDimension(R.dimen.sp_16));
         }

         searchText.setTypeface(FontLoader.getFont(R.font.montserrat_regular, this));
         if (AdConfig2.isRtl(this)) {
            // Mirrors the edit text horizontally in right-to-left layouts.
            searchText.setScaleX(-1.0F);
         }

         View closeButton = this.getBinding().searchBar.searchView.findViewById(R.id.search_close_btn);
         ((ImageView)closeButton).setImageResource(R.drawable.explore_ic_search_delete);
         View magIcon = this.getBinding().searchBar.searchView.findViewById(R.id.search_mag_icon);
         ImageView searchIcon = (ImageView)magIcon;
         ViewGroup.LayoutParams layoutParams = searchIcon.getLayoutParams();
         LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
         // Removes the magnifier icon's left margin; the cast assumes its layout params are
         // LinearLayout params.
         params.leftMargin = 0;
         searchIcon.setLayoutParams(params);
         // Clears the default backgrounds behind the query plate and the submit area.
         this.getBinding().searchBar.searchView.findViewById(R.id.search_plate).setBackground(null);
         this.getBinding().searchBar.searchView.findViewById(R.id.submit_area).setBackground(null);
         searchText.setOnFocusChangeListener(new SearchFocusListener(this));
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Keeps the search field expanded instead of collapsing it to an icon.
      this.getBinding().searchBar.searchView.setIconifiedByDefault(false);
      this.getBinding().searchBar.searchView.setQueryHint(this.getString(2131952683));
      this.getBinding().searchBar.searchView.setOnQueryTextListener(new SearchQueryListener(this, searchText));
      // Looked up again outside the try so the click handler is set even when styling failed;
      // null-checked in case the view is absent.
      View closeButton = this.getBinding().searchBar.searchView.findViewById(R.id.search_close_btn);
      if (closeButton != null) {
         closeButton.setOnClickListener(new SearchAction(this, 28));
      }

      ArrayList hints = SearchHints.getHints(this);
      StringUtils.decode("", "");
      SearchHintAdapter hintAdapter = new SearchHintAdapter(R.layout.search_hint_item, hints);
      // The hint adapter keeps a reference back to this activity.
      hintAdapter.activity = this;
      this.getBinding().hintList.setAdapter(hintAdapter);
      RecyclerView resultList = this.getBinding().resultList;
      AnalyticsHolder adapterHolder = this.resultAdapter;
      resultList.setAdapter((SearchResultAdapter)adapterHolder.getValue());
      ((SearchResultAdapter)adapterHolder.getValue()).setOnItemClickListener(this);
      ClickUtils.onClick(this.getBinding().searchBar.cancelButton, new SearchAction(this, 13));
      // Tablet layout: start and end margins on the search view and cancel button, then side
      // padding on both lists.
      if (AdConfig2.isTablet(this)) {
         int sidePadding = AdConfig2.getSidePadding(this);
         View searchView = this.getBinding().searchBar.searchView;
         ViewGroup.LayoutParams layoutParams = searchView.getLayoutParams();
         // Missing layout params are reported, and the remaining tablet adjustments, including all
         // list padding, are skipped.
         if (layoutParams == null) {
            ErrorReporter2.fail(StringUtils.decode("",
                    ""));
            return;
         }

         ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
         params.setMarginStart(sidePadding);
         searchView.setLayoutParams(params);
         View cancelButton = this.getBinding().searchBar.cancelButton;
         ViewGroup.LayoutParams cancelLayoutParams = cancelButton.getLayoutParams();
         if (cancelLayoutParams == null) {
            ErrorReporter2.fail(StringUtils.decode("",
                    ""));
            return;
         }

         ViewGroup.MarginLayoutParams cancelParams = (ViewGroup.MarginLayoutParams)cancelLayoutParams;
         cancelParams.setMarginEnd(sidePadding);
         cancelButton.setLayoutParams(cancelParams);
         // Hint padding is the side padding minus dp_21, floored at zero: for example, a 60 px
         // side padding and a 63 px dimension give -3, so hintPadding stays 0.
         int reducedPadding = sidePadding - this.getResources().getDimensionPixelSize(R.dimen.dp_21);
         if (reducedPadding >= 0) {
            hintPadding = reducedPadding;
         }

         View hintList = this.getBinding().hintList;
         hintList.setPadding(hintPadding, hintList.getPaddingTop(), hintPadding, hintList.getPaddingBottom());
         View resultListView = this.getBinding().resultList;
         // The result list uses the full side padding, unlike the reduced hint padding.
         resultListView.setPadding(sidePadding, resultListView.getPaddingTop(), sidePadding, resultListView.getPaddingBottom());
      }
   }
}
