/*
 * Builds a general settings screen as a list of SettingSection objects handed to the
 * settingsContainer view. setupViews assembles, in display order, the reminder, unit, header,
 * clear-cache, delete-all-data and privacy sections. It then adjusts them for tablet layouts,
 * applies fonts and logs "gset_show". onResume refreshes the reminder row's right text from the
 * first stored reminder. resetAppData saves the language preference, then runs a chain of wipes:
 * caches, progress, every shared-preference file and the app data directory, preferences, steps,
 * alarms and downloads. It restores the language a second later. progressDialog is shared state
 * that dismissProgressDialog releases.
 */
package com.zaldadex.workout.framework.feature.me;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import com.cytevex.widget.setting.view.ContainerView;

import com.android.utils.reminder.ReminderItem;

import evbevex.workoutplanner.weightloss.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.AppResetHelper;
import unnamed.BindingMessageBuilder;
import unnamed.CollectionUtil;
import unnamed.ConfirmDialogHandler;
import unnamed.DailyBindingPropertyRef;
import unnamed.DeleteDataListener;
import unnamed.EventMapper;
import unnamed.AppHelper2;
import unnamed.FontLoader;
import unnamed.ContainerBinding;
import unnamed.HealthDataHelper;
import unnamed.InsetsListener;
import unnamed.CacheSizeRunnable;
import unnamed.AnalyticsHolder;
import unnamed.LocaleInfo;
import unnamed.MenuPresenter;
import unnamed.ProgressHelper;
import unnamed.ReminderRepository;
import unnamed.SettingActionItem;
import unnamed.SettingClickHandler;
import unnamed.SettingItem;
import unnamed.SettingSection;
import unnamed.UrlLauncher;
import unnamed.StepDataHelper;
import unnamed.StringUtils;
import unnamed.LanguageRestoreRunnable;
import unnamed.SystemBarDefaults;
import androidx.activity.SystemBarStyle;
import unnamed.SystemBarsHelper;
import unnamed.TextJoiner;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.ViewCompatCache;
import androidx.core.view.ViewCompat;
import unnamed.WeightPrefs;

public final class GeneralSettingsActivity extends AdActivityHost {

