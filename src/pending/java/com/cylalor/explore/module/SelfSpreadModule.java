/*
 * Shows a header and a container only once the container holds at least one child view, and hides
 * both until then. While the container is empty, checkShowSelfSpread posts a delayed message to
 * mHandler and runs again every second. onCreateView, onStart and onUpdateView each start a check;
 * onStop and onRecycledView drop the pending message, and onDistory clears the handler's whole
 * queue. The header text is the value object's module name, or a fallback string resource when
 * that name is missing or empty.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.R;

import org.json.JSONObject;

import unnamed.ClickEventFactory;
import unnamed.DensityUtil;
import unnamed.Errors;
import unnamed.ExploreTracker;
import unnamed.ModuleBaseVo;
import unnamed.NativeConfigListener;
import unnamed.RtlHelper;
import unnamed.SelfSpreadNativeConfigListener;
import unnamed.StringResolver;
import unnamed.TextContent;
import unnamed.ViewInflater;

public final class SelfSpreadModule extends ExploreModuleBase<SelfSpreadModule.SelfSpreadModuleVo> {
  public static final int TYPE = 5;
  private static final int HANDLER_UPDATEADS = 1;
  private TextView head;
  private RelativeLayout explore_selfspread_rl;
  private SelfSpreadModuleVo baseVo;
  /**
   * The no-argument Handler constructor binds messages to the looper of the thread that builds the
   * module.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case HANDLER_UPDATEADS:
          checkShowSelfSpread();
          break;
      }

    }
  };

  public SelfSpreadModule(Activity activity) {
    super(activity);
  }

  private void checkShowSelfSpread() {
    if (this.mHandler != null) {
      // Drops any queued poll first, so repeated calls from lifecycle hooks and from the handler
      // keep at most one message pending.
      this.mHandler.removeMessages(HANDLER_UPDATEADS);
    }
    // Until onCreateView has found the views, this does nothing and schedules nothing.
    if (this.head != null && this.explore_selfspread_rl != null) {
      if (this.explore_selfspread_rl.getChildCount() > 0) {
        this.head.setVisibility(View.VISIBLE);
        this.explore_selfspread_rl.setVisibility(View.VISIBLE);
      } else {
        this.head.setVisibility(View.GONE);
        this.explore_selfspread_rl.setVisibility(View.GONE);
        // poll again until content has been added
        if (this.mHandler != null) {
          this.mHandler.sendEmptyMessageDelayed(HANDLER_UPDATEADS, 1000);
        }
      }
    }
  }

  @Override
  public int getModuleType() {
    return TYPE;
  }

  @Override
  public void initData(SelfSpreadModuleVo moduleVo) {
    this.baseVo = moduleVo;
  }

  @Override
  public View onCreateView(ViewGroup parent) {
    if (this.baseVo == null || this.mActivity == null) {
      return null;
    }
    ExploreTracker.logModuleShow(this.baseVo.moduleId);
    // Logs position 0 as the module's only item.
    ExploreTracker.logItemShow(this.baseVo.moduleId, 0);
    LinearLayout mLayout = (LinearLayout) ViewInflater.inflate(parent,
        RtlHelper.getInstance().isRtl(this.mActivity) ? R.layout.explore_module_selfspread_rtl
            : R.layout.explore_module_selfspread, parent, false);
    this.head = (TextView) mLayout.findViewById(R.id.explore_selfspread_tv);
    this.explore_selfspread_rl = (RelativeLayout) mLayout.findViewById(R.id.explore_selfspread_rl);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
    int marginLR = StringResolver.getInstance().horizontalMargin;
    if (RtlHelper.getInstance().isRtl(this.mActivity)) {
      layoutParams.rightMargin = DensityUtil.dp2px(this.mActivity, marginLR);
    } else {
      layoutParams.leftMargin = DensityUtil.dp2px(this.mActivity, marginLR);
    }
    layoutParams.bottomMargin = DensityUtil.dp2px(this.mActivity, this.baseVo.marginBottom);
    this.explore_selfspread_rl.setLayoutParams(layoutParams);
    // Both fallbacks write into baseVo, so later views reuse the filled name. The null case builds
    // a new TextContent, and the empty case overwrites the text on the existing one.
    if (this.baseVo.moduleName == null) {
      this.baseVo.moduleName = new TextContent(this.mActivity.getString(2131952102));
    }
    if (TextUtils.isEmpty(this.baseVo.moduleName.text)) {
      this.baseVo.moduleName.text = this.mActivity.getString(2131952102);
    }
    this.head.setText(this.baseVo.moduleName.text);
    this.baseVo.getClass();
    // Runs the first check right after the views are found; with an empty container it hides both
    // views and starts polling.
    checkShowSelfSpread();
    return mLayout;
  }

  @Override
  public void onDistory() {
    super.onDistory();
    if (this.mHandler != null) {
      // Passing null removes every callback and message, not only HANDLER_UPDATEADS.
      this.mHandler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public void onRecycledView() {
    super.onRecycledView();
    // Stops polling while the view is recycled; onUpdateView or onStart starts it again.
    if (this.mHandler != null) {
      this.mHandler.removeMessages(HANDLER_UPDATEADS);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    checkShowSelfSpread();
  }

  @Override
  public void onStop() {
    super.onStop();
    if (this.mHandler != null) {
      this.mHandler.removeMessages(HANDLER_UPDATEADS);
    }
  }

  @Override
  public void onUpdateView() {
    super.onUpdateView();
    checkShowSelfSpread();
  }

  public static class SelfSpreadModuleVo extends ModuleBaseVo {
    public int moduleId;
    private TextContent moduleName;
    private int marginBottom = 0;

    private SelfSpreadNativeConfigListener selfSpreadNativeConfigListener;

    public int getModuleType() {
      return TYPE;
    }

    /**
     * Returns false without reading its arguments.
     */
    public boolean init(int moduleId, JSONObject jsonObject, ClickEventFactory eventFactory,
        NativeConfigListener nativeListener) {
      return false;
    }


    /**
     * Returns false on both paths. A null listener is routed to the typed overload, and any other
     * listener leads to Errors.report().
     */
    public boolean init(int moduleId, JSONObject jsonObject, ClickEventFactory eventFactory,
        Object nativeListener) {
      if (nativeListener == null) {
        // Casting null to NativeConfigListener selects the typed overload instead of calling this
        // method again.
        return init(moduleId, jsonObject, eventFactory, (NativeConfigListener) null);
      }
      Errors.report();
      return false;
    }
  }
}
