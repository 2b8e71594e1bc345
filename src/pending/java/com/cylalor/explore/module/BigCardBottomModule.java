/*
 * Builds a large explore card from JSON, with a title, short text, icon, cover background and
 * button. BigCardBottomModuleVo.init parses the module's style and data objects into its fields.
 * It returns false when the JSON is malformed or the required background is missing. initData
 * stores that VO, and onCreateView inflates the left-to-right or right-to-left layout and applies
 * each part, hiding the parts that are absent or fail to apply. Taps on the card are consumed
 * without any action.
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

import unnamed.CoverStyle;
import unnamed.ExploreTracker;
import unnamed.IconStyle;
import unnamed.TextContent;
import unnamed.ViewInflater;
import unnamed.ModuleBaseVo;
import unnamed.DensityUtil;
import unnamed.RtlHelper;
import unnamed.StringResolver;
import unnamed.ClickEvent;
import unnamed.ClickEventFactory;
import unnamed.ActivityStateHelper;
import unnamed.NoDoubleClickListener;

public final class BigCardBottomModule extends ExploreModuleBase<BigCardBottomModule.BigCardBottomModuleVo> {

    private BigCardBottomModuleVo baseVo;

    public static final int TYPE = 10;

    public BigCardBottomModule(Activity activity) {
        super(activity);
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    @Override
    public void initData(BigCardBottomModuleVo baseVo) {
        this.baseVo = baseVo;

    }

    @Override
    public View onCreateView(ViewGroup container) {
        // Without a container, an activity or a VO, no view is built; show events are logged on
        // each call that gets past this check.
        if (container == null || mActivity == null || baseVo == null) {
            return null;
        }
        ExploreTracker.logModuleShow(baseVo.moduleId);
        ExploreTracker.logModuleItemShow(baseVo.moduleId, 0);

        // RtlHelper's check on the activity picks the _rl layout for right-to-left configurations.
        View view = ViewInflater.inflate(container, RtlHelper.getInstance().isRtl(mActivity) ?
                R.layout.explore_module_big_card_buttom_rl : R.layout.explore_module_big_card_buttom, container, false);

        CoverView coverView = view.findViewById(R.id.bgcardview);

        TextView titleTv = view.findViewById(R.id.explore_title_tv);
        TextView contentTv = view.findViewById(R.id.explore_content_tv);
        TextView buttontvTv = view.findViewById(R.id.explore_buttontv);

        IconView iconView = view.findViewById(R.id.explore_icon);
        IconView explore_button = view.findViewById(R.id.explore_button);

        // Height and bottom margin come straight from the VO; cardHeight stays -1 when the JSON
        // had no cardheight.
        ActivityStateHelper.setCardLayout(mActivity, coverView, baseVo.cardHeight,
                baseVo.marginBottom);

        // 卡片名称和描述
        ActivityStateHelper.setModuleTexts(view, baseVo.modName, baseVo.modContent);

        // 主标题
        if (baseVo.title != null) {
            // Without a title, the text view keeps whatever the layout sets.
            baseVo.title.applyTo(titleTv);
        }

        // 主副标题
        if (baseVo.shortcontent == null || !baseVo.shortcontent.applyTo(contentTv)) {
            // The short text is hidden both when it is absent and when applyTo reports it could
            // not be applied.
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
        }

        // 背景
        if (baseVo.isBgWithIcon) {
            // In background-with-icon mode, a cover with an image wins and hides the icon.
            // Otherwise an icon with both an image and a gradient is shown, and the cover takes
            // the icon's gradient after any imageless cover style is applied. init rejects this
            // mode when neither case holds, so one branch runs for a VO that passed init.
            if (baseVo.coverStyle == null || TextUtils.isEmpty(baseVo.coverStyle.image)) {
                if (baseVo.iconStyle != null && !TextUtils.isEmpty(baseVo.iconStyle.image) &&
                        baseVo.iconStyle.gradient != null) {
                    if (baseVo.coverStyle != null) {
                        baseVo.coverStyle.applyTo(coverView);
                    }
                    iconView.setShowShadow(baseVo.iconStyle.showShadow);
                    iconView.setImage(baseVo.iconStyle.image);
                    iconView.setMaxRadius(baseVo.iconStyle.maxRadius);
                    if (!baseVo.iconStyle.maxRadius) {
                        // The fixed radius is in dp and is used only when maxRadius is false.
                        iconView.setRadius(DensityUtil.dp2px(mActivity, baseVo.iconStyle.radius));
                    }
                    iconView.setBackgroundColor(16777215);
                    coverView.setGradient(baseVo.iconStyle.gradient);
                    iconView.setVisibility(View.VISIBLE);
                }
            } else {
                baseVo.coverStyle.applyTo(coverView);
                iconView.setVisibility(View.GONE);
            }
        } else {
            // 背景
            if (baseVo.coverStyle != null) {
                baseVo.coverStyle.applyTo(coverView);
            }

            // 图标
            if (baseVo.iconStyle == null || !baseVo.iconStyle.applyTo(iconView, -1, -1)) {
                // In the plain mode the icon shows only when its style applies successfully.
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
            }
        }
        // 按钮
        if (baseVo.buttonBg == null || !baseVo.buttonBg.applyTo(explore_button, -1, -1)) {
            // A missing or unappliable button background makes the button INVISIBLE, so it keeps
            // its space, and the button text is then left untouched; the text on its own uses
            // GONE.
            explore_button.setVisibility(View.INVISIBLE);
        } else {
            explore_button.setVisibility(View.VISIBLE);
            // 按钮文案
            if (baseVo.buttonText == null || !baseVo.buttonText.applyTo(buttontvTv)) {
                buttontvTv.setVisibility(View.GONE);
            } else {
                buttontvTv.setVisibility(View.VISIBLE);
            }
        }

        // The listener consumes taps on the card and does nothing with them.
        view.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // 点击卡片不做处理
            }
        });

        return view;
    }

    public static class BigCardBottomModuleVo extends ModuleBaseVo {

        /**
         * moduleId, cardHeight and marginBottom are filled by init; a cardHeight of -1 means no
         * height came from the JSON.
         */
        public int moduleId = 0;
        public TextContent title;
        public TextContent modName;
        public TextContent modContent;
        public IconStyle buttonBg;
        public TextContent buttonText;
        public int cardHeight = -1;
        public int marginBottom = 0;
        public CoverStyle coverStyle;
        public IconStyle iconStyle;
        public TextContent shortcontent;
        boolean isBgWithIcon = false;
        public ClickEvent event;


        @Override
        public int getModuleType() {
            return TYPE;
        }

        @Override
        public boolean init(int moduleId, JSONObject jModule, ClickEventFactory event, Object obj) {
            // A null module is rejected before any field changes; after this point moduleId is set
            // even if parsing later fails.
            if (jModule == null) {
                return false;
            }
            this.moduleId = moduleId;
            try {
                marginBottom = ActivityStateHelper.getMarginBottom(jModule);

                // cardheight is read only inside a style object; a style value that is not an
                // object throws JSONException, and init returns false.
                if (jModule.has("style")) {
                    JSONObject jStyle = jModule.getJSONObject("style");
                    if (jStyle.has("cardheight")) {
                        cardHeight = jStyle.optInt("cardheight", cardHeight);
                    }
                }

                // Only a value that reads as the integer 1 turns on background-with-icon mode; any
                // other value, or an absent key, leaves it off.
                if (jModule.has("bgwithicon")) {
                    isBgWithIcon = jModule.optInt("bgwithicon", 0) == 1;
                }

                // data is mandatory: getJSONObject throws when it is missing or not an object, and
                // init returns false. For the same reason, each optional key below must hold an
                // object when present.
                JSONObject jData = jModule.getJSONObject("data");

                // 主标题
                if (jData.has("name")) {
                    JSONObject jTitle = jData.getJSONObject("name");
                    title = new TextContent(jTitle);
                }

                // Card Name
                if (jData.has("modname")) {
                    JSONObject jModtitle = jData.getJSONObject("modname");
                    modName = new TextContent(jModtitle);
                }

                // Card Desc
                if (jData.has("modcontent")) {
                    JSONObject jModcontent = jData.getJSONObject("modcontent");
                    modContent = new TextContent(jModcontent);
                }

                // 副标题
                if (jData.has("shortcontent")) {
                    JSONObject jShortContent = jData.getJSONObject("shortcontent");
                    shortcontent = new TextContent(jShortContent);
                }

                // 图标
                if (jData.has("icon")) {
                    JSONObject jIcon = jData.getJSONObject("icon");
                    iconStyle = new IconStyle(jIcon);
                }

                // button背景
                if (jData.has("buttonbg")) {
                    JSONObject jbuttonbg = jData.getJSONObject("buttonbg");
                    buttonBg = new IconStyle(jbuttonbg);
                    // The button text is parsed only when the button background has an image or a
                    // gradient, so text paired with an empty background stays null.
                    if (!TextUtils.isEmpty(buttonBg.image) || buttonBg.gradient != null) {
                        // button文案
                        if (jData.has("buttontext")) {
                            JSONObject jButtonText = jData.getJSONObject("buttontext");
                            buttonText = jButtonText == null ? new TextContent("") : new TextContent(jButtonText);
                        }
                    }
                }

                // 背景
                if (jData.has("coverimage")) {
                    JSONObject jbgImage = jData.getJSONObject("coverimage");
                    // The cover comes from StringResolver.parseCoverStyle, and its result is
                    // checked by the rules below.
                    coverStyle = StringResolver.parseCoverStyle(jbgImage);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }

            // 背景带图标
            if (isBgWithIcon) {
                // 没有背景图时，需要带渐变的图标
                if ((coverStyle == null || TextUtils.isEmpty(coverStyle.image))) {
                    // Example: bgwithicon 1, no coverimage, and an icon with an image but no
                    // gradient returns false; adding a gradient to that icon lets it pass.
                    if ((iconStyle == null || TextUtils.isEmpty(iconStyle.image) || iconStyle.gradient == null)) {
                        return false;
                    }
                }
            } else if (coverStyle == null || !coverStyle.isValid()) {
                // Outside background-with-icon mode a cover is required, and it must report
                // isValid.
                return false;
            }

            try {
                // 跳转链接
                if (jModule.has("clickevent")) {
                    // A clickevent that is not a JSON object throws JSONException, and init
                    // returns false. A valid one is not kept: the card has no click action.
                    jModule.getJSONObject("clickevent");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }

            return true;
        }
    }
}
