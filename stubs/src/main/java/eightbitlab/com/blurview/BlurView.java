// Stand-in for the BlurView library (eightbitlab.com.blurview), which the package registry doesn't
// serve. Once set up it draws a translucent white, frosted-looking overlay over its background
// and under its children instead of blurring what lies behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private final Paint overlayPaint = new Paint();
    private boolean isSetUp;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayPaint.setColor(0x99FFFFFF);
    }

    /**
     * rootView is what the real library blurs; the stand-in only starts drawing its overlay.
     */
    public BlurView setupWith(ViewGroup rootView) {
        isSetUp = true;
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (isSetUp) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);
        }
        super.dispatchDraw(canvas);
    }
}
