/*
 * Builds a guide dialog, anchored to the bottom of the screen, that offers two permission steps,
 * protect-app and auto-start, and logs how the user dealt with them. The constructor binds the
 * rows and buttons from dialog_first_guide and routes each button through handleClick. It then
 * lets a subclass fill in its own content through setupContent before the view is set. handleClick
 * updates the shared allowed flags, swaps a step's allow button for its checked marker, and
 * records the first action taken. onStart and onStop read the same flags and row visibilities to
 * relabel the confirm button and to build one analytics event when the dialog stops.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.pguide.widget.BasePermissionDialog;

import evbevex.workoutplanner.weightloss.R;

import lib.common.util.GuideStateChecker;
import lib.stats.event.Analytics;

/**
 * 封装一些通用UI和逻辑处理
 */
public abstract class MyBasePermissionDialog extends BasePermissionDialog {
    // 统计前缀
    public static String statPrefix = "";
    // “保活”是否已允许
    public boolean protectAppAllowed = false;
    // “自启”是否已允许
    public boolean autoStartAllowed = false;
    // 是否首次操作
    public boolean firstActionPending = true;
    // 确定按钮
    public TextView confirmButton = null;
    // 首次操作类型
    public String firstAction = "";
    // 保活、自启已允许标记
    public View protectAppCheckedView, autoStartCheckedView;
    // 保活、自启去允许按钮
    public View protectAppAllowView, autoStartAllowView;

