/*
 * Explore module of type 1 that renders a single large top card: a cover background, an optional
 * icon, a title and a short text line. The nested vo's init reads the module JSON and refuses data
 * that leaves the card with neither a drawable cover nor a complete icon. The module stores that
 * vo through initData, and onCreateView builds the view from it. When bgwithicon is on,
 * onCreateView picks between a cover-only look and an icon drawn over the icon style's gradient.
 * Every view build sends the module id and item index 0 to ExploreTracker.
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

public final class BigCardTopModule extends ExploreModuleBase<BigCardTopModule.BigCardTopModuleVo> {
    /**
     * Set only by initData; onCreateView yields null while it is missing.
     */
    private BigCardTopModuleVo baseVo;

    /**
     * Equal to TYPE_BIGCARD_TOP_MODULE in the base class.
     */
    public static final int TYPE = 1;

    public BigCardTopModule(Activity activity) {
        super(activity);
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    @Override
    public void initData(BigCardTopModuleVo baseVo) {
        this.baseVo = baseVo;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Returning null makes the base class wrap a hidden placeholder view.
        if (parent == null || mActivity == null || null == baseVo) {
            return null;
        }
        // These tracking calls repeat for every view build, which the base holder cache normally
        // limits to one per instance.
        ExploreTracker.trackModule(baseVo.moduleId);
        ExploreTracker.trackItem(baseVo.moduleId, 0);
        // RTL activities get the mirrored layout resource.
        View mViews = ViewInflater.inflate(parent, RtlHelper.getInstance().isRtl(mActivity) ? R.layout.explore_module_big_card_top_rtl : R.layout.explore_module_big_card_top, parent, false);
        final CoverView coverview = mViews.findViewById(R.id.bgcardview);
        TextView titleTV = mViews.findViewById(R.id.explore_title_tv);
        TextView contentTV = mViews.findViewById(R.id.explore_content_tv);
        IconView iconView = mViews.findViewById(R.id.explore_icon);
        // A cardHeight of -1 (no style.cardheight) is handed to setCardSize unchanged.
        ActivityStateHelper.setCardSize(mActivity, coverview, baseVo.cardHeight, baseVo.marginBottom);
        ActivityStateHelper.setTexts(mViews, baseVo.modName, baseVo.modContent);
        // Without a "name" block the title view is left untouched.
        if (null != baseVo.title) {
            baseVo.title.bindTo(titleTV);
        }
        TextContent shortcontent = baseVo.shortcontent;
        // The short content is visible only if it was parsed and bindTo returns true; otherwise it
        // is GONE.
        if (null != shortcontent && shortcontent.bindTo(contentTV)) {
            contentTV.setVisibility(View.VISIBLE);
        } else {
            contentTV.setVisibility(View.GONE);
        }
        boolean isBgWithIcon = baseVo.isBgWithIcon;
        CoverStyle coverStyle = baseVo.coverStyle;
        // A cover whose URL is non-empty takes priority; the icon look is used only when there is
        // none. For a vo accepted by init, one of the two branches runs.
        if (isBgWithIcon) {
            if (null != coverStyle && !TextUtils.isEmpty(coverStyle.url)) {
                // Binds through baseVo.coverStyle, the same object held in the local coverStyle.
                baseVo.coverStyle.bindTo(coverview);
                //图片形式bg
                iconView.setVisibility(View.GONE);
            } else if (baseVo.iconStyle != null
                    && !TextUtils.isEmpty(baseVo.iconStyle.url)
                    && baseVo.iconStyle.gradient != null) {
                // The cover, if any, is bound first, then the gradient from the icon style is
                // applied to it.
                if (null != coverStyle) {
                    baseVo.coverStyle.bindTo(coverview);
                }
                //icon形式bg
                iconView.setShowShadow(baseVo.iconStyle.showShadow);
                iconView.setImage(baseVo.iconStyle.url);
                iconView.setMaxRadius(baseVo.iconStyle.maxRadius);
                // The dp radius is converted and applied only when the icon is not set to the
                // maximum radius.
                if (!baseVo.iconStyle.maxRadius) {
                    iconView.setRadius(DensityUtil.dpToPx(mActivity, baseVo.iconStyle.radius));
                }
                // As an ARGB colour, 0xffffff has alpha 0 and is therefore transparent.
                iconView.setBackgroundColor(0xffffff);
                // Applied after the cover bind, so the gradient goes onto the bound cover view.
                coverview.setGradient(baseVo.iconStyle.gradient);
                iconView.setVisibility(View.VISIBLE);
            }
        } else {
            // Normal mode: the cover is bound if present, and the icon is visible only when
            // IconStyle.bindTo reports success.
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
        // The empty listener still makes the card clickable, so it absorbs taps without acting on
        // them.
        mViews.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The card has no click action.
            }
        });
        return mViews;
    }

    /**
     * Parsed state for one top card; a true result from init means the card can draw something.
     */
    public static class BigCardTopModuleVo extends ModuleBaseVo {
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
         * -1 means the JSON gave no style.cardheight.
         */
        public int cardHeight = -1;
        public int marginBottom = 0;
        /**
         * Package-private for the outer module; it becomes true only when bgwithicon is exactly 1.
         */
        boolean isBgWithIcon = false;

        @Override
        public boolean init(int id, JSONObject moduleJson, ClickEventFactory clickEventFactory, Object extra) {
            // Null input fails before any field is set.
            if (moduleJson == null) {
                return false;
            }
            this.moduleId = id;
            try {
                marginBottom = ActivityStateHelper.getMarginBottom(moduleJson);
                if(moduleJson.has("style")){
                    JSONObject styleObj = moduleJson.getJSONObject("style");
                    if(styleObj.has("cardheight")){
                        // If cardheight is not numeric, optInt keeps the -1 default.
                        cardHeight = styleObj.optInt("cardheight",cardHeight);
                    }
                }
                if (moduleJson.has("bgwithicon")) {
                    int i = moduleJson.optInt("bgwithicon", 0);
                    // Only the value 1 turns the flag on; 0, 2 or text leave it false.
                    isBgWithIcon = i == 1;
                }
                // A missing or non-object "data" throws here, so init returns false. Each present
                // sub-key below must likewise be an object.
                JSONObject dataObject = moduleJson.getJSONObject("data");

                if (dataObject.has("modname")) {
                    JSONObject modTitleObj = dataObject.getJSONObject("modname");
                    modName = new TextContent(modTitleObj);
                }
                if (dataObject.has("modcontent")) {
                    JSONObject modContentObj = dataObject.getJSONObject("modcontent");
                    modContent = new TextContent(modContentObj);
                }
                if (dataObject.has("name")) {
                    JSONObject titleObj = dataObject.getJSONObject("name");
                    this.title = new TextContent(titleObj);
                }
                if (dataObject.has("shortcontent")) {
                    JSONObject shortcontentObj = dataObject.getJSONObject("shortcontent");
                    this.shortcontent = new TextContent(shortcontentObj);
                }
                if (dataObject.has("icon")) {
                    JSONObject iconObj = dataObject.getJSONObject("icon");
                    this.iconStyle = new IconStyle(iconObj);
                }
                if (dataObject.has("coverimage")) {
                    JSONObject coverImageObj = dataObject.getJSONObject("coverimage");
                    this.coverStyle = StringResolver.parseCoverStyle(coverImageObj);
                }
                // Example: with bgwithicon 1, no cover URL and an icon lacking a gradient, init
                // returns false. With bgwithicon 0, a cover that fails isValid also returns false.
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
                // Only confirms clickevent is an object; any other type throws and fails init.
                // event is never assigned.
                if (moduleJson.has("clickevent")) {
                    moduleJson.getJSONObject("clickevent");
                    // Click events are not supported by this module.
                }
                return true;
            } catch (JSONException e) {
                // Fields parsed before the failure stay set even though init reports false.
                e.printStackTrace();
            }
            return false;
        }
    }
}
