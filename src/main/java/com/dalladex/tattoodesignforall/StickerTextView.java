/*
 * Provides a text sticker for StickerView by building an AutoResizeTextView on the first
 * getMainView call and exposing its text, font, colour, size, alignment, underline and shadow.
 * Most setters and getters do nothing or return a default until that view exists. Several methods
 * use it without a guard, so getMainView must have run first. Shadow colour, width and offset are
 * kept in fields so each can change on its own and all three are reapplied together.
 */
package com.dalladex.tattoodesignforall;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class StickerTextView extends StickerView {


    /**
     * Null until getMainView builds it.
     */
    private AutoResizeTextView tv_main;

    int maxWidth = 150;

    /**
     * Used as both the x and y shadow shift; -20 puts the shadow up and to the left.
     */
    int shadowOffset = -20;
    /**
     * Applied as the shadow blur radius.
     */
    int shadowWidth;
    int shadowLayer;
    int shadowColor;

    /**
     * Alignment chosen in Imageselection: 1 left, 2 centre, 3 right, 0 none yet.
     */
    int allignmentIntValue;

    /**
     * Example: 60 px at a scaledDensity of 3 gives 20 sp.
     */
    public static float pixelsToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }

    public StickerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerTextView(Context context) {
        super(context);
    }


    /**
     * Drops any shader on the paint and the layer type; the shadow layer is left as it is.
     */
    public void RemoveShade() {

        if (tv_main != null) {
            tv_main.setLayerType(View.LAYER_TYPE_NONE, null);
            tv_main.getPaint().setShader(null);
        }

    }

    @Override
    protected void onScaled(boolean upScale) {
        super.onScaled(upScale);
    }

    public void addUndline() {
        // Adds the underline to the flags already set, such as anti-aliasing and fake bold.
        tv_main.setPaintFlags(tv_main.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    public StickerTextView getCurrentTextView() {
        return this;
    }

    public Typeface getFontType() {
        if (tv_main != null) {
            return this.tv_main.getTypeface();
        }
        return null;
    }

    @Override
    public View getMainView() {
        // Builds the view only once; later calls return the same instance.
        if (tv_main != null) {
            return this.tv_main;
        }


        this.tv_main = new AutoResizeTextView(getContext());
        this.tv_main.setPadding(0, 5, 0, 5);
        this.tv_main.setTextColor(Color.WHITE);
        this.tv_main.setGravity(Gravity.CENTER);
        this.tv_main.setTextSize(50);

        // A zero radius draws no shadow until setShadowColor supplies a width.
        this.tv_main.setShadowLayer(0, 0, 0, Color.BLACK);

        this.tv_main.setMaxLines(4);



        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        this.tv_main.setLayoutParams(params);
        return tv_main;
    }

    public int getAllignmentIntValue() {
        return allignmentIntValue;
    }

    /**
     * True when the text is drawn bold.
     */
    public boolean getFonttype() {
        if (tv_main != null && tv_main.getTypeface() != null) {
            return tv_main.getTypeface().isBold() || tv_main.getPaint().isFakeBoldText();
        }
        return false;
    }

    public int getShadowColor() {
        if (tv_main != null) {
            return shadowColor;
        }
        return 0;
    }

    /**
     * Returns the offset set through setShadowLayer.
     */
    public int getShadowLayer() {
        if (tv_main != null) {
            return shadowOffset;
        }
        return 0;
    }

    public int getShadowWidth() {
        if (tv_main != null) {
            return shadowWidth;
        }
        return 0;
    }

    public String getText() {
        if (tv_main != null) {
            return this.tv_main.getText().toString();
        }
        return null;
    }

    /**
     * Returns the gravity flags, not the allignmentIntValue code.
     */
    public int getTextAllignment() {
        return this.tv_main.getGravity();
    }

    public int getTextColor() {
        return this.tv_main.getCurrentTextColor();
    }

    /**
     * Returns pixels while setTextSize takes sp; for example, 50 sp at a scaledDensity of 2 reads
     * back as 100. Use pixelsToSp for a round trip.
     */
    public float getTextSize() {
        if (tv_main != null) {
            return this.tv_main.getTextSize();
        }
        return 0;
    }

    public boolean getUnderline() {
        // True when the underline flag (value 8) is among the paint flags.
        return (this.tv_main.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0;
    }

    /**
     * 0 when the text is underlined, 1 when it is not.
     */
    public int getUnderlineFind() {
        return getUnderline() ? 0 : 1;
    }

    public void highlight() {

    }

    public void removeUndline() {
        // The inverted mask clears only the underline bit and keeps the other paint flags.
        this.tv_main.setPaintFlags(this.tv_main.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setAlphaValue(float alpha) {
        if (tv_main != null) {
            tv_main.setAlpha(alpha);
        }
    }

    public void setAllignmentIntValue(int value) {
        allignmentIntValue = value;
    }

    public void setFontFace(Typeface typeface, int style) {
        if (tv_main != null) {
            this.tv_main.setTypeface(typeface, style);
        }
    }

    /**
     * Nothing is stored if the view does not exist yet. Otherwise the current offset is used for
     * both x and y.
     */
    public void setShadowColor(int color, int width) {
        if (tv_main != null) {
            shadowColor = color;
            shadowWidth = width;
            tv_main.setShadowLayer(shadowWidth, shadowOffset, shadowOffset, color);
        }

    }

    /**
     * The offset is stored even before the view exists and takes effect on a later setShadowColor.
     * Example: offset 10 with width 5 blurs by 5 and shifts the shadow 10 right and 10 down.
     */
    public void setShadowLayer(int offset) {
        shadowOffset = offset;
        if (tv_main != null) {

            tv_main.setShadowLayer(shadowWidth, shadowOffset, shadowOffset, shadowColor);
        }
    }

    public void setText(String str) {
        if (this.tv_main != null) {
            this.tv_main.setText(str);
        }

    }

    public void setTextColor(int color) {
        if (this.tv_main != null) {
            this.tv_main.setTextColor(color);
        }

    }

    /**
     * The size is read as sp, the TextView default unit.
     */
    public void setTextSize(float size) {
        if (this.tv_main != null) {
            this.tv_main.setTextSize(size);
        }

    }

    /**
     * Expects Gravity flags, which getTextAllignment returns.
     */
    public void setText_Allignment(int align) {
        if (this.tv_main != null) {
            this.tv_main.setGravity(align);
        }

    }

    public void setUnderline() {
        this.tv_main.setPaintFlags(this.tv_main.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
