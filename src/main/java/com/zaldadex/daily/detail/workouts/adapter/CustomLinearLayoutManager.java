/*
 * Measures a RecyclerView so that any dimension not given an exact size wraps its content. The
 * content size is estimated by measuring only the item at position 0 and multiplying it by the
 * item count along the scroll axis. onMeasure fetches that view from the recycler and measures it
 * against unspecified specs with the layout's padding, then sets the total according to the
 * orientation. Exact specs always pass through unchanged.
 */
package com.zaldadex.daily.detail.workouts.adapter;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    protected CustomLinearLayoutManager() {
        super(null);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        int widthModeSpec = MeasureSpec.getMode(widthSpec);
        int heightModeSpec = MeasureSpec.getMode(heightSpec);
        int widthSizeSpec = MeasureSpec.getSize(widthSpec);
        int heightSizeSpec = MeasureSpec.getSize(heightSpec);

        if (this.getItemCount() > 0) {
            int width;
            int height;
            int measuredWidth = 0;
            int measuredHeight = 0;
            // Unspecified parent specs let the first item report its own preferred size instead of
            // being limited to the RecyclerView's bounds.
            int measureSpecWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int measureSpecHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int paddingWidth = this.getPaddingLeft() + this.getPaddingRight();
            int paddingHeight = this.getPaddingTop() + this.getPaddingBottom();

            // The first child's measured size is used as the size of every item
            try {
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    view.measure(ViewGroup.getChildMeasureSpec(measureSpecWidth, paddingWidth, params.width),
                            ViewGroup.getChildMeasureSpec(measureSpecHeight, paddingHeight, params.height));
                    measuredWidth = view.getMeasuredWidth();
                    measuredHeight = view.getMeasuredHeight();
                }
            } catch (Exception e) {
                // If fetching or measuring fails, both measured sizes stay 0, so any non-exact
                // dimension falls back to the padding alone.
                e.printStackTrace();
            }

            // 0 is LinearLayoutManager's horizontal orientation; the else branch handles vertical.
            if (this.getOrientation() == 0) {
                width = widthModeSpec == MeasureSpec.EXACTLY ? widthSizeSpec : measuredWidth * this.getItemCount() + paddingWidth;
                height = heightModeSpec == MeasureSpec.EXACTLY ? heightSizeSpec : measuredHeight + paddingHeight;
                setMeasuredDimension(width, height);
            } else {
                width = widthModeSpec == MeasureSpec.EXACTLY ? widthSizeSpec : measuredWidth + paddingWidth;
                height = heightModeSpec == MeasureSpec.EXACTLY ? heightSizeSpec : measuredHeight * this.getItemCount() + paddingHeight;
                setMeasuredDimension(width, height);
            }
        } else {
            // With no items, a non-exact dimension collapses to 0 rather than to the padding.
            setMeasuredDimension(widthModeSpec != MeasureSpec.EXACTLY ? 0 : widthSizeSpec, heightModeSpec != MeasureSpec.EXACTLY ? 0 : heightSizeSpec);
        }
    }
}
