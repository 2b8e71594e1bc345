// Stand-in for takusemba's MultiSnapRecyclerView (com.github.takusemba:multisnaprecyclerview): the served 1.3.3 is built on the old
// support-library RecyclerView, which the AndroidX app can't use, and no AndroidX version is served. A RecyclerView whose fling
// settles with an item snapped into place.
package com.takusemba.multisnaprecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MultiSnapRecyclerView extends RecyclerView {

    public MultiSnapRecyclerView(Context context) {
        this(context, null);
    }

    public MultiSnapRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSnapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LinearSnapHelper().attachToRecyclerView(this);
    }
}
