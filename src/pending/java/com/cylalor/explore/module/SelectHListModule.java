/*
 * Renders a horizontally scrolling row of selectable items from a SelectHListModuleVo, each item
 * with a name, a progress bar, optional progress text and a cover. initData stores the value
 * object. onCreateView builds the row once and wires a SelectHListAdapter over the value object's
 * own item list, and updateDate later refills that list through the adapter. Selection lives in
 * each item's isSelected field: binding reads it to show the check icon, and a tap on an item in
 * state 2 rewrites that field across the list and redraws the row.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.explore.view.CoverView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ClickEvent;
import unnamed.ClickEventFactory;
import unnamed.CoverStyle;
import unnamed.DensityUtil;
import unnamed.ExploreScrollListener;
import unnamed.ExploreTracker;
import unnamed.ActivityStateHelper;
import unnamed.ModuleBaseVo;
import unnamed.NoDoubleClickListener;
import unnamed.RtlHelper;
import unnamed.StringResolver;
import unnamed.TextContent;
import unnamed.ViewInflater;

public final class SelectHListModule extends ExploreModuleBase<SelectHListModule.SelectHListModuleVo> {
  public static final int TYPE = 8;
  private SelectHListModuleVo baseVo;
  private RecyclerView explore_recycler;
  private SelectHListAdapter selectHListAdapter;

  public SelectHListModule(Activity activity) {
    super(activity);
  }

  @Override
  public int getModuleType() {
    return TYPE;
  }

  @Override
  public void initData(SelectHListModuleVo moduleVo) {
    this.baseVo = moduleVo;
  }

  @Override
  public View onCreateView(ViewGroup parent) {
    // A null item list returns no view, so nothing later in this method has to null-check
    // listItemVos.
    if (this.baseVo == null || this.mActivity == null || this.baseVo.listItemVos == null) {
      return null;
    }
    ExploreTracker.logModuleShow(this.baseVo.moduleId);
    View mLayout = ViewInflater.inflate(parent,
        RtlHelper.getInstance().isRtl(this.mActivity) ? R.layout.explore_module_selecthlist_rtl
            : R.layout.explore_module_selecthlist, parent, false);
    ActivityStateHelper.bindModuleHeader(mLayout, this.baseVo.moduleName, this.baseVo.moduleContent);

    this.explore_recycler = (RecyclerView) mLayout.findViewById(R.id.explore_recycler);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this.mActivity);
    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
    this.explore_recycler.setLayoutManager(layoutManager);
    // The horizontal LinearLayoutManager makes the list scroll sideways, and turning nested
    // scrolling off keeps the list from passing its scroll to an enclosing nested-scrolling
    // parent.
    this.explore_recycler.setNestedScrollingEnabled(false);
    // The adapter keeps the same list object as baseVo.listItemVos, so its updates and the click
    // handler's writes both land in the value object.
    this.selectHListAdapter = new SelectHListAdapter(this.mActivity, this.baseVo.listItemVos);
    this.explore_recycler.setAdapter(this.selectHListAdapter);
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Only the leading edge gets the horizontal
    // margin, right under RTL and left otherwise, and the trailing side gets none.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
    int marginLR = StringResolver.getInstance().horizontalMargin;
    if (RtlHelper.getInstance().isRtl(this.mActivity)) {
      layoutParams.rightMargin = DensityUtil.dp2px(this.mActivity, marginLR);
    } else {
      layoutParams.leftMargin = DensityUtil.dp2px(this.mActivity, marginLR);
    }
    layoutParams.bottomMargin = DensityUtil.dp2px(this.mActivity, this.baseVo.marginBottom);
    this.explore_recycler.setLayoutParams(layoutParams);

    // Scrolls to the first item whose isSelected is 1 and stops there. With states [2, 2, 1, 1]
    // the row opens at index 2, and with no selected item it stays at the start.
    for (int i = 0; i < this.baseVo.listItemVos.size(); i++) {
      SelectHListModuleVo.ItemVo tempData = (SelectHListModuleVo.ItemVo) this.baseVo.listItemVos.get(i);
      if (tempData.isSelected == 1) {
        this.explore_recycler.scrollToPosition(i);
        break;
      }
    }
    this.explore_recycler.addOnScrollListener(new ExploreScrollListener(this.mActivity,
        this.baseVo.moduleId));
    return mLayout;
  }

  @Override
  public void updateDate(SelectHListModuleVo moduleVo) {
    // Before onCreateView has run, the adapter and recycler are null, so an early update is
    // dropped rather than stored.
    if (this.selectHListAdapter != null && moduleVo != null && moduleVo.listItemVos != null) {
      if (this.explore_recycler != null) {
        this.selectHListAdapter.update(moduleVo.listItemVos);
        return;
      }
    }
  }

  public static class SelectHListModuleVo extends ModuleBaseVo {
    public int moduleId;

    public List<ItemVo> listItemVos = new ArrayList<>();

    public TextContent moduleName;

    public TextContent moduleContent;
    public int marginBottom = 0;

    public int getModuleType() {
      return TYPE;
    }

    public static class ItemVo {
      /**
       * isSelected holds one of these three values, and the adapter compares against the literals
       * 1 and 2. Only SELECT_ON shows the check icon, and only SELECT_OFF reacts to taps.
       */
      public static final int SELECT_NONE = 0;
      public static final int SELECT_ON = 1;
      public static final int SELECT_OFF = 2;

      public TextContent name;

      public TextContent progressString;
      /**
       * progress goes straight to ProgressBar.setProgress, so it is read against that bar's
       * maximum.
       */
      public int progress;
      public CoverStyle coverStyle;
      public ClickEvent event;
      public int isSelected;
    }

    /**
     * Returns false for every input without reading jsonObject.
     */
    public boolean init(int moduleId, JSONObject jsonObject, ClickEventFactory eventFactory,
        Object listener) {
      return false;
    }
  }

  public class SelectHListAdapter extends RecyclerView.Adapter<SelectHListAdapter.SelectHViewHolder> {
    private Activity activity;

    private List<SelectHListModuleVo.ItemVo> list;

    public SelectHListAdapter(Activity activity, List<SelectHListModuleVo.ItemVo> list) {
      this.list = list;
      this.activity = activity;
    }

    /**
     * Clears and refills the shared list in place instead of swapping the reference, so
     * baseVo.listItemVos stays the list that both the adapter and the click handler read.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void update(List<SelectHListModuleVo.ItemVo> list) {
      this.list.clear();
      this.list.addAll(list);
      notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
      return this.list.size();
    }

    @Override
    public SelectHViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      int layoutId = RtlHelper.getInstance().isRtl(SelectHListModule.this.mActivity) ? R.layout.explore_module_selecthlist_item_rtl : R.layout.explore_module_selecthlist_item;
      return new SelectHViewHolder(
          ViewInflater.inflate(parent, layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectHViewHolder holder, int position) {
      // Binding is skipped entirely when the adapter has no activity, and the holder keeps
      // whatever it showed before.
      if (this.activity != null) {
        final SelectHListModuleVo.ItemVo itemVo = this.list.get(position);
        if (itemVo != null) {
          Activity activity = SelectHListModule.this.mActivity;
          // Logs a show event on every bind, so rebinding after notifyDataSetChanged or scrolling
          // back logs the same position again.
          ExploreTracker.logItemShow(SelectHListModule.this.baseVo.moduleId, position);
          // name and coverStyle are used without null checks, so every item must carry both.
          itemVo.name.applyTo(holder.explore_name);
          holder.explore_progress.setProgress(itemVo.progress);
          // INVISIBLE rather than GONE keeps the text's space, so rows with and without progress
          // text share the same layout.
          if (itemVo.progressString != null && itemVo.progressString.applyTo(holder.explore_progress_text)) {
            holder.explore_progress_text.setVisibility(View.VISIBLE);
          } else {
            holder.explore_progress_text.setVisibility(View.INVISIBLE);
          }

          itemVo.coverStyle.applyTo(holder.explore_cardview);
          // Only state 1 shows the check icon; states 0 and 2 both hide it with GONE.
          switch (itemVo.isSelected) {
            case 1:
              holder.explore_selected_iv.setVisibility(View.VISIBLE);
              break;
            default:
              holder.explore_selected_iv.setVisibility(View.GONE);
              break;
          }

          holder.explore_cardview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
              // Only items in state 2 respond. Every item in state 1 moves to 2, the tapped item
              // becomes 1, and the whole list rebinds. For states [1, 2, 0], tapping index 1 gives
              // [2, 1, 0], while tapping index 2 changes nothing because state 0 is ignored.
              if (itemVo.isSelected == 2) {
                if (SelectHListModule.this.baseVo != null
                    && SelectHListModule.this.baseVo.listItemVos != null) {
                  for (SelectHListModuleVo.ItemVo vo : SelectHListModule.this.baseVo.listItemVos) {
                    if (vo != null && vo.isSelected == 1) {
                      vo.isSelected = 2;
                    }
                  }
                }
                itemVo.isSelected = 1;
                SelectHListAdapter.this.notifyDataSetChanged();
              }
            }
          });
        }
      }
    }

    public class SelectHViewHolder extends RecyclerView.ViewHolder {
      CoverView explore_cardview;
      ImageView explore_selected_iv;

      TextView explore_name;
      ProgressBar explore_progress;

      TextView explore_progress_text;

      /**
       * Looks up each child view once per holder, so binding does no findViewById calls.
       */
      public SelectHViewHolder(View view) {
        super(view);
        this.explore_cardview = (CoverView) view.findViewById(R.id.explore_cardview);
        this.explore_progress = (ProgressBar) view.findViewById(R.id.explore_progress);
        this.explore_progress_text = (TextView) view.findViewById(R.id.explore_progress_text);
        this.explore_name = (TextView) view.findViewById(R.id.explore_name);
        this.explore_selected_iv = (ImageView) view.findViewById(R.id.explore_selected_iv);
      }
    }
  }
}
