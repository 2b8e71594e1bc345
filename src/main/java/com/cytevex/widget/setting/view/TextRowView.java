/*
 * Single-text row for a TextDescriptor. initViews only inflates the layout and finds the text
 * view, adding no background or padding of its own. bindDescriptor sets the text and any styling
 * the descriptor provides. onClick reports the row id before calling the descriptor's click
 * listener.
 */
package com.cytevex.widget.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.widget.setting.base.SettingItem;
import com.app.widget.setting.model.TextDescriptor;
import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

public class TextRowView extends BaseRowView implements View.OnClickListener {

    public TextView textView;

    public TextRowView(Context context) {
        super(context);
    }

    public TextRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initViews() {
        LayoutInflater.from(context).inflate(R.layout.widget_text_row, this);
        textView = findViewById(R.id.text);
    }

    @Override
    public void bindDescriptor(SettingItem item) {
        // This class also extends the raw BaseRowView, so a non-null item of another type throws
        // ClassCastException here.
        TextDescriptor descriptor = (TextDescriptor) item;
        this.descriptor = descriptor;
        if (descriptor != null) {
            textView.setText(descriptor.text);
            if (descriptor.titleSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, descriptor.titleSize);
            }
            // A negative titleColor keeps the current color, and an unset size or typeface is left
            // alone, so styling from an earlier bind stays.
            if (descriptor.titleColor >= 0) {
                textView.setTextColor(getResources().getColor(descriptor.titleColor));
            }
            if (descriptor.titleTypeface != null) {
                textView.setTypeface(descriptor.titleTypeface);
            }
            setOnClickListener(this);
        } else {
            // Unlike the other rows, a null bind keeps this row visible with its old text. Only
            // the click listener is removed, so onClick never runs against a null descriptor.
            setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (onRowChangedListener != null) {
            onRowChangedListener.onRowChanged(((TextDescriptor) descriptor).id);
        }
        if (((TextDescriptor) descriptor).clickListener != null) {
            ((TextDescriptor) descriptor).clickListener.onRowClick(descriptor);
        }
    }
}
