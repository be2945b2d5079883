/*
 * An abstract sticker widget that wraps a content view from a subclass in a frame with four corner
 * controls: drag the body to move it, the bottom-left handle to rotate, the bottom-right handle to
 * resize, plus delete and edit buttons. A single touch listener on the sticker and on the rotate
 * and scale handles picks its branch by view tag. Touch positions are compared in screen
 * coordinates, built from the sticker's and parent's positions plus the status bar height.
 * Subclasses supply the content and text views and can react through the onScaled and onRotated
 * hooks.
 */
package com.dalladex.tattoodesignforall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

@SuppressWarnings("deprecation")
public abstract class StickerView extends FrameLayout {
    public static final String TAG = "com.example.tattooeditor";
    private BorderView iv_border;
    private ImageView iv_scale;
    private ImageView iv_delete;
    private ImageView iv_edit;
    private ImageView iv_rotate;
    public StickerTextView textView;
    public OperationListener operationListener;
    /**
     * Inset in pixels passed to the border rectangle, though BorderView overwrites every side of
     * that rectangle before drawing.
     */
    int borderInset = 70;
    int offset = 0;
    /**
     * Time of the last tap that started a new double-click window; it starts at 0, so the first
     * tap never counts as a double click.
     */
    private long preClicktime;
    private float this_orgX = -1;
    private float this_orgY = -1;
    private float this_orgZ = -1;
    private float scale_orgX = -1;
    private float scale_orgY = -1;
    private float scale_orgZ = -1;
    private double scale_orgWidth = -1;
    private double scale_orgHeight = -1;
    private float rotate_orgX = -1;
    private float rotate_orgY = -1;
    private float rotate_newX = -1;
    private float rotate_newY = -1;
    private float move_orgX = -1;
    private float move_orgY = -1;
    /**
     * These statics are shared by every StickerView and rewritten each time one is constructed.
     */
    static int screenWidth;
    static int screenHeight;
    static float density;
    /**
     * Gesture centre in screen coordinates, written on scale ACTION_DOWN or rotate ACTION_MOVE and
     * read on scale ACTION_MOVE; being static, it holds whatever any instance last wrote.
     */
    static double centerX;
    static double centerY;
    static double angle;
    /**
     * Set by any touch on the rotate handle; the shown code never clears it.
     */
    boolean rotating = false;
    private static final int BUTTON_SIZE_DP = 26;
    private static final int SELF_SIZE_DP = 150;
    /**
     * Largest gap in milliseconds between two body taps for the second to be reported as a click.
     */
    private final long doubleClickTimeLimit = 200;

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Scales dp by densityDpi / 180 and truncates, e.g. 26 dp at 360 dpi gives 26 * 2 = 52 px.
     */
    private static int convertDpToPixel(float dp, Context context) {
        float f = (float) context.getResources().getDisplayMetrics().densityDpi / 180.0f;
        return (int) (dp * f);
    }

    /**
     * Straight-line distance between two points, e.g. (0,0) to (3,4) gives 5.
     */
    private double getLength(double startX, double startY, double endX,
                             double endY) {
        double sideX = Math.pow(endX - startX, 2.0);
        double sideY = Math.pow(endY - startY, 2.0);
        return Math.sqrt(sideY + sideX);
    }

    /**
     * Turns screen-absolute touch coordinates into coordinates relative to the parent by
     * subtracting the parent's on-screen X and Y, logging both along the way.
     */
    @SuppressLint("LongLogTag")
    private float[] getRelativePos(float touch_absX, float touch_absY) {
        Log.v("sam", "getRelativePos getX:" + ((View) this.getParent()).getX());
        Log.v("sam", "getRelativePos getY:" + ((View) this.getParent()).getY());
        float relativeX = touch_absX - ((View) this.getParent()).getX();
        float relativeY = touch_absY - ((View) this.getParent()).getY();
        Log.v(TAG, "getRelativePos absY:" + touch_absY);
        Log.v(TAG, "getRelativePos relativeY:" + relativeY);
        return new float[]{relativeX, relativeY};
    }

