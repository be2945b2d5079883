// Stand-in for markushi's CircleButton (not served): an ImageView drawn over a filled circle in the colour of its cb_color attribute.
package at.markushi.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleButton extends ImageView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // cb_color is read by name, as the app's R holds no styleable for it; a colour or a @color reference
        int color = Color.BLACK;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("cb_color".equals(attrs.getAttributeName(i))) {
                int colorId = attrs.getAttributeResourceValue(i, 0);
                color = colorId != 0 ? context.getColor(colorId) : attrs.getAttributeIntValue(i, color);
            }
        }
        circlePaint.setColor(color);
    }

    /** The circle leaves a margin of a tenth of the size, where a background such as a selection ring shows. */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) * 0.4f, circlePaint);
        super.onDraw(canvas);
    }
}
