/*
 * onDraw paints a grey track arc and a value arc over it. setValue clamps the value and asks for a
 * redraw, and each frame recomputes the stroke and the bounds from the view's current size.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round gauge: a grey arc of 270 degrees, filled in blue from its start in proportion to the
 * value given (0 to 1000).
 */
public class GaugeView extends View {
    private static final int MAX = 1000;
    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG), fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int value;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        back.setStyle(Paint.Style.STROKE);
        back.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
        fill.setStyle(Paint.Style.STROKE);
        fill.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public void setValue(int value) {
        // Out-of-range values are clamped: -5 draws as 0 and 1500 as a full arc.
        this.value = Math.max(0, Math.min(MAX, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A tenth of the shorter side, e.g. 30 px for a 300 by 400 view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        back.setStrokeWidth(stroke);
        fill.setStrokeWidth(stroke);
        // The oval is inset by half the stroke so that the stroke's outer edge touches the view
        // bounds instead of being clipped.
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        // Angles run clockwise from three o'clock, so a start of 135 degrees is the lower left and
        // a 270 degree sweep ends at the lower right, leaving the bottom open.
        canvas.drawArc(oval, 135, 270, false, back);
        // The sweep scales linearly: a value of 500 gives 270 * 500 / 1000 = 135 degrees. The
        // float literal keeps the division from truncating.
        canvas.drawArc(oval, 135, 270f * value / MAX, false, fill);
    }
}