    /**
     * Computes the same Euclidean distance as getLength, so the scale handler's width and height
     * comparisons always agree.
     */
    private double getWidth1(double startX, double startY, double endX,
                             double endY) {
        double sidex = Math.pow(endX - startX, 2.0);
        double sidey = Math.pow(endY - startY, 2.0);
        return Math.sqrt(sidex + sidey);
    }

    private void init(Context context) {
        this.iv_border = new BorderView(context);
        this.iv_scale = new ImageView(context);
        this.iv_delete = new ImageView(context);
        this.iv_edit = new ImageView(context);
        this.iv_rotate = new ImageView(context);
        this.iv_scale.setImageResource(R.drawable.zoomin_sticker);
        this.iv_delete.setImageResource(R.drawable.canceltext);
        this.iv_edit.setImageResource(R.drawable.editing);
        this.iv_rotate.setImageResource(R.drawable.rotationtext);
        this.setTag("DraggableViewGroup");
        this.iv_border.setTag("iv_border");
        this.iv_scale.setTag("iv_scale");
        this.iv_delete.setTag("iv_delete");
        this.iv_edit.setTag("iv_edit");
        this.iv_rotate.setTag("iv_rotate");
        this.iv_border.setBackgroundDrawable(this.getResources().getDrawable(
                R.drawable.gray_backtext));
        this.iv_border.setAlpha(0.3f);
        // Half a button's pixel size. It is used as the content and border margin so that each
        // corner button, anchored at a full-size corner, sits centred on a corner of the inset
        // frame.
        int buttonSize = convertDpToPixel(BUTTON_SIZE_DP, this.getContext()) / 2;
        final int self_size = convertDpToPixel(SELF_SIZE_DP, this.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                self_size, self_size);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params2.setMargins(buttonSize, buttonSize, buttonSize, buttonSize);
        FrameLayout.LayoutParams iv_border_params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        iv_border_params.setMargins(buttonSize, buttonSize, buttonSize, buttonSize);
        FrameLayout.LayoutParams layout_iv_scale = new FrameLayout.LayoutParams(
                convertDpToPixel(BUTTON_SIZE_DP, this.getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, this.getContext()));
        layout_iv_scale.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        FrameLayout.LayoutParams layout_iv_delete = new FrameLayout.LayoutParams(
                convertDpToPixel(BUTTON_SIZE_DP, this.getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, this.getContext()));
        layout_iv_delete.gravity = Gravity.TOP | Gravity.RIGHT;
        FrameLayout.LayoutParams layout_iv_edit = new FrameLayout.LayoutParams(
                convertDpToPixel(BUTTON_SIZE_DP, this.getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, this.getContext()));
        layout_iv_edit.gravity = Gravity.TOP | Gravity.LEFT;
        FrameLayout.LayoutParams layout_iv_rotate = new FrameLayout.LayoutParams(
                convertDpToPixel(BUTTON_SIZE_DP, this.getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, this.getContext()));
        layout_iv_rotate.gravity = Gravity.BOTTOM | Gravity.LEFT;
        // The sticker starts as a 150 dp square, e.g. 300 px at 360 dpi.
        this.setLayoutParams(params);
        // getMainView runs inside the constructor chain, so an override executes before the
        // subclass's own field initialisers and constructor body.
        this.addView(this.getMainView(), params2);
        this.addView(this.iv_border, iv_border_params);
        this.addView(this.iv_scale, layout_iv_scale);
        this.addView(this.iv_delete, layout_iv_delete);
        this.addView(this.iv_edit, layout_iv_edit);
        this.addView(this.iv_rotate, layout_iv_rotate);
        // Only the body and the rotate and scale handles share the touch listener; delete and edit
        // rely on click listeners instead.
        this.setOnTouchListener(this.mTouchListener);
        this.iv_rotate.setOnTouchListener(this.mTouchListener);
        this.iv_scale.setOnTouchListener(this.mTouchListener);
        this.iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal happens only if the sticker is still attached. The screen that holds it
                // then resets its own editor state through onDelete.
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(StickerView.this);
                    if (operationListener != null) {
                        operationListener.onDelete();
                    }
                    System.out.println("################ delete");
                }
            }
        });
        this.iv_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("################ edit");
                ViewGroup parent = (ViewGroup) StickerView.this.getParent();
                Activity img_effect = My_Application.img_effect;
                // Each screen opens its own text editor: Imageselection's dialog edits its
                // current sticker, TextTattoo's editor layout the one set below.
                if (img_effect instanceof Imageselection) {
                    ((Imageselection) img_effect).showTextForEdit();
                    return;
                }
                TextTattoo.openTextEdit();
                TextTattoo.stickerTextView = getCurrentTextView();
            }
        });
        // Screen size and density are stored in the static fields, not in this instance.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * Dispatches on the touched view's tag: the body moves, the rotate handle rotates, the scale
     * handle resizes.
     */
    public View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // A view passed here with no tag would make getTag() return null and this call throw.
            if (view.getTag().equals("DraggableViewGroup")) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The raw position is remembered so each ACTION_MOVE can apply only the
                        // delta since the previous event.
                        move_orgX = event.getRawX();
                        move_orgY = event.getRawY();
                        // check double click
                        if (StickerView.this.operationListener != null) {
                            // Here "this" is the anonymous touch listener, not the sticker, so the
                            // listener object itself is passed to onEdit and onTop.
                            operationListener.onEdit(this);
                        }
                        if (StickerView.this.operationListener != null) {
                            operationListener.onTop(this);
                        }
                        // preClicktime is reset only when the gap exceeds 200 ms. Taps at 1000,
                        // 1150 and 1180 ms all measure from 1000, so the second and third both
                        // fire onClick.
                        long currentClickTime = System.currentTimeMillis();
                        if ((currentClickTime - preClicktime) > doubleClickTimeLimit) {
                            preClicktime = currentClickTime;
                        } else {
                            if (StickerView.this.operationListener != null) {
                                operationListener.onClick(event);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw coordinates are used because view-relative ones shift as the sticker
                        // itself moves under the finger.
                        float dx = event.getRawX() - move_orgX;
                        float dy = event.getRawY() - move_orgY;
                        float moveToX = getX() + dx;
                        float moveToY = getY() + dy;
                        View parentView = (View) getParent();
                        // The new position is clamped to between -100 and 150 px short of the parent
                        // layout's width or height, so part of the sticker stays on screen.
                        if (moveToX < -100) {
                            moveToX = -100;
                        }
                        if (moveToX > parentView.getWidth() - 150) {
                            moveToX = parentView.getWidth() - 150;
                        }
                        if (moveToY < -100) {
                            moveToY = -100;
                        }
                        if (moveToY > parentView.getHeight() - 150) {
                            moveToY = parentView.getHeight() - 150;
                        }
                        setX(moveToX);
                        setY(moveToY);
                        // The reference is updated even when the position was clamped, so dragging
                        // back moves the sticker again at once.
                        move_orgX = event.getRawX();
                        move_orgY = event.getRawY();
                        break;
                }
            } else if (view.getTag().equals("iv_rotate")) {
                // Rotation ignores ACTION_DOWN; only ACTION_MOVE changes the angle.
                rotating = true;
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int statusBarHeight = 0;
                    // Raw touch coordinates are measured from the top of the screen, so the status
                    // bar height is added to bring the view's window-based Y into the same frame.
                    int statusBarId = getResources()
                            .getIdentifier("status_bar_height", "dimen", "android");
                    if (statusBarId > 0) {
                        statusBarHeight = getResources().getDimensionPixelSize(statusBarId);
                    }
                    // The sticker centre on screen: its X plus the parent's X plus half its width.
                    centerX = StickerView.this.getX() + ((View) StickerView.this.getParent()).getX() + StickerView.this.getWidth() / 2f;
                    centerY = (double) (StickerView.this.getY() + ((View) StickerView.this.getParent()).getY()) + statusBarHeight + (double) (StickerView.this.getHeight() / 2f);

                    // atan2 of the finger's offset from the centre, converted to degrees. Since Y
                    // grows downward, 90 means straight below the centre.
                    angle = Math.atan2((event.getRawY() - centerY), (event.getRawX() - centerX)) * 180 / Math.PI;
                    // The rotate handle sits bottom-left, at 135 degrees from the centre of a
                    // square sticker. A finger at that spot gives rotation 0; straight below (90)
                    // gives -45.
                    StickerView.this.setRotation((float) angle - 135.0f);
                    StickerView.this.onRotated();
                    scale_orgX = event.getRawX();
                    scale_orgY = event.getRawY();
                    rotate_orgX = rotate_newX;
                    rotate_orgY = rotate_newY;
                }
            } else if (view.getTag().equals("iv_scale")) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starting state of the resize: the sticker's position, the finger's raw
                        // position and the current layout size.
                        this_orgX = StickerView.this.getX();
                        this_orgY = StickerView.this.getY();
                        scale_orgX = event.getRawX();
                        scale_orgY = event.getRawY();
                        scale_orgWidth = StickerView.this.getLayoutParams().width;
                        scale_orgHeight = StickerView.this.getLayoutParams().height;
                        rotate_orgX = event.getRawX();
                        rotate_orgY = event.getRawY();

                        int statusBarHeight1 = 0;
                        int statusBarId1 = getResources()
                                .getIdentifier("status_bar_height", "dimen", "android");
                        if (statusBarId1 > 0) {
                            statusBarHeight1 = getResources().getDimensionPixelSize(statusBarId1);
                        }
                        // The reference point is a quarter of the width and height in from the
                        // top-left, not the centre, and it stays fixed for the whole drag.
                        centerX = StickerView.this.getX() + ((View) StickerView.this.getParent()).getX() + StickerView.this.getWidth() / 4f;
                        centerY = (double) (StickerView.this.getY() + ((View) StickerView.this.getParent()).getY()) + statusBarHeight1 + (double) (StickerView.this.getHeight() / 4f);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int cx = (int) ((int) StickerView.this.getX() + ((View) StickerView.this.getParent()).getX() + StickerView.this.getWidth() / 2f);

                        int statusBarHeight = 0;
                        int statusBarId = getResources()
                                .getIdentifier("status_bar_height", "dimen", "android");
                        if (statusBarId > 0) {
                            statusBarHeight = getResources().getDimensionPixelSize(statusBarId);
                        }
                        int cy = (int) ((int) StickerView.this.getY() + ((View) StickerView.this.getParent()).getY() + statusBarHeight + StickerView.this.getHeight() / 2f);

                // Compares the finger's distance to the reference point before and after this move
                // to decide whether to grow or shrink.
                double oldDist = StickerView.this.getLength(centerX, centerY, scale_orgX, scale_orgY);
                double newDist = StickerView.this.getLength(centerX, centerY, event.getRawX(), event.getRawY());
                double oldWdth = StickerView.this.getWidth1(centerX, centerY, scale_orgX, scale_orgY);
                double newWdth = StickerView.this.getWidth1(centerX, centerY, event.getRawX(), event.getRawY());
                int MIN_SIZE = convertDpToPixel(SELF_SIZE_DP, getContext());
                // Resizing only happens while the finger is right of and below the reference
                // point; otherwise the event is refused and scale_orgX/Y keep their old values.
                if (event.getRawX() > centerX && event.getRawY() > centerY) {
                    if (newDist > oldDist) {
                        double dist = Math.abs(event.getRawY() - scale_orgY);
                        System.out.println("@@@@@@@@@@@");
                        // Each axis changes by its own finger delta. With centre (300,400),
                        // previous (500,600) and current (510,630), the distance goes from 282.8
                        // to 311.4, so the height grows by 30 and the width by 10. The compound
                        // assignment truncates to int.
                        StickerView.this.getLayoutParams().height += dist;
                        onScaled(false);
                    } else if (newDist < oldDist) {
                        // Shrinking is allowed only while the size is above half the initial 150
                        // dp. The check uses the size before the step, so one step can go below
                        // that.
                        if (StickerView.this.getLayoutParams().height > (MIN_SIZE / 2)) {
                            System.out.println("!!!!!!!");
                            double dist = Math.abs(event.getRawY() - scale_orgY);
                            StickerView.this.getLayoutParams().height -= dist;
                            onScaled(false);
                        }
                    }
                    // onScaled receives true only when the width grows; height changes and width
                    // shrinks pass false.
                    if (newWdth > oldWdth) {
                        System.out.println("^^^^^^^");
                        double dist = Math.abs(event.getRawX() - scale_orgX);
                        StickerView.this.getLayoutParams().width += dist;
                        onScaled(true);
                    } else {
                        if (newWdth < oldWdth) {
                            if (StickerView.this.getLayoutParams().width > (MIN_SIZE / 2)) {
                                System.out.println("%%%%%%");
                                double dist = Math.abs(event.getRawX() - scale_orgX); // dist between rawX and orgX.
                                StickerView.this.getLayoutParams().width -= dist;
                                onScaled(false);
                            }
                        }
                    }
                } else {
                    return false;
                }
                // The reference moves to the current finger position, so the next move is compared
                // step by step.
                scale_orgX = event.getRawX();
                scale_orgY = event.getRawY();
                StickerView.this.postInvalidate();
                // Changing LayoutParams fields in place does not by itself trigger a layout pass,
                // so one is requested here.
                StickerView.this.requestLayout();
                break;
            case MotionEvent.ACTION_UP:
                System.out.println("%%%%%%%%%%%%%%%%%%%%%%");
                break;
        }
    }
