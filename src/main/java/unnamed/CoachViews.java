package unnamed;

import android.view.View;

/** The views of the frames-type sheet (layout_frames_type_choose_dialog), as FramesTypePickerSheet binds them. */
public final class CoachViews {
    public final View premiumButton;
    public final View proButton;
    public final View saveButton;
    public final View closeButton;
    public final View previewContainer;
    public final View scrollView;

    public CoachViews(View premiumButton, View proButton, View saveButton, View closeButton, View previewContainer, View scrollView) {
        this.premiumButton = premiumButton;
        this.proButton = proButton;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.previewContainer = previewContainer;
        this.scrollView = scrollView;
    }
}
