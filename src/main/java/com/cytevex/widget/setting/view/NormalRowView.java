/*
 * Row for a NormalDescriptor with an optional icon, a title, an optional subtitle and optional
 * right-hand text with an end icon. initViews chooses a left-to-right or mirrored layout once and
 * sets a 64dp minimum height and 20dp side padding. bindDescriptor then shows, hides and styles
 * each part from the descriptor. onLayout limits the right text's width based on the laid-out row
 * and icon widths.
 */
package com.cytevex.widget.setting.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.widget.setting.base.SettingItem;
import com.app.widget.setting.model.NormalDescriptor;
import com.app.widget.util.LayoutUtils;
import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

public class NormalRowView extends BaseRowView implements View.OnClickListener {

    public ImageView iconView;

    public TextView titleView;

    public TextView subTitleView;

    public TextView rightTextView;

    public NormalRowView(Context context) {
        super(context);
    }

    public NormalRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initViews() {
        // ApplicationInfo.FLAG_SUPPORTS_RTL
        boolean supportsRtl = (context.getApplicationInfo().flags & (1 << 22)) != 0;
        // When the app declares RTL support, the framework mirrors the normal layout itself. The
        // separate rtl layout is inflated only when the app lacks that support and LayoutUtils
        // reports a right-to-left context.
        if (supportsRtl) {
            LayoutInflater.from(context).inflate(R.layout.widget_general_row, this);
        } else {
            if (LayoutUtils.isRtl(context)) {
                LayoutInflater.from(context).inflate(R.layout.widget_general_row_rtl, this);
            }else{
                LayoutInflater.from(context).inflate(R.layout.widget_general_row, this);
            }
        }
        applySelectableBackground();
        setMinimumHeight(LayoutUtils.dp2px(getContext(), 64));
        setPadding(LayoutUtils.dp2px(getContext(), 20), 0, LayoutUtils.dp2px(getContext(), 20), 0);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        subTitleView = findViewById(R.id.sub_title);
        rightTextView = findViewById(R.id.tv_right);
    }

    @Override
    public void bindDescriptor(SettingItem item) {
        // The class extends the raw BaseRowView, so the cast happens here. A non-null item of
        // another type throws ClassCastException; null passes the cast and hides the row.
        NormalDescriptor descriptor = (NormalDescriptor) item;
        this.descriptor = descriptor;
        if (descriptor != null) {
            setVisibility(View.VISIBLE);
            if (descriptor.minHeight > 0) {
                // minHeight is in dp; a value of 0 or less keeps the height set by initViews or by
                // an earlier bind.
                setMinimumHeight(LayoutUtils.dp2px(getContext(), descriptor.minHeight));
            }

            if (descriptor.horizontalPadding > 0) {
                int pad = LayoutUtils.dp2px(getContext(), descriptor.horizontalPadding);
                setPadding(pad, 0, pad, 0);
            }

            // Resource ids count as set only when positive; an iconRes of 0 hides the icon.
            if (descriptor.iconRes > 0) {
                iconView.setImageResource(descriptor.iconRes);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

            if (descriptor.titleRes > 0) {
                titleView.setText(descriptor.titleRes);
            } else {
                // The title is cleared, so a rebind without a title shows no leftover text.
                titleView.setText(null);
            }
            if (descriptor.titleSize > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, descriptor.titleSize);
            }
            // A negative color id keeps the current color; unset sizes and typefaces are likewise
            // left alone, so styling from an earlier bind stays.
            if (descriptor.titleColor >= 0) {
                titleView.setTextColor(getResources().getColor(descriptor.titleColor));
            }
            if (descriptor.titleTypeface != null) {
                titleView.setTypeface(descriptor.titleTypeface);
            }

            // Only null hides the subtitle; an empty string keeps the view visible with no text.
            if (descriptor.subtitle != null) {
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(descriptor.subtitle);
                if (descriptor.subtitleSize > 0) {
                    subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, descriptor.subtitleSize);
                }
                if (descriptor.subtitleColor >= 0) {
                    subTitleView.setTextColor(getResources().getColor(descriptor.subtitleColor));
                }
                if (descriptor.subtitleTypeface != null) {
                    subTitleView.setTypeface(descriptor.subtitleTypeface);
                }
            } else {
                subTitleView.setVisibility(View.GONE);
            }
            // The right text view is shown when there is text, an icon or both, so an icon with
            // empty text still shows.
            if (!TextUtils.isEmpty(descriptor.rightText) || descriptor.rightIconRes > 0) {
                rightTextView.setVisibility(View.VISIBLE);
                rightTextView.setText(descriptor.rightText);
                if (descriptor.rightIconRes > 0) {
                    Drawable rightDrawable = ContextCompat.getDrawable(getContext(), descriptor.rightIconRes);
                    // Relative placement puts the icon on the end side. The drawable is set only
                    // in this branch, so a later bind that has text but no rightIconRes keeps the
                    // earlier icon.
                    rightTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightDrawable, null);
                    rightTextView.setCompoundDrawablePadding(LayoutUtils.dp2px(getContext(), 4));
                }
                if (descriptor.rightTextSize > 0) {
                    rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, descriptor.rightTextSize);
                }
                if (descriptor.rightTextColor >= 0) {
                    rightTextView.setTextColor(getResources().getColor(descriptor.rightTextColor));
                }
                if (descriptor.rightTypeface != null) {
                    rightTextView.setTypeface(descriptor.rightTypeface);
                }
            } else {
                rightTextView.setVisibility(View.GONE);
            }
            setOnClickListener(this);
        } else {
            // A null bind hides the row. A later bind with a descriptor shows it again.
            setVisibility(View.GONE);
        }
    }

    /**
     * This fires only after a bind with a NormalDescriptor, because that bind attaches the
     * listener. The row-changed listener runs before the descriptor's clickListener.
     */
    @Override
    public void onClick(View v) {
        if (onRowChangedListener != null) {
            onRowChangedListener.onRowChanged(((NormalDescriptor) descriptor).id);
        }
        if (((NormalDescriptor) descriptor).clickListener != null) {
            ((NormalDescriptor) descriptor).clickListener.onRowClick(descriptor);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The limit is half of the row width left after the icon and a 70dp allowance. For
        // example, a 1080px row, a 72px icon and 70dp at density 3 (210px) give (1080 - 72 - 210)
        // / 2 = 399px. This runs after super.onLayout, so the widths are the ones just laid out.
        float maxWidth =(getWidth()-iconView.getWidth()- LayoutUtils.dp2px(getContext(),70))/2.0f;
        // setMaxWidth asks for another layout each time: only when the width changes (else layout never ends)
        if (rightTextView.getMaxWidth() != (int) maxWidth)
        rightTextView.setMaxWidth((int) maxWidth);
    }
}
