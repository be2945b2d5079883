/*
 * Keeps the art's placement in one Matrix: placeBitmap sets it once when both a bitmap and a view
 * size exist, drags post a translation, and the rotate-scale gesture rebuilds it from the matrix
 * saved at touch down. Drawing, the frame, the handle hit tests and the art hit test all derive
 * from that matrix, through corners and its inverse. A touch on the art reports onEdit and onTop,
 * the delete handle reports onDeleteClick, and each rotate step reports onRotate; the view never
 * removes itself. Recoloured art set with addBitmap keeps the matrix.
 */
package com.dalladex.tattoodesignforall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bitmap sticker that fills its parent and draws its art through a matrix. In edit state a frame
 * is drawn around the art with a delete handle at its top-left corner and a rotate and scale
 * handle at its bottom-right corner. Dragging the art moves it, dragging the handle turns and
 * scales it about its centre, and touches outside the art pass on to the views below.
 */
public class StickerView11 extends View {

    /**
     * Handle edge in dp, turned into pixels in the constructor and used both to draw a handle and
     * as its square touch area.
     */
    private static final int HANDLE_SIZE_DP = 26;
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ROTATE_SCALE = 2;

    /**
     * mBitmap is the art drawn now; tempBitmap holds the original art, kept only to be returned by
     * getStickerBitmap.
     */
    private Bitmap mBitmap;
    private Bitmap tempBitmap;
    private final Matrix matrix = new Matrix();
    /**
     * Snapshot of matrix at the rotate-scale touch down; each move starts again from it, so scale
     * and angle don't compound.
     */
    private final Matrix downMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable deleteHandle;
    private final Drawable rotateScaleHandle;
    private final int handleSize;
    private boolean isInEdit;
    /**
     * True once the art is centred; setBitmap clears it so new art is centred again, while
     * addBitmap leaves it so the placement is kept.
     */
    private boolean placed;
    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;
    /**
     * Pivot of the rotate-scale gesture, fixed at touch down.
     */
    private float centerX;
    private float centerY;
    /**
     * Finger distance from the pivot and its angle in degrees at touch down; each move is measured
     * as a ratio and a difference against them.
     */
    private double downDistance;
    private double downAngle;
    private OperationListener operationListener;

    public StickerView11(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // Pixels are dp times density: 26 dp at density 3 gives 78 px.
        handleSize = (int) (HANDLE_SIZE_DP * density);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        deleteHandle = getResources().getDrawable(R.drawable.cancel_sticker);
        rotateScaleHandle = getResources().getDrawable(R.drawable.zoom_sticker);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        placed = false;
        // Before the first layout this returns early, and onSizeChanged centres the art later.
        placeBitmap();
        invalidate();
    }

    /**
     * Keeps the original art, which getStickerBitmap returns for every recolouring.
     */
    public void setTempBitmap(Bitmap bitmap) {
        tempBitmap = bitmap;
    }

    public Bitmap getStickerBitmap() {
        return tempBitmap;
    }

    /**
     * Shows a recoloured copy of the art in the place, angle and size of the current one.
     */
    public void addBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    public void setStickerAlpha(int alpha) {
        bitmapPaint.setAlpha(alpha);
        invalidate();
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeBitmap();
    }

    // Centres the art at half the view's shorter side, once the view has a size.
    private void placeBitmap() {
        if (placed || mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The art's longer side becomes half the view's shorter side. Example: view 1080x1920, art
        // 400x200: scale 540/400 = 1.35, art 540x270, translated by 270 and 825 so it sits in the
        // middle.
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(mBitmap.getWidth(), mBitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - mBitmap.getWidth() * scale) / 2f,
                (getHeight() - mBitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    // Corners of the art in view coordinates: top-left, top-right, bottom-right, bottom-left.
    private float[] corners() {
        // Bitmap corners mapped through the matrix, so they follow any rotation and scale.
        float[] points = {0, 0, mBitmap.getWidth(), 0, mBitmap.getWidth(), mBitmap.getHeight(), 0, mBitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, matrix, bitmapPaint);
        if (isInEdit) {
            float[] c = corners();
            // (i + 2) % 8 wraps the last corner back to the first, closing the frame with four
            // lines.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            // Indexes 0 and 1 are the top-left corner, 4 and 5 the bottom-right.
            drawHandle(canvas, deleteHandle, c[0], c[1]);
            drawHandle(canvas, rotateScaleHandle, c[4], c[5]);
        }
    }

    private void drawHandle(Canvas canvas, Drawable handle, float x, float y) {
        int half = handleSize / 2;
        // Bounds are a handleSize square centred on the corner.
        handle.setBounds((int) x - half, (int) y - half, (int) x + half, (int) y + half);
        handle.draw(canvas);
    }

    private boolean onHandle(float x, float y, float handleX, float handleY) {
        return Math.abs(x - handleX) <= handleSize / 2f && Math.abs(y - handleY) <= handleSize / 2f;
    }

    private boolean onArt(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that can't be inverted, as after a zero scale, counts as missing the art.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        // Mapping the touch back into bitmap coordinates makes the bounds test exact for rotated
        // or scaled art.
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= mBitmap.getWidth() && point[1] <= mBitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no art the view takes no touches.
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // Handles respond only in edit state; delete is tested first, so it wins where the
                // two handle areas overlap.
                if (isInEdit && onHandle(x, y, c[0], c[1])) {
                    mode = MODE_NONE;
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                if (isInEdit && onHandle(x, y, c[4], c[5])) {
                    mode = MODE_ROTATE_SCALE;
                    // Midpoint of the top-left and bottom-right corners, which is the art's
                    // centre.
                    centerX = (c[0] + c[4]) / 2f;
                    centerY = (c[1] + c[5]) / 2f;
                    downDistance = Math.hypot(x - centerX, y - centerY);
                    downAngle = Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                    downMatrix.set(matrix);
                    return true;
                }
                // Returning false on a down outside the art lets the touch reach the views below.
                if (!onArt(x, y)) {
                    return false;
                }
                mode = MODE_DRAG;
                lastX = x;
                lastY = y;
                if (operationListener != null) {
                    operationListener.onEdit(this);
                    operationListener.onTop(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_ROTATE_SCALE && downDistance > 0) {
                    float scale = (float) (Math.hypot(x - centerX, y - centerY) / downDistance);
                    float angle = (float) (Math.toDegrees(Math.atan2(y - centerY, x - centerX)) - downAngle);
                    matrix.set(downMatrix);
                    // Scale, then rotation, both about the same pivot and applied to the snapshot,
                    // so each move sets the whole change since touch down.
                    matrix.postScale(scale, scale, centerX, centerY);
                    matrix.postRotate(angle, centerX, centerY);
                    if (operationListener != null) {
                        operationListener.onRotate(this);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        // Other actions, such as a second finger, are consumed only while a gesture is under way.
        return mode != MODE_NONE;
    }

    /**
     * Callbacks of the screen that holds the sticker.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView11 stickerView);

        void onRotate(StickerView11 stickerView);

        void onNext(StickerView11 stickerView);

        void onTop(StickerView11 stickerView);
    }
}
