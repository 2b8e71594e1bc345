package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

// Views that ViewBinderFactory 2 looks up.
public final class RestTimerBinding implements ViewBinding {
    public final Space rootLayout;
    public final ImageView leadingView;
    public final ImageView trailingView;
    public final Layer infoLayer;
    public final View previewView;
    public final TextView countText;
    public final AppCompatTextView nameText;
    public final TextView nextLabel;
    public final TextView timeText;
    public final TextView tvNext;
    public final TextView progressText;

    public RestTimerBinding(Space rootLayout, ImageView leadingView, ImageView trailingView, Layer infoLayer, View previewView, TextView countText, AppCompatTextView nameText, TextView nextLabel, TextView timeText, TextView tvNext, TextView progressText) {
        this.rootLayout = rootLayout;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        this.infoLayer = infoLayer;
        this.previewView = previewView;
        this.countText = countText;
        this.nameText = nameText;
        this.nextLabel = nextLabel;
        this.timeText = timeText;
        this.tvNext = tvNext;
        this.progressText = progressText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