// Returning true consumes the event; ACTION_DOWN must be consumed for the following move events to
// arrive.
return true;
}
};

/**
 * Returns false for every event, so a view given this listener passes events on to its own
 * handling.
 */
public View.OnTouchListener mTouchlistener = new OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
};

/**
 * Supplies the sticker's content view, which is added first so the border and controls draw above
 * it.
 */
protected abstract View getMainView();

/**
 * Hook called after each resize step; the flag is true only when the width grew.
 */
protected void onScaled(boolean widthGrew) {
}

/**
 * Hook called after each rotation update.
 */
protected void onRotated() {
}

@Override
protected void onDraw(Canvas canvas) {

    super.onDraw(canvas);
}

/**
 * Frame view drawn over the content; its visible look is the gray background that init sets at 30%
 * alpha.
 */
private class BorderView extends View {
    public BorderView(Context context) {
        super(context);
    }

    public BorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        FrameLayout.LayoutParams params = (LayoutParams) getLayoutParams();
        Rect rect = new Rect(borderInset, borderInset,
                canvas.getWidth() - borderInset, canvas.getHeight() - borderInset);
        // Each side of the rectangle is replaced by the view's layout bounds minus its margins, so
        // borderInset does not reach the drawn shape.
        rect.left = getLeft() - params.leftMargin;
        rect.top = getTop() - params.topMargin;
        rect.right = getRight() - params.rightMargin;
        rect.bottom = getBottom() - params.bottomMargin;
        Paint paint = new Paint();
        paint.setStrokeWidth(7);
        // The transparent stroke colour means this rectangle adds no visible line.
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, paint);
    }
}

