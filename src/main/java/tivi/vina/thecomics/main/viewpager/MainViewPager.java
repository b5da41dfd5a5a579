/*
 * A ViewPager whose paging can be switched off entirely or limited to one direction. While
 * scrolling is disabled, both onInterceptTouchEvent and onTouchEvent return false, so the pager
 * ignores touches. When it is enabled, each event's x is compared with the x stored on the last
 * ACTION_DOWN, and a move in a direction whose flag is false never reaches ViewPager. All three
 * flags start false, so a caller must call setEnableScroll(true) and the direction setters before
 * any swipe works.
 */
package tivi.vina.thecomics.main.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class MainViewPager extends ViewPager {

    private boolean enableScroll;
    private boolean isEnableScrollToRight;
    private boolean isEnableScrollToLeft;
    /**
     * The x of the last ACTION_DOWN, shared by isRight and isLeft; both write it on a down event.
     */
    float x;

    public MainViewPager(@NonNull Context context) {
        super(context);
    }

    public MainViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A move in a disallowed direction never reaches the ViewPager and returns false, so that drag does not
     * move the page. ACTION_DOWN falls through to super because both direction checks return false
     * for it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.enableScroll) {
            // ACTION_UP always reaches super, whatever its direction, so a drag that was already
            // under way is still released.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                return super.onTouchEvent(event);
            }
            if (isRight(event)) {
                if (isEnableScrollToRight) {
                    if (super.onTouchEvent(event)) {
                        return true;
                    }
                }
                return false;
            } else if (isLeft(event)) {
                if (isEnableScrollToLeft) {
                    if (super.onTouchEvent(event)) {
                        return true;
                    }
                }
                return false;
            }
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepts only when enabled and super agrees; otherwise child views keep their touches.
        return this.enableScroll && super.onInterceptTouchEvent(event);
    }

    public void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }

    public void setEnableScrollToRight(boolean enableScrollToRight) {
        this.isEnableScrollToRight = enableScrollToRight;
    }

    public void setEnableScrollToLeft(boolean enableScrollToLeft) {
        this.isEnableScrollToLeft = enableScrollToLeft;
    }

    /**
     * True for move and up when x is now below the down x, e.g. down at 300 and move at 250 give
     * 50 > 0; down only records x.
     */
    public boolean isRight(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = e.getX();
                break;
            case MotionEvent.ACTION_UP:
                return x - e.getX() > 0f;

            case MotionEvent.ACTION_MOVE:
                return x - e.getX() > 0f;
        }
        return false;
    }

    /**
     * The mirror of isRight (down at 300, move at 350 gives -50 < 0), except that unlisted actions
     * return true.
     */
    public boolean isLeft(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = e.getX();
                return false;
            case MotionEvent.ACTION_UP:
                return x - e.getX() < 0f;

            case MotionEvent.ACTION_MOVE:
                return x - e.getX() < 0f;
        }
        return true;
    }
}
