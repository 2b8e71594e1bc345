// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served): the part of its API
// that the app calls, drawing simple line and bar charts.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/** The chart's content area and its zoom and scroll (scale and translation on x). */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    protected final Matrix mMatrixTouch = new Matrix();
    private float scaleX = 1f;
    private float transX = 0f;
    private float maxScaleX = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        limitTranslation();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getTransX() {
        return transX;
    }

    public Matrix getMatrixTouch() {
        mMatrixTouch.reset();
        mMatrixTouch.postScale(scaleX, 1f, mContentRect.left, 0f);
        mMatrixTouch.postTranslate(transX, 0f);
        return mMatrixTouch;
    }

    public void setMaximumScaleX(float max) {
        maxScaleX = Math.max(1f, max);
        setScaleX(scaleX);
    }

    public void setScaleX(float scale) {
        scaleX = Math.max(1f, Math.min(scale, maxScaleX));
        limitTranslation();
    }

    public void setTransX(float translation) {
        transX = translation;
        limitTranslation();
    }

    public void fitScreen() {
        scaleX = 1f;
        transX = 0f;
    }

    private void limitTranslation() {
        float maxTrans = -(mContentRect.width() * (scaleX - 1f));
        transX = Math.max(maxTrans, Math.min(0f, transX));
    }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f;
    }

    public boolean isInBoundsLeft(float x) {
        return x >= mContentRect.left - 1f;
    }

    public boolean isInBoundsRight(float x) {
        return x <= mContentRect.right + 1f;
    }

    public boolean isInBoundsTop(float y) {
        return y >= mContentRect.top;
    }

    public boolean isInBoundsBottom(float y) {
        return y <= mContentRect.bottom;
    }
}
