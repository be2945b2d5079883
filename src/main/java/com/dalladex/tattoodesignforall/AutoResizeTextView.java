package com.dalladex.tattoodesignforall;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose text shrinks to fit its box. The size given to setTextSize is the largest size
 * used; whenever the text, font or box changes, the text is drawn at the largest size up to it at
 * which all lines fit inside the padding and within the maximum line count, and every word fits
 * the width.
 */
public class AutoResizeTextView extends TextView {

    private static final float MIN_TEXT_SIZE_PX = 8;

    private float maxTextSize;

    public AutoResizeTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        maxTextSize = getTextSize();
        fitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitText();
    }

    private void fitText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Nothing to fit before the first layout, or while the constructor of TextView runs.
        if (width <= 0 || height <= 0 || maxTextSize <= 0) {
            return;
        }
        // Binary search for the largest whole pixel size that fits.
        float low = MIN_TEXT_SIZE_PX;
        float high = maxTextSize;
        if (fits(high, width, height)) {
            low = high;
        } else {
            while (high - low > 1) {
                float mid = (float) Math.floor((low + high) / 2);
                if (fits(mid, width, height)) {
                    low = mid;
                } else {
                    high = mid;
                }
            }
        }
        // TextView's own setter, so maxTextSize stays as given.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
    }

    private boolean fits(float size, int width, int height) {
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(size);
        StaticLayout layout = new StaticLayout(getText(), paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        // Every word must fit the width, so that lines break between words only.
        for (String word : getText().toString().split("\\s+")) {
            if (paint.measureText(word) > width) {
                return false;
            }
        }
        int maxLines = getMaxLines();
        return layout.getHeight() <= height && (maxLines < 0 || layout.getLineCount() <= maxLines);
    }
}
