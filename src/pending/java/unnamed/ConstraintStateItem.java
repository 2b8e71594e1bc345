/*
 * One state entry from a ConstraintLayoutStates XML element: an optional layout loaded into a
 * ConstraintSet, plus up to four bounds. Bounds left out of the XML stay NaN, and isInside skips
 * them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;
import androidx.constraintlayout.widget.ConstraintSet;

/** A layout variant read from XML, together with the optional bounds of the region it applies to. */
public final class ConstraintStateItem {
	public int layoutId;
	public float minY;
	public float maxY;
	public float minX;
	public float maxX;
	public ConstraintSet constraintSet;

	public ConstraintStateItem(Context context, XmlResourceParser parser) {
		// Sentinel values set before parsing. Any attribute absent from the XML keeps them.
		layoutId = -1;
		minX = Float.NaN;
		minY = Float.NaN;
		maxX = Float.NaN;
		maxY = Float.NaN;
		AttributeSet attrs = Xml.asAttributeSet(parser);
		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ConstraintLayoutStates);

		final int indexCount = arr.getIndexCount();
		for (int i = 0; i < indexCount; i++) {
			int attr = arr.getIndex(i);
			// The indices follow the order of the ConstraintLayoutStates styleable: 0 is the
			// layout reference, 1 to 4 are the maxY, minY, maxX and minX dimensions.
			if (attr == 0) {
				layoutId = arr.getResourceId(attr, layoutId);
				String type = context.getResources().getResourceTypeName(layoutId);
				context.getResources().getResourceName(layoutId);
				// A ConstraintSet is loaded only when the reference points to a layout resource.
				// For any other resource type, constraintSet stays null.
				if ("layout".equals(type)) {
					constraintSet = new ConstraintSet();
					constraintSet.load(layoutId, context);
				}
			} else if (attr == 1) {
				maxY = arr.getDimension(attr, maxY);
			} else if (attr == 2) {
				minY = arr.getDimension(attr, minY);
			} else if (attr == 3) {
				maxX = arr.getDimension(attr, maxX);
			} else if (attr == 4) {
				minX = arr.getDimension(attr, minX);
			} else {
				Log.v("ConstraintLayoutStates", "Unknown tag");
			}
		}
		// The TypedArray must be recycled once all values are read, and not used after this point.
		arr.recycle();
	}

	/**
	 * Check if x and y are inside the rectangle defined by this state; unset bounds are ignored.
	 * @return returns true if inside
	 */
	public final boolean isInside(float x, float y) {
		// Each bound is checked only when set. With minX 0 and maxX 100 and no Y bounds,
		// isInside(50, 9999) is true and isInside(120, 0) is false.
		if (!Float.isNaN(minX)) {
			if (x < minX) {
				return false;
			}
		}
		if (!Float.isNaN(minY)) {
			if (y < minY) {
				return false;
			}
		}
		if (!Float.isNaN(maxX)) {
			if (x > maxX) {
				return false;
			}
		}
		if (!Float.isNaN(maxY)) {
			if (y > maxY) {
				return false;
			}
		}
		return true;
	}
}
