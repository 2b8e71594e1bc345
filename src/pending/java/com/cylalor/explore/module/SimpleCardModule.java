/*
 * Builds a single tappable card with an optional title, an optional square icon and a cover
 * background, from a SimpleCardModuleVo that its init method fills from JSON. init reads the
 * margin, style and data entries, and it accepts the object only when a valid cover style was
 * parsed. onCreateView then sizes the card, binds the module header and shows each optional part
 * only when its style applies to the view.
 */
package com.cylalor.explore.module;

import android.app.Activity;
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

public final class SimpleCardModule extends ExploreModuleBase<SimpleCardModule.SimpleCardModuleVo> {
  public static final int TYPE = 14;
  private SimpleCardModuleVo baseVo;

  public SimpleCardModule(Activity activity) {
    super(activity);
  }

  @Override
  public int getModuleType() {
    return TYPE;
  }

  @Override
  public void initData(SimpleCardModuleVo moduleVo) {
    this.baseVo = moduleVo;
  }

  @Override
  public View onCreateView(ViewGroup parent) {
    if (parent == null || this.mActivity == null || this.baseVo == null) {
      return null;
    }
    ExploreTracker.logModuleShow(this.baseVo.moduleId);
    ExploreTracker.logItemShow(this.baseVo.moduleId, 0);
    View mLayout =
        ViewInflater.inflate(parent, RtlHelper.getInstance().isRtl(this.mActivity) ? R.layout.explore_module_simple_card_rtl
            : R.layout.explore_module_simple_card, parent, false);
    CoverView bg_cardview = (CoverView) mLayout.findViewById(R.id.bgcardview);
    final TextView title_tv = (TextView) mLayout.findViewById(R.id.explore_title_tv);
    final IconView icon_iv = (IconView) mLayout.findViewById(R.id.explore_icon);
    // cardHeight and marginBottom go to the helper as parsed, which is 88 and 0 when the JSON
    // omits them.
    ActivityStateHelper.setupCardLayout(this.mActivity, bg_cardview, this.baseVo.cardHeight,
        this.baseVo.marginBottom);
    ActivityStateHelper.bindModuleHeader(mLayout, this.baseVo.modName, this.baseVo.modContent);
    // The title is shown only when a name exists and applyTo reports success; otherwise GONE
    // removes it from the layout.
    if (this.baseVo.name != null && this.baseVo.name.applyTo(title_tv)) {
      title_tv.setVisibility(View.VISIBLE);
    } else {
      title_tv.setVisibility(View.GONE);
    }

    if (this.baseVo.iconStyle != null && this.baseVo.iconStyle.applyTo(icon_iv, -1, -1)) {
      icon_iv.setVisibility(View.VISIBLE);
      // Color 0 is fully transparent, so only the icon content shows.
      icon_iv.setBackgroundColor(0);
      // The resize is posted to the view's message queue, so it runs after this method returns.
      // Width and height both become iconSize dp, 24 by default, which keeps the icon square.
      icon_iv.post(new Runnable() {
        @Override
        public void run() {
          try {
            if (icon_iv != null && SimpleCardModule.this.baseVo != null) {
              ViewGroup.LayoutParams layoutParams = icon_iv.getLayoutParams();
              if (layoutParams != null) {
                layoutParams.width = layoutParams.height = DensityUtil.dp2px(
                    SimpleCardModule.this.mActivity,
                    SimpleCardModule.this.baseVo.iconSize);
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

        }
      });
    } else {
      icon_iv.setVisibility(View.GONE);
    }

    // Public fields can be set without going through init, so a value object may arrive without a
    // cover style even though init requires one.
    if (this.baseVo.coverStyle != null) {
      this.baseVo.coverStyle.applyTo(bg_cardview);
    }

    mLayout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        if (SimpleCardModule.this.baseVo != null) {
          SimpleCardModule.this.baseVo.getClass();
        }
      }
    });
    return mLayout;
  }

  public static class SimpleCardModuleVo extends ModuleBaseVo {
    public int moduleId;
    public TextContent modName;
    public TextContent modContent;
    public ClickEvent event;
    public TextContent name;
    public IconStyle iconStyle;
    public CoverStyle coverStyle;
    public int cardHeight = 88;

    public int iconSize = 24;
    public int marginBottom = 0;

    public int getModuleType() {
      return TYPE;
    }

    /**
     * Returns false when jsonObject is null, when data is missing or any entry has the wrong type
     * (JSONException), or when no valid coverimage was parsed. Fields set before the failing step
     * keep their new values.
     */
    public boolean init(int moduleId, JSONObject jsonObject, ClickEventFactory eventFactory,
        Object listener) {
      if (jsonObject == null) {
        return false;
      }
      this.moduleId = moduleId;
      try {
        this.marginBottom = ActivityStateHelper.parseMarginBottom(jsonObject);
        JSONObject jsonObject1;
        // style.cardheight replaces the default 88 only when present; optInt keeps the current
        // height if the value is not numeric.
        if (jsonObject.has("style")) {
          jsonObject1 = jsonObject.getJSONObject("style");
          if (jsonObject1.has("cardheight")) {
            this.cardHeight = jsonObject1.optInt("cardheight", this.cardHeight);
          }
        }
        // getJSONObject throws when data is absent, so JSON without a data object fails init.
        jsonObject1 = jsonObject.getJSONObject("data");
        if (jsonObject1.has("modname")) {
          JSONObject jName = jsonObject1.getJSONObject("modname");
          this.modName = new TextContent(jName);
        }

        if (jsonObject1.has("modcontent")) {
          JSONObject jName = jsonObject1.getJSONObject("modcontent");
          this.modContent = new TextContent(jName);
        }

        TextContent text;
        if (jsonObject1.has("name")) {
          JSONObject jName = jsonObject1.getJSONObject("name");
          text = new TextContent(jName);
          this.name = text;
        }

        JSONObject jIcon;
        if (jsonObject1.has("icon")) {
          jIcon = jsonObject1.getJSONObject("icon");
          IconStyle iconStyle = new IconStyle(jIcon);
          this.iconStyle = iconStyle;
          // The icon size comes from the icon object itself and stays 24 when that object has no
          // numeric size.
          this.iconSize = jIcon.optInt("size", this.iconSize);
        }

        if (jsonObject1.has("coverimage")) {
          JSONObject jCoverImage = jsonObject1.getJSONObject("coverimage");
          this.coverStyle = StringResolver.parseCoverStyle(jCoverImage);
        }

        // Example: {"data":{"name":{...}}} parses a name but no cover, so coverStyle stays null
        // and init returns false.
        if (this.coverStyle == null || !this.coverStyle.isValid()) {
          return false;
        }
        // A clickevent that is present must be a JSON object; any other type throws and makes init
        // return false.
        if (!jsonObject.has("clickevent")) {
          return true;
        }
        jsonObject.getJSONObject("clickevent");
      } catch (JSONException e) {
        e.printStackTrace();
        return false;
      }
      return true;
    }
  }
}
