/*
 * A link span whose underline is switched on or off by a constructor flag.
 */
package tivi.vina.thecomics.common;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanUnderline extends URLSpan {
    private boolean isUnderLine = false;
    public URLSpanUnderline(String url, boolean isUnderLine) {
        super(url);
        this.isUnderLine = isUnderLine;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // Runs after super so the flag overrides the underline the base span sets.
        paint.setUnderlineText(isUnderLine);
    }
}
