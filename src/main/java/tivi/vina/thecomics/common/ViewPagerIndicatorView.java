package tivi.vina.thecomics.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * A row of dots, one per page; the dot of the selected page shows the "on" drawable.
 */
public class ViewPagerIndicatorView extends LinearLayout {
    @DrawableRes private int normalDrawable;
    @DrawableRes private int selectedDrawable;

    public ViewPagerIndicatorView(Context context) {
        this(context, null);
    }

    public ViewPagerIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Replaces the dots with count new ones, marginDp apart, and selects the first.
     */
    public void init(int count, @DrawableRes int normalDrawable, @DrawableRes int selectedDrawable, int marginDp) {
        this.normalDrawable = normalDrawable;
        this.selectedDrawable = selectedDrawable;
        removeAllViews();

        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = margin;
            }
            addView(dot, params);
        }

        setSelection(0);
    }

    /**
     * Marks the dot at position; a position outside the dots (e.g. -1) changes nothing.
     */
    public void setSelection(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? selectedDrawable : normalDrawable);
        }
    }
}
