// Stand-in for willy SimpleRatingBar (not the real library).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Always five stars: the star count and the other srb XML attributes are never read from the
     * layout, whereas the real library takes them from there.
     */
    private static final int NUM_STARS = 5;
    private float rating;
    private Drawable filledDrawable;
    private Drawable emptyDrawable;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filledDrawable = context.getDrawable(android.R.drawable.btn_star_big_on);
        emptyDrawable = context.getDrawable(android.R.drawable.btn_star_big_off);
        for (int i = 0; i < NUM_STARS; i++) addView(new ImageView(context));
        update();
    }

    public void setFilledDrawable(Drawable drawable) {
        filledDrawable = drawable;
        update();
    }

    public void setEmptyDrawable(Drawable drawable) {
        emptyDrawable = drawable;
        update();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        update();
        if (onRatingChangeListener != null) onRatingChangeListener.onRatingChange(this, this.rating, fromUser);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    /**
     * Lights whole stars only, so 2.4 lights two and 2.5 lights three by Math.round, whereas the
     * real bar fills stars in part.
     */
    private void update() {
        for (int i = 0; i < NUM_STARS; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < Math.round(rating) ? filledDrawable : emptyDrawable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating((int) (event.getX() * NUM_STARS / getWidth()) + 1, true);
            performClick();
        }
        return true;
    }
}
