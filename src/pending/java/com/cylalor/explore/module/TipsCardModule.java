/*
 * Declares the tips card module of type 2 and its value object. onCreateView returns null for
 * every value object, so the module adds no view. Both TipsModuleVo.init overloads return false:
 * the Object overload calls Errors.report() when the listener is non-null and goes through the
 * TipsNativeListener overload when it is null.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import unnamed.ClickEventFactory;
import unnamed.Errors;
import unnamed.ModuleBaseVo;
import unnamed.TextContent;
import unnamed.TipsActionListener;
import unnamed.TipsInfo;
import unnamed.TipsNativeListener;

public final class TipsCardModule extends ExploreModuleBase<TipsCardModule.TipsModuleVo> {
  public static final int TYPE = 2;
  TipsModuleVo baseVo;

  public TipsCardModule(Activity activity) {
    super(activity);
  }

  @Override
  public int getModuleType() {
    return TYPE;
  }

  @Override
  public void initData(TipsModuleVo moduleVo) {
    this.baseVo = moduleVo;
  }

  @Override
  public View onCreateView(ViewGroup parent) {
    if (this.baseVo != null) {
      this.baseVo.getClass();
    }
    return null;
  }

  public static class TipsModuleVo extends ModuleBaseVo {
    private TipsInfo mTipsInfo;
    private TextContent moduleName;
    private TextContent moduleContent;
    private TextContent moreLink;
    public int moduleId;
    public int marginBottom = 0;

    private TipsActionListener tipsActionListener;

    public int getModuleType() {
      return TipsCardModule.TYPE;
    }

    public boolean init(int moduleId, JSONObject jsonObject, ClickEventFactory eventFactory,
        TipsNativeListener nativeListener) {
      return false;
    }

    /**
     * Casting null to TipsNativeListener selects the typed overload instead of calling this method
     * again, and that overload returns false without reading its arguments.
     */
    public boolean init(int moduleId, JSONObject jsonObject, ClickEventFactory eventFactory,
        Object nativeListener) {
      if (nativeListener == null) {
        return init(moduleId, jsonObject, eventFactory, (TipsNativeListener) null);
      }
      Errors.report();
      return false;
    }
  }
}
