/*
 * Explore module of type 11 that shows one large card with a cover, an optional icon, a title and
 * short text. ModuleVo.init parses the module JSON: bottom margin, card height, the bgwithicon
 * flag, text blocks, cover and icon. It rejects data with neither a usable cover nor a usable
 * icon. initData keeps the parsed object, and onCreateView inflates an LTR or RTL layout and binds
 * it. When bgwithicon is set, the card uses either a plain cover or an icon over a gradient. Each
 * view build reports the module and its single item, index 0, to ExploreTracker.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylalor.explore.view.CoverView;
import com.cylalor.explore.view.IconView;

import evbevex.workoutplanner.weightloss.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityStateHelper;
import unnamed.ClickEvent;
import unnamed.ClickEventFactory;
import unnamed.CoverStyle;
import unnamed.DensityUtil;
import unnamed.ExploreTracker;
import unnamed.IconStyle;
import unnamed.ModuleBaseVo;
import unnamed.NoDoubleClickListener;
import unnamed.RtlHelper;
import unnamed.StringResolver;
import unnamed.TextContent;
import unnamed.ViewInflater;

public final class BigCardCenterModule extends ExploreModuleBase<BigCardCenterModule.ModuleVo> {
    /**
     * Null until initData runs; while null, onCreateView returns null and the base class shows a
     * hidden placeholder.
     */
    private ModuleVo baseVo;

    /**
     * Same value as TYPE_BIGCARD_CENTER_MODULE in the base class.
     */
    public static final int TYPE = 11;

    public BigCardCenterModule(Activity activity) {
        super(activity);
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    @Override
    public void initData(ModuleVo baseVo) {
        this.baseVo = baseVo;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        if (parent == null || mActivity == null || null == baseVo) {
            return null;
        }
        // Tracking happens on every view build; because the base caches the holder, that is
        // normally once per module instance.
        ExploreTracker.trackModule(baseVo.moduleId);
        ExploreTracker.trackItem(baseVo.moduleId, 0);
        // The mirrored layout is chosen when the activity is right-to-left.
        View mViews = ViewInflater.inflate(parent, RtlHelper.getInstance().isRtl(mActivity) ? R.layout.explore_module_big_card_center_rtl : R.layout.explore_module_big_card_center, parent, false);
        final CoverView coverview = mViews.findViewById(R.id.bgcardview);
        TextView titleTV = mViews.findViewById(R.id.explore_title_tv);
        TextView contentTV = mViews.findViewById(R.id.explore_content_tv);
        IconView iconView = mViews.findViewById(R.id.explore_icon);
        // cardHeight is -1 when the style object had no cardheight key, and it is passed on as is.
        ActivityStateHelper.setCardSize(mActivity, coverview, baseVo.cardHeight, baseVo.marginBottom);
        ActivityStateHelper.setTexts(mViews, baseVo.modName, baseVo.modContent);
        // title stays null when data had no "name" key; the title view then keeps its layout
        // default.
        if (null != baseVo.title) {
            baseVo.title.bindTo(titleTV);
        }
        TextContent shortcontent = baseVo.shortcontent;
        // The content line is shown only when bindTo reports success; otherwise it is GONE so no
        // empty gap remains.
        if (null != shortcontent && shortcontent.bindTo(contentTV)) {
            contentTV.setVisibility(View.VISIBLE);
        } else {
            contentTV.setVisibility(View.GONE);
        }
        boolean isBgWithIcon = baseVo.isBgWithIcon;
        CoverStyle coverStyle = baseVo.coverStyle;
        // With bgwithicon, a cover with a non-empty URL wins and the icon is hidden. The
        // icon-and-gradient branch runs only when there is no such cover. If init returned true
        // and the fields were not changed later, one of the two branches always applies.
        if (isBgWithIcon) {
            if (null != coverStyle && !TextUtils.isEmpty(coverStyle.url)) {
                baseVo.coverStyle.bindTo(coverview);
                //图片bgwithicon
                iconView.setVisibility(View.GONE);
            } else if (baseVo.iconStyle != null
                    && !TextUtils.isEmpty(baseVo.iconStyle.url)
                    && baseVo.iconStyle.gradient != null) {
                // Icon path: the cover, if any, is bound first, and then the icon style's gradient
                // is set on it.
                if (baseVo.coverStyle != null) {
                    baseVo.coverStyle.bindTo(coverview);
                }
                //icon bgwithicon
                iconView.setShowShadow(baseVo.iconStyle.showShadow);
                iconView.setImage(baseVo.iconStyle.url);
                iconView.setMaxRadius(baseVo.iconStyle.maxRadius);
                // A fixed radius in dp is converted to pixels, and it is used only when maxRadius
                // is false.
                if (!baseVo.iconStyle.maxRadius) {
                    iconView.setRadius(DensityUtil.dpToPx(mActivity, baseVo.iconStyle.radius));
                }
                // 0xffffff has a zero alpha byte, so as an ARGB colour it is fully transparent
                // white.
                iconView.setBackgroundColor(0xffffff);
                // The gradient is set after the cover bind, so it is applied to the already bound
                // cover view.
                coverview.setGradient(baseVo.iconStyle.gradient);
                iconView.setVisibility(View.VISIBLE);
            }
        } else {
            // Without bgwithicon, the cover is bound whenever present and the icon shows only if
            // its own bindTo returns true.
            if (null != coverStyle) {
                coverStyle.bindTo(coverview);
            }
            IconStyle iconStyle = baseVo.iconStyle;
            if (null != iconStyle && iconStyle.bindTo(iconView, -1, -1)) {
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

        }
        // Setting any listener makes the root view clickable, so taps are consumed even though
        // nothing happens.
        mViews.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The card has no click action.
            }
        });
        return mViews;
    }

    /**
     * Parsed data for one card; init returns true only when the card has something to draw.
     */
    public static class ModuleVo extends ModuleBaseVo {
        @Override
        public int getModuleType() {
            return TYPE;
        }

        public int moduleId;
        public CoverStyle coverStyle;
        public IconStyle iconStyle;
        public TextContent title;
        public TextContent modName;
        public TextContent modContent;
        public TextContent shortcontent;

        public ClickEvent event;

        /**
         * -1 stands for "no cardheight given" and is replaced only when style.cardheight exists.
         */
        public int cardHeight = -1;

        public int marginBottom = 0;

        /**
         * Package-private so the outer module can read it; it is true only when the JSON value of
         * bgwithicon is exactly 1.
         */
        boolean isBgWithIcon = false;

        @Override
        public boolean init(int moduleId, JSONObject moduleJson, ClickEventFactory clickEventFactory, Object extra) {
            // A null JSON is rejected before moduleId is assigned.
            if (moduleJson == null) {
                return false;
            }
            this.moduleId = moduleId;
            try {
                marginBottom = ActivityStateHelper.getMarginBottom(moduleJson);
                if(moduleJson.has("style")){
                    JSONObject styleObj = moduleJson.getJSONObject("style");
                    if(styleObj.has("cardheight")){
                        // optInt falls back to the current -1 when cardheight is not a number.
                        cardHeight = styleObj.optInt("cardheight",cardHeight);
                    }
                }
                if (moduleJson.has("bgwithicon")) {
                    // Any value other than 1, for example 2 or a non-number, leaves the flag
                    // false.
                    int i = moduleJson.optInt("bgwithicon", 0);
                    isBgWithIcon = i == 1;
                }
                // getJSONObject throws when "data" is missing or not an object; the catch below
                // then makes init return false. The same holds for each sub-key below that is
                // present but not an object.
                JSONObject dataObject = moduleJson.getJSONObject("data");
                if (dataObject.has("name")) {
                    JSONObject titleObj = dataObject.getJSONObject("name");
                    this.title = new TextContent(titleObj);
                }
                if (dataObject.has("modname")) {
                    JSONObject modTitleObj = dataObject.getJSONObject("modname");
                    modName = new TextContent(modTitleObj);
                }
                if (dataObject.has("modcontent")) {
                    JSONObject modContentObj = dataObject.getJSONObject("modcontent");
                    modContent = new TextContent(modContentObj);
                }
                if (dataObject.has("shortcontent")) {
                    JSONObject shortcontentObj = dataObject.getJSONObject("shortcontent");
                    this.shortcontent = new TextContent(shortcontentObj);
                }
                if (dataObject.has("coverimage")) {
                    JSONObject coverImageObj = dataObject.getJSONObject("coverimage");
                    this.coverStyle = StringResolver.parseCoverStyle(coverImageObj);
                }

                if (dataObject.has("icon")) {
                    JSONObject iconObj = dataObject.getJSONObject("icon");
                    this.iconStyle = new IconStyle(iconObj);
                }
                // Example: with bgwithicon 1, an empty cover URL and an icon with a URL but no
                // gradient, init returns false. With bgwithicon 0, the cover must exist and pass
                // isValid.
                if (isBgWithIcon) {
                    if (coverStyle == null || TextUtils.isEmpty(coverStyle.url)) {
                        if (iconStyle == null || TextUtils.isEmpty(iconStyle.url)
                                || iconStyle.gradient == null) {
                            return false;
                        }
                    }
                } else {
                    if (coverStyle == null || !coverStyle.isValid()) {
                        return false;
                    }
                }
                // This only checks that clickevent is a JSON object; a non-object throws and fails
                // init, and event stays null either way.
                if (moduleJson.has("clickevent")) {
                    moduleJson.getJSONObject("clickevent");
                    // Click events are not supported by this module.
                }

                return true;
            } catch (JSONException e) {
                // On a parse failure, fields assigned before the error keep their values even
                // though init returns false.
                e.printStackTrace();
            }
            return false;
        }
    }
}
