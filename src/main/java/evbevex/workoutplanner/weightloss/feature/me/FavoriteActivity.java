/*
 * Builds a tabbed screen in which a TabLayout is linked to a ViewPager whose pages come from
 * FavoritePagerAdapter. The adapter and the tabs both use the String array that tabTitles
 * supplies. initView adds one tab per title, attaches the adapter and links the tab layout to the
 * pager. It then colors the first tab white and the second half-white, and installs
 * FavoriteTabSelectedListener for later changes. highlightTab and dimTab are the shared styling
 * helpers. onResume logs an analytics event whose value depends on whether the pager is on page 0,
 * and every view access goes through getBinding, which resolves the binding via bindingDelegate.
 */
package evbevex.workoutplanner.weightloss.feature.me;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;

import kotlin.reflect.KProperty;

import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.AppCharsets;
import unnamed.AppLocale;
import unnamed.AppSignatureUtils;
import unnamed.BillingManager;
import unnamed.DailyBindingPropertyRef;
import unnamed.FavoritePagerAdapter;
import unnamed.FavoriteTabSelectedListener;
import unnamed.PagerBinding;
import unnamed.SignatureChecker2;
import unnamed.StringUtils;
import unnamed.SwitchTask;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class FavoriteActivity extends AdActivityHost {
   /**
    * getBinding always reads index 0, so this array must keep at least one entry.
    */
   public static final KProperty[] bindingProperties = new KProperty[]{new DailyBindingPropertyRef(FavoriteActivity.class, StringUtils.decrypt("", ""), StringUtils.decrypt("", ""))};
   public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBindingFactory(1, 3));
   /**
    * Its getValue result is cast to String[] in initView, so the task behind this holder must
    * yield a String array.
    */
   public final AnalyticsHolder tabTitles;

   public FavoriteActivity() {
      // The holder is built in the constructor so the SwitchTask can capture this activity
      // instance.
      SwitchTask task = new SwitchTask(this, 16);
      this.tabTitles = new AnalyticsHolder(task);
   }

   /**
    * A null tab is ignored. A tab without a custom view first gets custom_tab_layout_text, so that
    * the android.R.id.text1 lookup below has a TextView to color.
    */
   public static void highlightTab(Context context, TabLayout.Tab tab) {
      if(tab != null) {
         if(tab.getCustomView() == null) {
            tab.setCustomView(R.layout.custom_tab_layout_text);
         }
         // The custom view must contain a TextView with id text1; otherwise findViewById returns
         // null and setTextColor throws.
         View customView = tab.getCustomView();
         ((TextView) customView.findViewById(android.R.id.text1)).setTextColor(context.getColor(R.color.white));
      }
   }

   /**
    * Mirrors highlightTab but uses white_50, so selected and unselected tabs differ only in label
    * color.
    */
   public static void dimTab(Context context, TabLayout.Tab tab) {
      if(tab != null) {
         if(tab.getCustomView() == null) {
            tab.setCustomView(R.layout.custom_tab_layout_text);
         }
         View customView = tab.getCustomView();
         ((TextView) customView.findViewById(android.R.id.text1)).setTextColor(context.getColor(R.color.white_50));
      }
   }

   @Override
   public final void initToolbar() {
      BillingManager.applyInsets(126, this.getBinding().root);
      // Upper-casing uses AppLocale.current rather than the device default, so case rules follow
      // the app's chosen language.
      String title = this.getString(2131952460);
      String upperTitle = title.toUpperCase(AppLocale.current);
      Toolbar toolbar = this.getToolbar();
      if(toolbar != null) {
         toolbar.setTitle(upperTitle);
      }

      this.setupToolbarNavigation();
   }

   public final PagerBinding getBinding() {
      KProperty property = bindingProperties[0];
      Object binding = this.bindingDelegate.getValue(this, property);
      return (PagerBinding) binding;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Read on every resume, so the logged value reflects the page shown when the user returns to
      // this screen.
      int currentItem = this.getBinding().viewPager.getCurrentItem();
      AnalyticsHolder analytics = AnalyticsLogger.lazyInstance;
      String event = StringUtils.decrypt("", "");
      String valueText;
      String valueKey;
      // Page 0 and every other page pick separate string pairs, which are decoded into the event
      // value below.
      if(currentItem == 0) {
         valueText = "";
         valueKey = "";
      } else {
         valueText = "";
         valueKey = "";
      }

      AnalyticsLogger.logEvent(event, StringUtils.decrypt(valueText, valueKey));
   }

   @Override
   public final int getLayoutId() {
      // Status bar setup runs as a side effect of the base class asking for the layout id.
      BillingManager.setupStatusBar(this, false, 6);
      return R.layout.activity_favorite;
   }

   @Override
   public final void initView() {
      SignatureChecker2.verifySignature(this);
      // Compare a slice of the app signature with the expected bytes; exits on mismatch
      try {
         // Characters 928 to 958 (31 chars) are taken; a signature shorter than 959 chars makes
         // substring throw, and the catch below ends the process.
         String signaturePart = AppSignatureUtils.getAppSignature(this).substring(928, 959);
         Charset charset = AppCharsets.DEFAULT;
         byte[] bytes = signaturePart.getBytes(charset);
         byte[] expected = "".getBytes(charset);
         // On even milliseconds only a random prefix up to limit is compared; result becomes
         // 134217728, which equals 0x8000000, only when no byte differed, making the XOR zero.
         if(System.currentTimeMillis() % 2L == 0L) {
            int limit = AppSignatureUtils.startTime.nextInt(0, bytes.length / 2);
            int i = 0;
            int result;
            while(true) {
               if(i > limit) {
                  result = 134217728;
                  break;
               }
               if(bytes[i] != expected[i]) {
                  result = 16;
                  break;
               }
               i++;
            }
            if((result ^ 0x8000000) != 0) {
               AppSignatureUtils.exitJvm();
               throw null;
            }
         } else if(!Arrays.equals(expected, bytes)) {
            AppSignatureUtils.exitJvm();
            throw null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppSignatureUtils.exitJvm();
         throw null;
      }

      AnalyticsHolder tabTitles = this.tabTitles;
      // One tab per title; the second argument selects a tab only while the layout is still empty,
      // so only the first tab starts selected.
      for(String title : (String[]) tabTitles.getValue()) {
         TabLayout tabLayout = this.getBinding().tabLayout;
         tabLayout.addTab(this.getBinding().tabLayout.newTab(), tabLayout.getTabCount() == 0);
      }

      this.getBinding().viewPager.setAdapter(new FavoritePagerAdapter(Objects.requireNonNull(this.getSupportFragmentManager()), (String[]) tabTitles.getValue(), 0));
      // Tab styling comes after this call so the colors apply to the tabs the layout holds once
      // linked to the pager.
      this.getBinding().tabLayout.setupWithViewPager(this.getBinding().viewPager);

      // Fixed at two tabs: index 0 is highlighted and index 1 dimmed; any third tab would keep the
      // default styling.
      for(int i = 0; i < 2; i++) {
         if(i == 0) {
            highlightTab(this, this.getBinding().tabLayout.getTabAt(0));
         } else {
            dimTab(this, this.getBinding().tabLayout.getTabAt(i));
         }
      }

      this.getBinding().tabLayout.addOnTabSelectedListener(new FavoriteTabSelectedListener(this));
      // Phones stop here; only tablets get horizontal padding on the pager.
      if(!AdConfig2.isTablet(this)) {
         return;
      }

      int padding = AdConfig2.getTabletPadding(this);
      View viewPager = this.getBinding().viewPager;
      // Only left and right change; the pager's existing top and bottom padding are kept.
      viewPager.setPadding(padding, viewPager.getPaddingTop(), padding, viewPager.getPaddingBottom());
   }
}
