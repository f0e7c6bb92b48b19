// Stand-in for android-maskable-layout (not served): a FrameLayout whose children are masked by a drawable.
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elrodex.android.love.animated.photo.frame.editor.R;

public class MaskableFrameLayout extends FrameLayout {
    private final Paint mPaint = new Paint();
    private Drawable mDrawableMask;
    private Bitmap mMaskBitmap;

    public MaskableFrameLayout(Context context) {
        this(context, null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskableLayout);
        mPaint.setAntiAlias(a.getBoolean(R.styleable.MaskableLayout_anti_aliasing, false));
        mDrawableMask = a.getDrawable(R.styleable.MaskableLayout_mask);
        String mode = a.getString(R.styleable.MaskableLayout_porterduffxfermode);
        mPaint.setXfermode(new PorterDuffXfermode(mode != null ? PorterDuff.Mode.valueOf(mode) : PorterDuff.Mode.DST_IN));
        a.recycle();
    }

    public void setMask(Drawable drawable) {
        mDrawableMask = drawable;
        mMaskBitmap = null;
        invalidate();
    }

    public Drawable getDrawableMask() {
        return mDrawableMask;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMaskBitmap = null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mDrawableMask == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        if (mMaskBitmap == null) {
            mMaskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mDrawableMask.setBounds(0, 0, getWidth(), getHeight());
            mDrawableMask.draw(new Canvas(mMaskBitmap));
        }
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.drawBitmap(mMaskBitmap, 0, 0, mPaint);
        canvas.restoreToCount(count);
    }
}
