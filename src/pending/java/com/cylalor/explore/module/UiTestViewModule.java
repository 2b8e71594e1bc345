/*
 * Builds a view with a status text and a message text, and fills them from a Handler message
 * queued as soon as the view is created, so the update runs on a later turn of the creating
 * thread's Looper rather than inside onCreateView. Each update, and each onResume, first creates
 * ExerciseInfoCompanion.instance with argument 12 if it is still null. Pending handler work is
 * dropped on pause and on destroy.
 */
package com.cylalor.explore.module;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.R;

import org.json.JSONObject;

import unnamed.ClickEventFactory;
import unnamed.ExerciseInfoCompanion;
import unnamed.ModuleBaseVo;
import unnamed.ViewInflater;

/**
 * 开发测试时使用
 *
 */
public final class UiTestViewModule extends ExploreModuleBase<UiTestViewModule.UiTestViewVo>{

    public static final int TYPE = 99999;
    private static final int HANLDER_UPDATE = 1;
    private Handler mHanlder;

    public UiTestViewModule(Activity activity) {
        super(activity);
    }

    @Override
    public int getModuleType() {
        return TYPE;
    }

    /**
     * The view object carries no data, so nothing is stored.
     */
    @Override
    public void initData(UiTestViewVo baseVo) {
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        View view = ViewInflater.inflate(parent, R.layout.explore_module_uitest, parent, false);
        final TextView explore_statue_tv = (TextView) view.findViewById(R.id.explore_statue_tv);
        final TextView explore_message_tv =  (TextView) view.findViewById(R.id.explore_message_tv);

        // The no-argument Handler binds to the Looper of the thread calling onCreateView, so both
        // text views are changed on that thread.
        mHanlder = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case HANLDER_UPDATE:
                        if (ExerciseInfoCompanion.instance == null) {
                            ExerciseInfoCompanion.instance= new ExerciseInfoCompanion(12);
                        }
                        ExerciseInfoCompanion.instance.getClass();
                        explore_statue_tv.setText("正在加载");
                        if(ExerciseInfoCompanion.instance == null){
                            ExerciseInfoCompanion.instance= new ExerciseInfoCompanion(12);
                        }

                        ExerciseInfoCompanion.instance.getClass();
                        explore_message_tv.setText(null);
                        break;
                    default:
                        break;
                }
            }
        };
        mHanlder.sendEmptyMessage(HANLDER_UPDATE);

        return view;

    }


    @Override
    public void onDistory() {
        // mHanlder is set only in onCreateView, so it is null if no view was made; removing with a
        // null token drops every pending message and callback, including a queued update.
        if (mHanlder != null) {
            mHanlder.removeCallbacksAndMessages(null);
        }
        super.onDistory();
    }
    @Override
    public void onPause() {
        if (mHanlder != null) {
            mHanlder.removeCallbacksAndMessages(null);
        }
        super.onPause();
    }

    @Override
    public void onResume() {

        if (ExerciseInfoCompanion.instance == null) {
            ExerciseInfoCompanion.instance= new ExerciseInfoCompanion(12);
        }
        ExerciseInfoCompanion.instance.getClass();

        super.onResume();

    }

    public static class UiTestViewVo extends ModuleBaseVo {

        public int getModuleType() {
            return TYPE;
        }

        /**
         * Accepts any input and reports success.
         */
        public boolean init(int price, JSONObject moduleData, ClickEventFactory clickEventFactory, Object extraData) {
            return true;
        }

    }
}
