/*
 * Row with an icon, a title, a subtitle and right-hand text, driven by an AccountDescriptor.
 * initViews sets the fixed look once: the inflated layout, the theme's selectable background, 20dp
 * padding on every side and vertically centered children. bindDescriptor clears the icon and both
 * texts, hides the right text and applies only the styling values the descriptor sets. Styling
 * from an earlier bind therefore stays when a later descriptor leaves a value unset. onClick
 * reports the row id and then calls the descriptor's own click listener.
 */
package com.cytevex.widget.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.widget.setting.model.AccountDescriptor;
import com.app.widget.util.LayoutUtils;
import com.bumptech.glide.Glide;
import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final  class AccountRowView extends BaseRowView<AccountDescriptor> implements View.OnClickListener {

    /**
     * These views are declared non-null, but bindDescriptor still null-checks each text view
     * before using it.
     */
    @NotNull
    public ImageView iconView;

    @NotNull
    public TextView titleView;

    @NotNull
    public TextView subTitleView;

    @NotNull
    public TextView rightTextView;

    public AccountRowView(@NotNull Context context) {
        super(context);
    }

    public AccountRowView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountRowView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initViews() {
        LayoutInflater.from(this.context).inflate(R.layout.widget_account_row, this);
        this.applySelectableBackground();
        int paddingLeft = LayoutUtils.dp2px(getContext(), 20.0F);
        int paddingTop = LayoutUtils.dp2px(getContext(), 20.0F);
        int paddingRight = LayoutUtils.dp2px(getContext(), 20.0F);
        int paddingBottom = LayoutUtils.dp2px(getContext(), 20.0F);
        this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.iconView = (ImageView)this.findViewById(R.id.icon);
        this.titleView = (TextView)this.findViewById(R.id.title);
        this.subTitleView = (TextView)this.findViewById(R.id.sub_title);
        this.rightTextView = (TextView)this.findViewById(R.id.tv_right);
    }

    @Override
    public void bindDescriptor(@Nullable final AccountDescriptor descriptor) {
        // A null descriptor hides the row. A later bind with a non-null descriptor shows it again.
        this.descriptor = descriptor;
        if (descriptor != null) {
            this.setVisibility(View.VISIBLE);
            // A positive horizontalPadding replaces the whole padding, so top and bottom drop to
            // 0. For example, horizontalPadding 16 gives 16dp on the left and right and removes
            // the 20dp vertical padding set in initViews.
            if (descriptor.horizontalPadding > 0) {
                int padding = LayoutUtils.dp2px(this.getContext(), descriptor.horizontalPadding);
                this.setPadding(padding, 0, padding, 0);
            }

            // Glide is given a null model with placeholder 0 and no animation, so this bind loads
            // no image into the icon view.
            Glide.with(this.context).load((String) null).placeholder(0).dontAnimate().centerCrop().into(this.iconView);
            TextView textView = this.titleView;
            if (textView != null) {
                // Title and subtitle text are always cleared here; no part of this bind sets them
                // from the descriptor.
                textView.setText(null);
            }

            if (descriptor.titleSize > 0) {
                textView = this.titleView;
                if (textView != null) {
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so titleSize is read as scaled pixels;
                    // a value of 0 or less keeps the current size.
                    textView.setTextSize(2, (float)descriptor.titleSize);
                }
            }

            // titleColor is used as a color resource id; a negative value such as -1 keeps the
            // current color.
            if (descriptor.titleColor >= 0) {
                textView = this.titleView;
                if (textView != null) {
                    textView.setTextColor(this.getResources().getColor(descriptor.titleColor));
                }
            }

            if (descriptor.titleTypeface != null) {
                textView = this.titleView;
                if (textView != null) {
                    textView.setTypeface(descriptor.titleTypeface);
                }
            }

            textView = this.subTitleView;
            if (textView != null) {
                textView.setText(null);
            }

            if (descriptor.subtitleSize > 0) {
                textView = this.subTitleView;
                if (textView != null) {
                    textView.setTextSize(2, (float)descriptor.subtitleSize);
                }
            }

            if (descriptor.subtitleColor >= 0) {
                textView = this.subTitleView;
                if (textView != null) {
                    textView.setTextColor(this.getResources().getColor(descriptor.subtitleColor));
                }
            }

            if (descriptor.subtitleTypeface != null) {
                textView = this.subTitleView;
                if (textView != null) {
                    textView.setTypeface(descriptor.subtitleTypeface);
                }
            }

            textView = this.rightTextView;
            if (textView != null) {
                // Account rows always hide the right text, whatever the descriptor holds.
                textView.setVisibility(View.GONE);
            }

            // The click listener is attached only on a non-null bind; a later null bind hides the
            // row but leaves the listener attached.
            this.setOnClickListener(this);
        } else {
            this.setVisibility(View.GONE);
        }
    }

    /**
     * The row-changed listener receives the id before the descriptor's clickListener receives the
     * descriptor. Both use the descriptor stored by the last bind.
     */
    @Override
    public void onClick(View view) {
        if (onRowChangedListener != null)
            onRowChangedListener.onRowChanged(descriptor.id);
        if (descriptor.clickListener != null)
            descriptor.clickListener.onRowClick(descriptor);
    }
}
