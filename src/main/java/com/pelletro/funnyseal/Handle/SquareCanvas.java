/*
 * Draws a red square seal: a stroked frame inset by a twentieth of the width, and up to four
 * characters of the XML text set in two columns, the first two on the right and the next two on
 * the left, each column read top to bottom. The text is read once in the constructor and has no
 * setter.
 */
package com.pelletro.funnyseal.Handle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelletro.funnyseal.R;

//todo 正方形印章：文字从右往左两列
public class SquareCanvas extends View {
    private final Paint paint = CircleCanvas.redPaint();
    private final String text;

    public SquareCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareCanvas);
        text = a.getString(R.styleable.SquareCanvas_squareText);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width 200 gives c 84 and text size 75.6; characters 0 and 1 sit at x 142, characters 2
        // and 3 at x 58, with even indexes at y 91.6 and odd ones at y 171.4.
        float w = getWidth(), c = w * 0.42f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(w / 25);
        canvas.drawRect(w / 20, w / 20, w * 0.95f, w * 0.95f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(c * 0.9f);
        // Stops at the fourth character or at the end of the text, whichever comes first.
        for (int i = 0; i < text.length() && i < 4; i++)
            canvas.drawText(text.substring(i, i + 1), w / 2 + (i < 2 ? c : -c) / 2, w / 2 + (i % 2 == 0 ? -c * 0.1f : c * 0.85f), paint);
    }
}
