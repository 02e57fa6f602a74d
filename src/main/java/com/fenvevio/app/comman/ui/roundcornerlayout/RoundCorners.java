package com.fenvevio.app.comman.ui.roundcornerlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.fenvevio.app.R;

/**
 * Corner radii shared by the RoundCorner layouts: corner_radius sets all four corners, and each
 * single-corner attribute overrides its own corner. Their styleables list the same attributes in the
 * same order, so the RoundCornerLinearLayout indices serve both.
 */
final class RoundCorners {

    /**
     * x and y radius per corner, in the order top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    final Path clipPath = new Path();

    RoundCorners(Context context, AttributeSet attrs, int[] styleable) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        float radius = a.getDimension(R.styleable.RoundCornerLinearLayout_corner_radius, 0);
        set(0, a.getDimension(R.styleable.RoundCornerLinearLayout_top_left_corner_radius, radius));
        set(1, a.getDimension(R.styleable.RoundCornerLinearLayout_top_right_corner_radius, radius));
        set(2, a.getDimension(R.styleable.RoundCornerLinearLayout_bottom_right_corner_radius, radius));
        set(3, a.getDimension(R.styleable.RoundCornerLinearLayout_bottom_left_corner_radius, radius));
        a.recycle();
    }

    private void set(int corner, float radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    void resize(int w, int h) {
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
    }
}