public void setControlItemsHidden(boolean isHidden) {
    if (isHidden) {
        // INVISIBLE keeps the controls' layout space, so hiding them changes neither the sticker's
        // size nor the content's position.
        this.iv_border.setVisibility(View.INVISIBLE);
        this.iv_scale.setVisibility(View.INVISIBLE);
        this.iv_delete.setVisibility(View.INVISIBLE);
        this.iv_edit.setVisibility(View.INVISIBLE);
        this.iv_rotate.setVisibility(View.INVISIBLE);
    } else {
        this.iv_border.setVisibility(View.VISIBLE);
        this.iv_scale.setVisibility(View.VISIBLE);
        this.iv_delete.setVisibility(View.VISIBLE);
        this.iv_edit.setVisibility(View.VISIBLE);
        this.iv_rotate.setVisibility(View.VISIBLE);
    }
}

/**
 * Callbacks to the screen holding the sticker. onClick gets the ACTION_DOWN of a quick second tap,
 * and onEdit and onTop get the touch listener, not the view.
 */
public interface OperationListener {
    void onClick(MotionEvent event);

    void onDelete();

    void onEdit(View.OnTouchListener listener);

    void onTop(View.OnTouchListener listener);
}

/**
 * Holds a single listener that replaces any earlier one; every call in this class is guarded, so
 * null is accepted.
 */
public void setOperationListener(OperationListener listener) {
    this.operationListener = listener;
}

/**
 * Returns the text view that the edit button hands to TextTattoo for editing.
 */
public abstract StickerTextView getCurrentTextView();
}