    /**
     * The KProperty passed to the binding delegate; getBinding always uses element 0.
     */
    public static final KProperty[] delegatedProperties = {new DailyBindingPropertyRef(GeneralSettingsActivity.class, "binding",
            "getBinding()Lcom/zaldadex/workout/framework/databinding/ActivityContainerBinding;")};

    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new ViewBindingFactory(1, 9));

    /**
     * dismissProgressDialog sets this back to null, but only when the dialog was showing.
     */
    public ProgressDialog progressDialog;

    // =========================================================================
    // initToolbar
    // =========================================================================

    @Override
    public final void initToolbar() {
        LinearLayout root = (LinearLayout) getBinding().root;
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap viewCache = ViewCompatCache.cache;
        // The insets listener is attached to the root layout of the binding.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        String title = getString(2131952708);
        // The title is uppercased with LocaleInfo.defaultLocale, not with the locale in effect for
        // the current call.
        title = title.toUpperCase(LocaleInfo.defaultLocale);
        Toolbar toolbar = getToolbar();
        if (toolbar != null) toolbar.setTitle(title);
        loadSettings();
    }

    // =========================================================================
    // setupViews
    // =========================================================================

    @Override
    public final void setupViews() {
        // The order sections are added here is the order they are shown.
        ArrayList sections = new ArrayList();

        // Section 1: Reminder
        SettingSection s1 = new SettingSection();
        s1.showDividers = true;
        SettingItem reminderItem = new SettingItem(R.id.me_general_reminder);
        reminderItem.titleRes = 2131951680;
        reminderItem.rightText = "";
        reminderItem.iconRes = R.drawable.ic_general_edit;
        // The 16-unit size is converted to pixels for this context; the unit row does the same.
        reminderItem.iconSize = HealthDataHelper.toPixels(this, 16.0f);
        reminderItem.clickListener = new SettingClickHandler(this, 0);
        s1.addItem(reminderItem);
        sections.add(s1);

        // Section 2: Unit
        SettingSection s2 = new SettingSection();
        s2.showDividers = true;
        SettingItem unitItem = new SettingItem(R.id.me_general_unit);
        unitItem.titleRes = 2131952013;
        unitItem.iconRes = R.drawable.ic_general_edit;
        WeightPrefs weightPrefs = WeightPrefs.INSTANCE;
        String weightStr = StringUtils.unitLabel(WeightPrefs.getWeightUnit()); // the unit, as the picker shows it: "kg,cm" or "lbs,in"
        // A unit of 0 gives "cm" and any other value gives "in". TextJoiner.join combines the
        // formatted weight, a comma and that unit into the right-hand text.
        String heightUnit = weightPrefs.getUnit() == 0 ? "cm" : "in";
        unitItem.rightText = TextJoiner.join(weightStr, ",", heightUnit);
        unitItem.iconSize = HealthDataHelper.toPixels(this, 16.0f);
        unitItem.clickListener = new SettingClickHandler(this, 1);
        s2.addItem(unitItem);
        sections.add(s2);

        // Section 3: header
        Typeface montserratRegular = FontLoader.load(R.font.montserrat_regular, this);
        boolean isRu = AppHelper.isRussianLocale();
        // In a Russian locale the theme's default typeface replaces Montserrat Regular. The same
        // rule is applied again for the right-hand text at the container level.
        Typeface activityFont = isRu ? Typeface.DEFAULT : montserratRegular;

        // This section holds no items, only title styling, so it acts as a header. It is also left
        // out of the tablet viewType change below.
        SettingSection s3 = new SettingSection();
        s3.headerRes = 2131951908;
        s3.showDividers = true;
        s3.backgroundRes = R.color.no_color;
        s3.titleSize = 15;
        s3.titleColor = R.color.dark_acacae;
        s3.subTitleSize = 10;
        s3.typeface = activityFont;
        s3.textSize = 14;
        sections.add(s3);

        // Section: Clear Cache (action item)
        SettingSection s4 = new SettingSection();
        s4.showDividers = true;
        s4.clickListener = new SettingClickHandler(this, 2);
        SettingActionItem clearAction = new SettingActionItem(R.id.me_general_clear_cache);
        String clearTitle = getString(2131951842);
        clearAction.title = clearTitle;
        // Posted to the main looper, the SwitchRunnable runs after setupViews returns, when
        // clearAction already sits in s4.
        new Handler(Looper.getMainLooper()).post(new CacheSizeRunnable(this, clearAction));
        clearAction.textColor = R.color.white;
        String clearSubtitle = getString(2131951843);
        clearAction.subtitle = clearSubtitle;
        // The click handler receives clearAction itself along with this activity and false.
        clearAction.clickListener = new ConfirmDialogHandler(11, clearAction, this, false);
        s4.addItem(clearAction);
        sections.add(s4);

        // Section: Delete All Data
        SettingSection s5 = new SettingSection();
        s5.showDividers = true;
        // Section-level and item-level click listeners are both set for this entry.
        s5.clickListener = new SettingClickHandler(this, 3);
        SettingActionItem deleteAction = new SettingActionItem(R.id.me_general_delete);
        String deleteTitle = getString(2131952625);
        deleteAction.title = deleteTitle;
        deleteAction.rightText = "";
        deleteAction.textColor = R.color.delete_all_data_color;
        String deleteSubtitle = getString(2131951959);
        deleteAction.subtitle = deleteSubtitle;
        deleteAction.clickListener = new DeleteDataListener(this);
        s5.addItem(deleteAction);
        sections.add(s5);

        // Section: Privacy
        SettingSection s6 = new SettingSection();
        s6.showDividers = true;
        SettingItem privacyItem = new SettingItem(R.id.me_general_privacy);
        privacyItem.titleRes = 2131952580;
        privacyItem.clickListener = new SettingClickHandler(this, 4);
        s6.addItem(privacyItem);
        sections.add(s6);

        // Tablet mode: these sections use viewType 12
        if (EventMapper.isTabletLayout(this)) {
            // s3 is absent here, so the header keeps its default viewType on tablets.
            SettingSection[] arr = new SettingSection[]{s1, s2, s4, s5, s6};
            List list = CollectionUtil.toList(arr);
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                SettingSection section = (SettingSection) iter.next();
                section.viewType = 12;
            }
        }

        // Apply to ContainerView
        ContainerView containerView = getBinding().containerView;
        containerView.rows = sections;
        containerView.rowListener = null;

        // Set typefaces
        Typeface montserratBold = FontLoader.load(R.font.montserrat_bold, this);
        // Fonts are loaded again here rather than reusing the earlier Typeface objects; the
        // Russian-locale choice repeats the one for s3.
        Typeface montserratRegular2 = FontLoader.load(R.font.montserrat_regular, this);
        boolean isRu2 = AppHelper.isRussianLocale();
        Typeface rightFont = isRu2 ? Typeface.DEFAULT : montserratRegular2;

        getBinding().containerView.setTitleStyle(montserratBold);
        getBinding().containerView.setTitleSize(16);
        getBinding().containerView.setSubTitleStyle(montserratBold);
        getBinding().containerView.setRightTextStyle(rightFont);
        getBinding().containerView.setRightTextSize(18);
        getBinding().containerView.setTitleColor(R.color.white);
        getBinding().containerView.setRightTextColor(R.color.gray_ccc);
        getBinding().containerView.rebuild();

        // Tablet mode: override padding
        if (EventMapper.isTabletLayout(this)) {
            // Only the left and right padding are replaced with the side padding; top and bottom
            // keep their current values.
            int paddingH = AdConfig2.getSidePadding(this);
            View container = getBinding().containerView;
            int pt = container.getPaddingTop();
            int pb = container.getPaddingBottom();
            container.setPadding(paddingH, pt, paddingH, pb);
        }

        // Analytics: log settings page shown
        AnalyticsHolder lazy = AnalyticsLogger.lazyInstance;
        AnalyticsLogger.log("gset_show", "");
    }

    // =========================================================================
    // onResume
    // =========================================================================

    @Override
    public final void onResume() {
        super.onResume();
        Context ctx = this;
        // Only the first stored reminder is used.
        List reminders = ReminderRepository.getReminders(ctx, false);
        ReminderItem item;
        if (reminders.isEmpty()) {
            item = null;
        } else {
            item = (ReminderItem) reminders.get(0);
        }
        ReminderItem reminder = item;
        if (reminder == null) {
            // With no stored reminder, a new ReminderItem is created, so the code below never sees
            // null.
            reminder = new ReminderItem(20, 30, 0L);
        }

        com.app.widget.setting.base.SettingItem baseItem = getBinding().containerView.findDescriptor(R.id.me_general_reminder);
        SettingItem settingItem = (SettingItem) baseItem;
        // The reminder row shows its time only when the reminder is selected; otherwise the right
        // text is cleared, whether the item was stored or is the default.
        if (reminder.isSelected) {
            settingItem.rightText = reminder.getHMTime(true);
        } else {
            settingItem.rightText = "";
        }
        getBinding().containerView.updateRow(R.id.me_general_reminder, settingItem);
    }

    // =========================================================================
    // getLayoutId
    // =========================================================================

    @Override
    public final int getLayoutId() {
        // The system bar styles are applied as a side effect every time the layout id is
        // requested.
        SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, SystemBarDefaults.DEFAULT),
                SystemBarStyle.auto(0, 0, SystemBarDefaults.DEFAULT));
        return R.layout.activity_general_settings;
    }

    // =========================================================================
    // Helpers
    // =========================================================================

    public final ContainerBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (ContainerBinding) binding.getValue(this, property);
    }

    /**
     * Exceptions are caught and printed, so a failed dismiss never propagates to the caller.
     */
    public final void dismissProgressDialog() {
        try {
            Dialog dialog = progressDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog d = progressDialog;
                if (d != null) d.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every step shares one try block: an exception stops the steps after it and is only printed;
     * the saved language is then restored at once instead of after the delay.
     */
    public final void resetAppData(Context ctx) {
        Integer languagePref = null;
        try {
            // The language is read before anything is cleared, because clearAppData and
            // clearPreferences wipe the stored preferences.
            languagePref = UrlLauncher.getLanguageIndex(ctx);
            UrlLauncher.saveLanguage(ctx, -1);
            Context appCtx = ctx.getApplicationContext();
            MenuPresenter.clearCache(appCtx);
            ProgressDialog dialog = ProgressHelper.dialog;
            ProgressHelper.reset(ctx);
            // Runs before the AppResetHelper and StepDataHelper steps, which still run against a
            // fresh preference state.
            clearAppData(ctx);
            AppResetHelper.clearPreferences(this);
            StepDataHelper.resetSteps(this);
            AppResetHelper.clearAlarms(this);
            AppResetHelper.clearDownloads(this);
            // Restore language after a short delay
            getBinding().containerView.postDelayed(
                    new LanguageRestoreRunnable(languagePref, ctx), 1000L);
        } catch (Exception e) {
            e.printStackTrace();
            if (languagePref != null) UrlLauncher.saveLanguage(ctx, languagePref);
        }
    }

    /**
     * The parent of the cache directory is the app's data directory, which holds shared_prefs and
     * the cache.
     */
    public static void clearAppData(Context context) {
        String cacheDir = context.getCacheDir().getParent();
        String[] sharedPrefs = (new File(cacheDir, "shared_prefs")).list();
        // Each preference file is cleared through the SharedPreferences API, so in-memory
        // instances are emptied as well as the files.
        for (String prefName : sharedPrefs) {
            android.content.SharedPreferences prefs = context.getSharedPreferences(
                    StringUtils.replace(prefName, ".xml", "", false), 0);
            // apply() clears the in-memory values at once and writes to disk asynchronously.
            prefs.edit().clear().apply();
        }
        // The whole data directory is deleted recursively, including the shared_prefs files just
        // cleared and the cache.
        AppHelper2.deleteRecursively(new File(context.getCacheDir().getParent()));
    }
}
