/*
 * Shows a two-button question dialog that a touch outside does not close. onCreate wires each
 * button to an AskClickListener that carries the button's index. onStart makes the window
 * background transparent and the window full width. Callers set listener to learn which button was
 * pressed.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import evbevex.workoutplanner.weightloss.R;

public final class SatisfiedAskDialog extends AppCompatDialog {

    public AskListener listener;

    public SatisfiedAskDialog(Context context) {
        super(context);
        // Feature 1 is Window.FEATURE_NO_TITLE. It is requested through both the platform and the
        // AppCompat calls so that no title bar appears.
        this.requestWindowFeature(1);
        this.supportRequestWindowFeature(1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.satisfied_ask_dialog);
        this.setCanceledOnTouchOutside(false);

        TextView greate = (TextView) this.findViewById(R.id.btnGreate);
        if (greate != null) {
            greate.setOnClickListener(new AskClickListener(0, this));
        }

        TextView dis = (TextView) this.findViewById(R.id.btnNotReally);
        if (dis != null) {
            dis.setOnClickListener(new AskClickListener(1, this));
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            //设置背景透明
            Window window = this.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            window = this.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
                window.setLayout(-1, -2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface AskListener {
        void onGreat();

        void onNotReally();
    }
}
