package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;

/** The body-part picker of the guide (layout_body_part_select, merged into the view): the body picture, the points and lines on it, the part buttons and their checks. */
public final class BodyPartSelectBinding implements ViewBinding {
    public final View root;
    public final ImageView bodyImage;
    public final View firstPartPoint;
    public final View secondPartPoint;
    public final View thirdPartPoint;
    public final View fourthPartPoint;
    public final View firstPartAltPoint;
    public final View secondPartAltPoint;
    public final View thirdPartAltPoint;
    public final View fourthPartAltPoint;
    public final View firstPartLine;
    public final View secondPartLine;
    public final View thirdPartLine;
    public final View fourthPartLine;
    public final View firstPartAltLine;
    public final View secondPartAltLine;
    public final View thirdPartAltLine;
    public final View fourthPartAltLine;
    public final AppCompatTextView allPartsButton;
    public final AppCompatTextView firstPartButton;
    public final AppCompatTextView secondPartButton;
    public final AppCompatTextView thirdPartButton;
    public final AppCompatTextView fourthPartButton;
    public final ImageView allPartsCheck;
    public final ImageView firstPartCheck;
    public final ImageView secondPartCheck;
    public final ImageView thirdPartCheck;
    public final ImageView fourthPartCheck;

    private BodyPartSelectBinding(View root) {
        this.root = root;
        this.bodyImage = root.findViewById(R.id.bodyImage);
        this.firstPartPoint = root.findViewById(R.id.firstPartPoint);
        this.secondPartPoint = root.findViewById(R.id.secondPartPoint);
        this.thirdPartPoint = root.findViewById(R.id.thirdPartPoint);
        this.fourthPartPoint = root.findViewById(R.id.fourthPartPoint);
        this.firstPartAltPoint = root.findViewById(R.id.firstPartAltPoint);
        this.secondPartAltPoint = root.findViewById(R.id.secondPartAltPoint);
        this.thirdPartAltPoint = root.findViewById(R.id.thirdPartAltPoint);
        this.fourthPartAltPoint = root.findViewById(R.id.fourthPartAltPoint);
        this.firstPartLine = root.findViewById(R.id.firstPartLine);
        this.secondPartLine = root.findViewById(R.id.secondPartLine);
        this.thirdPartLine = root.findViewById(R.id.thirdPartLine);
        this.fourthPartLine = root.findViewById(R.id.fourthPartLine);
        this.firstPartAltLine = root.findViewById(R.id.firstPartAltLine);
        this.secondPartAltLine = root.findViewById(R.id.secondPartAltLine);
        this.thirdPartAltLine = root.findViewById(R.id.thirdPartAltLine);
        this.fourthPartAltLine = root.findViewById(R.id.fourthPartAltLine);
        this.allPartsButton = root.findViewById(R.id.allPartsButton);
        this.firstPartButton = root.findViewById(R.id.firstPartButton);
        this.secondPartButton = root.findViewById(R.id.secondPartButton);
        this.thirdPartButton = root.findViewById(R.id.thirdPartButton);
        this.fourthPartButton = root.findViewById(R.id.fourthPartButton);
        this.allPartsCheck = root.findViewById(R.id.allPartsCheck);
        this.firstPartCheck = root.findViewById(R.id.firstPartCheck);
        this.secondPartCheck = root.findViewById(R.id.secondPartCheck);
        this.thirdPartCheck = root.findViewById(R.id.thirdPartCheck);
        this.fourthPartCheck = root.findViewById(R.id.fourthPartCheck);
    }

    /** Inflates the picker into the parent view, which is its root. */
    public static BodyPartSelectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.layout_body_part_select, parent);
        return new BodyPartSelectBinding(parent);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