    /**
     * obj is not read here; it is passed unchanged to setupContent so a subclass can tailor the
     * dialog with it.
     */
    public MyBasePermissionDialog(@NonNull Context context, Object obj) {
        super(context, R.style.PopUpDialog);
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_first_guide, null);
        // 点设置后执行
        confirmButton = content.findViewById(R.id.tv_confirm_button);
        // The confirm button only records the click and runs the priority logic in handleClick;
        // unlike the close button, it does not dismiss the dialog.
        confirmButton.setOnClickListener(this::handleClick);
        // 点关闭后执行
        content.findViewById(R.id.tv_cancel_button).setOnClickListener(v -> {
            // handleClick runs before dismiss, so the close is recorded as the first action if
            // nothing was pressed earlier.
            handleClick(v);
            dismiss();
        });
        // 保活区域
        {
            // The row and icon fields assigned here are inherited; the rows must exist in the
            // layout, or the nested findViewById calls throw a NullPointerException.
            protectAppRow = content.findViewById(R.id.tr_row_1);
            protectAppIcon = protectAppRow.findViewById(R.id.iv_protect_app);
            protectAppCheckIcon = protectAppRow.findViewById(R.id.iv_protect_app_check);
            TextView textView = protectAppRow.findViewById(R.id.tv_protect_app);
        }
        // 自启区域
        {
            autoStartRow = content.findViewById(R.id.tr_row_2);
            autoStartIcon = autoStartRow.findViewById(R.id.iv_auto_start);
            autoStartCheckIcon = autoStartRow.findViewById(R.id.iv_auto_start_check);
            TextView textView = autoStartRow.findViewById(R.id.tv_auto_start);
        }
        // 各中央已允许区域
        protectAppCheckedView = content.findViewById(R.id.btn_protect_app_checked);
        autoStartCheckedView = content.findViewById(R.id.btn_auto_start_checked);
        // 各中央去允许按钮
        protectAppAllowView = content.findViewById(R.id.btn_protect_app_allow);
        autoStartAllowView = content.findViewById(R.id.btn_auto_start_allow);
        // 执行允许按钮
        protectAppAllowView.setOnClickListener(v -> {
            // The click is recorded first, which sets the allowed flag and schedules the checked
            // marker, and then the row's own click listener is invoked directly.
            handleClick(protectAppAllowView);
            protectAppRow.callOnClick();
        });
        autoStartAllowView.setOnClickListener(v -> {
            handleClick(autoStartAllowView);
            autoStartRow.callOnClick();
        });
        // 子类定制特性UI部分
        setupContent(context, content, obj);
        // 其他设置
        setView(content);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        GuideStateChecker.checkAll();
    }

    /**
     * Runs inside the superclass constructor, so a subclass's own field initialisers have not run
     * yet when this is called.
     */
    public abstract int setupContent(Context context, View content, Object obj);

    @Override
    public void handleClick(View view) {
        int vid = view.getId();
        String statAction = "";
        switch (vid) {
            case R.id.tv_cancel_button: // 关闭
                statAction = "关闭";
                break;
            case R.id.tv_confirm_button: // 设置
                statAction = "设置";
                // 优先级处理：保活 > 自启 > 设置
                if (protectAppRow.getVisibility() == View.VISIBLE && !protectAppAllowed) {
                    // 尝试保活
                    protectAppRow.performClick();
                } else if (autoStartRow.getVisibility() == View.VISIBLE && !autoStartAllowed) {
                    // 尝试自启
                    autoStartRow.performClick();
                } else if (protectAppRow.getVisibility() == View.VISIBLE) {
                    // 尝试设置
                    // 已关闭省电则设置保活权限
                    Context context = getContext();
                    // Before API 23 isIgnoringBatteryOptimizations does not exist, so the flag
                    // stays true and the protect row is clicked again.
                    boolean isIgnoringBatteryOptimizations = true;
                    if (Build.VERSION.SDK_INT >= 23) {
                        String packageName = context.getPackageName();
                        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                        isIgnoringBatteryOptimizations = (powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName));
                    }
                    // Example: both steps are allowed and the app is not exempt from battery
                    // optimization, so nothing is clicked and only "设置" is recorded.
                    if (isIgnoringBatteryOptimizations) {
                        protectAppRow.performClick();
                    }
                }
                break;
            case R.id.btn_protect_app_allow: // 保活-去处理
                statAction = "保护";
                protectAppAllowed = true;
                // The flag is set at once, while the swap from the allow button to the checked
                // marker waits 200 ms.
                autoStartAllowView.postDelayed(() -> {
                    protectAppCheckedView.setVisibility(View.VISIBLE);
                    protectAppAllowView.setVisibility(View.INVISIBLE);
                }, 200);
                break;
            case R.id.btn_auto_start_allow: // 自启-去处理
                statAction = "自启";
                autoStartAllowed = true;
                autoStartAllowView.postDelayed(() -> {
                    autoStartCheckedView.setVisibility(View.VISIBLE);
                    autoStartAllowView.setVisibility(View.INVISIBLE);
                }, 200);
                break;
        }
        // Only the first handleClick call is kept. An id outside the switch leaves statAction
        // empty but still uses up the slot, so onStop then writes no "先" part.
        if (firstActionPending) {
            firstAction = statAction;
            firstActionPending = false;
        }
    }

    @Override
    public void markProtectAppAllowed() {
        // Marks protect-app as granted without a click; this changes only the flag, not the
        // checked or allow views.
        protectAppAllowed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置Dialog宽高等属性， 并调整在底部显示
        final Window window = getWindow();
        if (window != null) {
            // Uses a wrap-content window with the no_color drawable as background, so the layout
            // itself sets the dialog's size and look.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.no_color));
        }
        // 只有保活选项且已允许时显示完成
        if (protectAppRow.getVisibility() == View.VISIBLE && autoStartRow.getVisibility() == View.GONE && protectAppAllowed) {
            // This runs on every start, so a grant made while the dialog was hidden shows "done"
            // when it reappears; the label is never reset here.
            confirmButton.setText(R.string.done);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Example: the user first tapped confirm, then granted protect-app with that row visible,
        // so the logged value is statPrefix + "_关闭:先设置点保护".
        StringBuilder statAction = new StringBuilder("关闭:");
        if (firstAction.length() > 0) {
            statAction.append("先").append(firstAction);
        }
        // A granted step counts only while its row is visible; a step whose row is hidden is left
        // out of the event.
        if (protectAppRow.getVisibility() == View.VISIBLE && protectAppAllowed) {
            statAction.append("点保护");
        }
        if (autoStartRow.getVisibility() == View.VISIBLE && autoStartAllowed) {
            statAction.append("点自启");
        }
        // One event is logged per stop, built from the flags gathered since the dialog was
        // created, so showing the dialog again logs again with the same totals.
        Analytics.logEvent(getContext(), "权限引导统计", statPrefix + "_" + statAction.toString());
    }
}
