/*
 * Builds a debug settings screen for ad behaviour. setupViews assembles one SettingGroup of
 * switches and value rows, hands it and this activity to the ContainerView, applies text styling
 * and renders it. Tapping an ad-type row opens a multi-choice dialog over that type's key, flag
 * and label arrays from EventMapper, with an AdChoiceListener that receives the same arrays.
 * Toggling a switch stores the inverse of the reported state into ResultThrower.testAdLoading or
 * one AdDebugFlags property, and pushes the updated SwitchItem back to the container.
 */
package com.zaldadex.workout.debuglab;

import android.graphics.Typeface;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.setting.view.ContainerView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;

import kotlin.reflect.KProperty;

import unnamed.AdActivityHost;
import unnamed.AdChoiceListener;
import unnamed.AdDebugFlags;
import unnamed.AdDebugBinding;
import unnamed.BaseItem;
import unnamed.BindingCreator;
import unnamed.DailyBindingPropertyRef;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.EventMapper;
import unnamed.SettingGroup;
import unnamed.SettingListener;
import unnamed.SwitchItem;
import unnamed.ValueItem;
import unnamed.ViewBindingDelegate;
import unnamed.ResultThrower;
import unnamed.ToolkitUtils;

public final class DebugAdActivity extends AdActivityHost implements SettingListener {
    public static final KProperty[] delegatedProperties;
    public final ViewBindingDelegate bindingProperty;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new DailyBindingPropertyRef(DebugAdActivity.class, "binding", "getBinding()Lcom/zaldadex/workout/debuglab/databinding/ActivityDebugAdBinding;");
        delegatedProperties = properties;
    }

    public DebugAdActivity() {
        this.bindingProperty = new ViewBindingDelegate(0, new BindingCreator(1, 18));
    }

    /**
     * Joins the names whose matching flag is true, with commas. For example, names [a, b, c] with
     * flags [true, false, true] first builds "a,c," and the trailing comma is then removed, giving
     * "a,c". No true flags gives "". checked must be at least as long as names.
     */
    public static String joinSelectedNames(String[] names, boolean[] checked) {
        StringBuilder builder = new StringBuilder();
        int length = names.length;
        for (int i = 0; i < length; i++) {
            String name = names[i];
            if (checked[i]) {
                builder.append(name);
                builder.append(",");
            }
        }
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ',') {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    @Override
    public final void setupToolbar() {
        initToolbar();
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle("Ad Config");
        }
    }

    public final AdDebugBinding getBinding() {
        KProperty property = delegatedProperties[0];
        Object binding = bindingProperty.getValue(this, property);
        binding.getClass();
        return (AdDebugBinding) binding;
    }

    /**
     * String[] can be used as CharSequence[] through array covariance. The flags array serves both
     * as the dialog's checked state and as an argument to the listener, together with the labels
     * and the row id.
     */
    public final void showChoiceDialog(int key, String[] keys, boolean[] flags, String[] labels) {
        DialogBuilder builder = new DialogBuilder(this);
        CharSequence[] items = (CharSequence[]) keys;
        AdChoiceListener listener = new AdChoiceListener(flags, labels, this, key);
        DialogParams params = builder.params;
        params.items = items;
        params.onClickListener = listener;
        params.checkedItems = flags;
        params.isMultiChoice = true;
        builder.show();
    }

    @Override
    public final void onSwitchChanged(int id, boolean checked) {
        if (id == R.id.debug_test_ad_loading) {
            ContainerView container = getBinding().containerView;
            BaseItem item = container.a(id);
            SwitchItem sw = (SwitchItem) item;

            // The value stored and shown is the inverse of the checked argument. The same
            // inversion is applied in every branch, so the switch state and the global flag always
            // agree.
            boolean newVal = !checked;
            sw.checked = newVal;
            ResultThrower.testAdLoading = newVal;

            ContainerView container2 = getBinding().containerView;
            container2.c(id, sw);
        } else if (id == R.id.debug_ad_reward_video_load_fail) {
            ContainerView container = getBinding().containerView;
            BaseItem item = container.a(id);
            SwitchItem sw = (SwitchItem) item;

            boolean newVal = !checked;
            sw.checked = newVal;

            AdDebugFlags flags = AdDebugFlags.INSTANCE;
            flags.getClass();
            // Each fail switch is paired with its own entry in flagProperties: 12 here, 13 for
            // show-fail and 14 for full-screen load-fail.
            AdDebugFlags.loadFailProperty.setValue(flags, AdDebugFlags.flagProperties[12], newVal);

            getBinding().containerView.c(id, sw);
        } else if (id == R.id.debug_ad_reward_video_show_fail) {
            ContainerView container = getBinding().containerView;
            BaseItem item = container.a(id);
            SwitchItem sw = (SwitchItem) item;

            boolean newVal = !checked;
            sw.checked = newVal;

            AdDebugFlags flags = AdDebugFlags.INSTANCE;
            flags.getClass();
            AdDebugFlags.showFailProperty.setValue(flags, AdDebugFlags.flagProperties[13], newVal);

            getBinding().containerView.c(id, sw);
        } else if (id == R.id.debug_ad_reward_full_load_fail) {
            ContainerView container = getBinding().containerView;
            BaseItem item = container.a(id);
            SwitchItem sw = (SwitchItem) item;

            boolean newVal = !checked;
            sw.checked = newVal;

            AdDebugFlags flags = AdDebugFlags.INSTANCE;
            flags.getClass();
            AdDebugFlags.fullLoadFailProperty.setValue(flags, AdDebugFlags.flagProperties[14], newVal);

            getBinding().containerView.c(id, sw);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_debug_ad;
    }

    @Override
    public final void onItemClick(int id) {
        // Each ad row opens the dialog with its own key, flag and label arrays; any other id is
        // ignored.
        if (id == R.id.debug_ad_card) {
            showChoiceDialog(id, EventMapper.cardKeys, EventMapper.cardFlags, EventMapper.cardLabels);
        } else if (id == R.id.debug_ad_banner) {
            showChoiceDialog(id, EventMapper.bannerKeys, EventMapper.bannerFlags, EventMapper.bannerLabels);
        } else if (id == R.id.debug_ad_full) {
            showChoiceDialog(id, EventMapper.fullKeys, EventMapper.fullFlags, EventMapper.fullLabels);
        } else if (id == R.id.debug_ad_reward_video) {
            showChoiceDialog(id, EventMapper.rewardKeys, EventMapper.rewardFlags, EventMapper.rewardLabels);
        }
    }

    @Override
    public final void setupViews() {
        ArrayList sections = new ArrayList();
        SettingGroup group = new SettingGroup();
        group.expandable = true;
        group.visible = true;

        // The loading switch starts from the current ResultThrower.testAdLoading value.
        SwitchItem loading = new SwitchItem(R.id.debug_test_ad_loading);
        loading.titleRes = 2131951952;
        loading.checked = ResultThrower.testAdLoading;
        group.addItem(loading);

        ValueItem card = new ValueItem(R.id.debug_ad_card);
        card.titleRes = 2131951923;
        // Each value row shows the comma-joined names currently flagged in its array, as produced
        // by joinSelectedNames.
        card.value = joinSelectedNames(EventMapper.cardKeys, EventMapper.cardFlags);
        group.addItem(card);

        ValueItem banner = new ValueItem(R.id.debug_ad_banner);
        banner.titleRes = 2131951922;
        banner.value = joinSelectedNames(EventMapper.bannerKeys, EventMapper.bannerFlags);
        group.addItem(banner);

        ValueItem full = new ValueItem(R.id.debug_ad_full);
        full.titleRes = 2131951924;
        full.value = joinSelectedNames(EventMapper.fullKeys, EventMapper.fullFlags);
        group.addItem(full);

        ValueItem rewardVideo = new ValueItem(R.id.debug_ad_reward_video);
        rewardVideo.titleRes = 2131951927;
        rewardVideo.value = joinSelectedNames(EventMapper.rewardKeys, EventMapper.rewardFlags);
        group.addItem(rewardVideo);

        SwitchItem loadFail = new SwitchItem(R.id.debug_ad_reward_video_load_fail);
        loadFail.titleRes = 2131951928;
        // The three fail switches always start unchecked here, whatever the AdDebugFlags
        // properties currently hold.
        loadFail.checked = false;
        group.addItem(loadFail);

        SwitchItem showFail = new SwitchItem(R.id.debug_ad_reward_video_show_fail);
        showFail.titleRes = 2131951929;
        showFail.checked = false;
        group.addItem(showFail);

        SwitchItem fullLoadFail = new SwitchItem(R.id.debug_ad_reward_full_load_fail);
        fullLoadFail.titleRes = 2131951926;
        fullLoadFail.checked = false;
        group.addItem(fullLoadFail);

        sections.add(group);

        // The section list and this activity are assigned to the container before styling, so the
        // final render call below sees both.
        ContainerView container = getBinding().containerView;
        container.b = sections;
        container.c = this;

        Typeface font = ToolkitUtils.loadFont(R.font.lato_regular, this);
        ContainerView container2 = getBinding().containerView;
        container2.setTitleStyle(font);

        ContainerView container3 = getBinding().containerView;
        container3.setSubTitleStyle(font);

        ContainerView container4 = getBinding().containerView;
        container4.setRightTextStyle(font);

        // This size and the divider margin below are plain numbers; their unit is decided by the
        // container.
        int rightTextSize = 16;
        ContainerView container5 = getBinding().containerView;
        container5.setRightTextSize(rightTextSize);

        int titleColor = R.color.white;
        ContainerView container6 = getBinding().containerView;
        container6.setTitleColor(titleColor);

        int rightTextColor = R.color.white_60;
        ContainerView container7 = getBinding().containerView;
        container7.setRightTextColor(rightTextColor);

        int subTitleColor = R.color.white_60;
        ContainerView container8 = getBinding().containerView;
        container8.setSubTitleColor(subTitleColor);

        int dividerColor = R.color.common_divider_color;
        ContainerView container9 = getBinding().containerView;
        container9.setDividerColor(dividerColor);

        int marginLeft = 15;
        ContainerView container10 = getBinding().containerView;
        container10.setDividerMarginLeft(marginLeft);

        // Runs last, after the items and all styles are in place.
        getBinding().containerView.b();
    }
}
