/*
 * Shows one tip row: an icon loaded by Glide, a title and a like button. It inflates a mirrored
 * layout for right-to-left locales and uses the theme's touch-feedback background. init() attaches
 * one click handler to the whole row and another to the like button, and passes both this view.
 * setData() fills the row from a TipItem. A single OnSubTipClickListener can be stored for
 * position-based click and like callbacks.
 */
package com.cylalor.explore.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.explore.lib.helper.RtlHelper;
import com.explore.lib.model.TipItem;
import com.explore.lib.view.SubTipClickListener;
import com.explore.lib.view.SubTipLikeClickListener;
import com.cylalor.likebutton.LikeButton;

import evbevex.workoutplanner.weightloss.R;

import java.util.Objects;

public class SubTipView extends RelativeLayout {
    public ImageView iconView;
    public TextView titleView;
    public LikeButton likeButton;
    public TipItem data;
    public OnSubTipClickListener clickListener;

    public SubTipView(Context context) {
        super(context);
        init(context);
    }

    public SubTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout must contain prise_lbt, because likeButton is used here without a null check. The
     * click handlers are attached after inflation so that they receive fully bound views.
     */
    public final void init(Context context) {
        int layoutId = R.layout.explore_sub_tips_view;
        if (RtlHelper.getInstance().isRtl(context)) {
            layoutId = R.layout.explore_sub_tips_view_rtl;
        }
        LayoutInflater.from(context).inflate(layoutId, this);
        TypedValue outValue = new TypedValue();
        // Sets the theme's selectableItemBackground as the row background, the same way the list
        // row does, and recycles the TypedArray after reading.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        TypedArray a = getContext().getTheme().obtainStyledAttributes(outValue.resourceId, attrs);
        Drawable selectableItemBackgroundDrawable = a.getDrawable(0);
        a.recycle();
        setBackground(selectableItemBackgroundDrawable);

        iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_title);
        likeButton = findViewById(R.id.prise_lbt);
        setOnClickListener(new SubTipClickListener(this));
        likeButton.setOnClickListener(new SubTipLikeClickListener(this));
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setData(TipItem data) {
        // The item is stored before the null check. A null argument is therefore kept in the field
        // and then causes a NullPointerException.
        this.data = data;
        Objects.requireNonNull(data);
        String title = null;
        String titleColor = null;
        String uri = null;
        if (titleView != null) {
            titleView.setText(title);
            // A color is applied only if it is non-empty, contains '#' and has at least 7
            // characters. For example, "#FF8800" passes and "#F80" is skipped. parseColor errors
            // on strings that still fail to parse are caught, and the current color is kept.
            if (!TextUtils.isEmpty(titleColor)
                    && titleColor.contains("#")
                    && titleColor.length() >= 7) {
                try {
                    titleView.setTextColor(Color.parseColor(titleColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Only a liked value of exactly 1 counts as liked; any other number shows the button as
        // not liked.
        likeButton.setLiked(data.liked == 1, false);
        // Glide shows the placeholder until the image loads, caches the source data on disk and
        // center-crops the result to fill the icon.
        Glide.with(getContext()).load(uri).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.explore_tips_sublist_item_placehoder).centerCrop().into(iconView);
    }

    /**
     * Gives row-tap and like-button callbacks, each keyed by item position; onLiked also receives
     * an int liked value.
     */
    public interface OnSubTipClickListener {
        void onClick(int position);

        void onLiked(int position, int liked);
    }

    /**
     * Keeps only one listener; setting a new one replaces the old one, and passing null clears it.
     */
    public void setOnSubTipClickListener(OnSubTipClickListener listener) {
        clickListener = listener;
    }
}
