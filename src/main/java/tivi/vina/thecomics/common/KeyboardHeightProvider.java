/*
 * Callers create the provider with an activity, set an observer, call start once the content view
 * has a window token, and call close when done. Reports come from a layout listener on the popup's
 * own view, so nothing is reported until the popup is shown. A report is sent only when the height
 * differs from the previous one.
 */
package tivi.vina.thecomics.common;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard: an invisible, zero-width popup that resizes with the input method
 * sits over the activity, and on each layout its visible frame is compared with the screen height.
 * The difference is the keyboard height, reported to the observer with the current orientation.
 */
public class KeyboardHeightProvider extends PopupWindow {

    public interface KeyboardHeightObserver {
        void onKeyboardHeightChanged(int height, int orientation);
    }

    private final Activity activity;
    private final View popupView;
    private View parentView;
    private KeyboardHeightObserver observer;
    /**
     * -1 is never a computed height, so the first layout always reports, even a height of 0.
     */
    private int lastHeight = -1;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::handleOnGlobalLayout;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;

        popupView = new LinearLayout(activity);
        popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(popupView);

        // ADJUST_RESIZE makes the popup's window shrink above the keyboard, and that shrinking
        // moves the bottom of the visible frame measured below.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Shows the measuring popup; call once the activity's window is attached.
     */
    public void start() {
        parentView = activity.findViewById(android.R.id.content);
        // showAtLocation fails without a window token, so an early call does nothing and start
        // must be called again later.
        if (!isShowing() && parentView != null && parentView.getWindowToken() != null) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        observer = null;
        popupView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);

        // Example: a screen height of 1920 and a visible frame ending at 1200 give 720. A frame
        // reaching past the screen height would give a negative value, which is clamped to 0.
        int keyboardHeight = Math.max(0, screenSize.y - rect.bottom);
        if (keyboardHeight != lastHeight) {
            lastHeight = keyboardHeight;
            if (observer != null) {
                observer.onKeyboardHeightChanged(keyboardHeight, activity.getResources().getConfiguration().orientation);
            }
        }
    }
}
