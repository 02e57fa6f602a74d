package com.fenvevio.app.comman.ui.roundcornerlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvevio.app.R;

/**
 * A ConstraintLayout that clips its children to rounded corners. corner_radius sets all four
 * corners, and each single-corner attribute overrides its own corner.
 */
public class RoundCornerConstraintLayout extends ConstraintLayout {

    /**
     * x and y radius per corner, in the order top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();

    public RoundCornerConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundCornerConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerConstraintLayout);
        float radius = a.getDimension(R.styleable.RoundCornerConstraintLayout_corner_radius, 0);
        setCornerRadius(0, a.getDimension(R.styleable.RoundCornerConstraintLayout_top_left_corner_radius, radius));
        setCornerRadius(1, a.getDimension(R.styleable.RoundCornerConstraintLayout_top_right_corner_radius, radius));
        setCornerRadius(2, a.getDimension(R.styleable.RoundCornerConstraintLayout_bottom_right_corner_radius, radius));
        setCornerRadius(3, a.getDimension(R.styleable.RoundCornerConstraintLayout_bottom_left_corner_radius, radius));
        a.recycle();
    }

    private void setCornerRadius(int corner, float radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
