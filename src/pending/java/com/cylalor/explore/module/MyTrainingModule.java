/*
 * Defines an explore-page module of type 6. initData stores its value object, and onCreateView
 * inflates a layout picked by text direction. The nested adapter shows one row per training item
 * plus one trailing row. Only that trailing row gets content here: a fixed background, an add icon
 * and a string resource. The value object's init taking an Object passes a null argument on to the
 * ExploreCallback overload, which returns false.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.R;

import java.util.List;

import org.json.JSONObject;

import unnamed.ClickEventFactory;
import unnamed.ExploreCallback;
import unnamed.Errors;
import unnamed.MyTrainingItem;
import unnamed.MyTrainingListener;
import unnamed.ModuleBaseVo;
import unnamed.RtlHelper;
import unnamed.TextContent;
import unnamed.ViewInflater;

public final class MyTrainingModule extends ExploreModuleBase<MyTrainingModule.MyTrainingModuleVo> {

    /**
     * Returned by both the module's and the value object's getModuleType, so the two report the
     * same type.
     */
    public static final int TYPE = 6;
    private MyTrainingListAdapter myTrainingListAdapter;
    /**
     * Set by initData and null until then; onCreateView, onResume and the trailing row's click
     * handler each check it before use.
     */
    MyTrainingModuleVo baseVo;

    public MyTrainingModule(Activity activity) {
        super(activity);
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    @Override
    public void initData(MyTrainingModuleVo baseVo) {
        this.baseVo = baseVo;

    }

    @Override
    public View onCreateView(ViewGroup container) {
        // Starts from the left-to-right layout and switches to the _rtl variant only when
        // RtlHelper reports the activity as right-to-left.
        @LayoutRes int layoutId = R.layout.explore_module_mytraining;
        RtlHelper.getInstance();
        if (RtlHelper.isRtl(this.mActivity))
            layoutId = R.layout.explore_module_mytraining_rtl;
        // attachToRoot is false, so the container's layout params apply but the view is not added
        // to the container here.
        View rootView = LayoutInflater.from(container.getContext())
                .inflate(layoutId, container, false);
        if (baseVo != null) {
            baseVo.getClass();
        }

        return null;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (baseVo != null) {
            baseVo.getClass();
        }
    }

    public class MyTrainingListAdapter extends RecyclerView.Adapter<MyTrainingListAdapter.MyTrainingViewHolder> {

        private List<MyTrainingItem> list;
        private Activity activity;

        public MyTrainingListAdapter(Activity activity, List<MyTrainingItem> list) {
            this.list = list;
            this.activity = activity;
        }

        @Override
        public int getItemCount() {
            // One more than the list size: with 3 items, positions 0 to 2 map to items and
            // position 3 is the trailing row; an empty list still yields that one row. The list
            // must not be null.
            return list.size() + 1;
        }

        @Override
        public void onBindViewHolder(@NonNull final MyTrainingViewHolder holder, final int position) {
            // With no activity the holder is left as it was, since the string lookup below needs
            // the activity.
            if (activity == null)
                return;
            // Item positions return here, so everything below runs only for the trailing position.
            if (position < list.size()) {
                MyTrainingItem item = list.get(position);
                if (item != null) {
                    Errors.fail();
                }
                return;
            }
            holder.cardbg.setBackgroundResource(R.drawable.explore_module_mytraining_newitembg);
            holder.cardIcon.setImageResource(R.drawable.explore_ic_mytraining_addnew);
            String des = activity.getString(2131952099);
            new TextContent(des).applyTo(holder.explore_name_tv);
            // Cleared so a recycled holder shows no leftover exercise text.
            holder.explore_exercise_tv.setText("");
            // A new listener replaces any earlier one each time the row is bound.
            holder.cardbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (baseVo != null) {
                        baseVo.getClass();
                    }
                }
            });
        }

        @NonNull
        @Override
        public MyTrainingViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
            @LayoutRes int layoutId;
            layoutId = R.layout.explore_module_mytraining_item;
            RtlHelper.getInstance();
            // Direction is read from the outer module's activity, not from the adapter's own
            // activity field.
            if (RtlHelper.isRtl(MyTrainingModule.this.mActivity))
                layoutId = R.layout.explore_module_mytraining_item_rtl;

            View v = ViewInflater.inflate(parent, layoutId, parent, false);
            return new MyTrainingViewHolder(v);
        }

        /**
         * Clears and refills the same list object passed to the constructor, so callers holding it
         * see the change, and an unmodifiable list throws here. notifyDataSetChanged then rebinds
         * every row, the trailing one included.
         */
        public void update(List<MyTrainingItem> mytrainings) {
            list.clear();
            list.addAll(mytrainings);
            notifyDataSetChanged();
        }

        public class MyTrainingViewHolder extends RecyclerView.ViewHolder {
            View cardbg;
            ImageView cardIcon;
            TextView explore_name_tv, explore_exercise_tv;
            CardView explore_cardview;

            public MyTrainingViewHolder(View itemView) {
                super(itemView);


                explore_cardview = itemView.findViewById(R.id.explore_cardview);
                cardbg = itemView.findViewById(R.id.explore_cardview_bg);
                cardIcon = itemView.findViewById(R.id.explore_cardview_icon);

                explore_name_tv = itemView.findViewById(R.id.explore_name_tv);
                explore_exercise_tv = itemView.findViewById(R.id.explore_exercise_tv);

            }
        }
    }

    public static class MyTrainingModuleVo extends ModuleBaseVo {

        private TextContent moduleName;
        private TextContent moduleContent;
        private int marginBottom = 0;
        private MyTrainingListener myTrainingListener;
        public int moduleId;


        public boolean init(int moduleId, JSONObject module, ClickEventFactory clickEventFactory, ExploreCallback callback) {
            // Returns false for any input.
            return false;
        }

        public boolean init(int moduleId, JSONObject module, ClickEventFactory clickEventFactory, Object o) {
            // The cast binds the call to the ExploreCallback overload rather than back to this
            // one.
            if (o == null)
                return init(moduleId, module, clickEventFactory, (ExploreCallback) null);

            // A non-null argument goes to Errors.fail before false is returned.
            Errors.fail();
            return false;
        }

        @Override
        public int getModuleType() {
            return TYPE;
        }
    }

}
