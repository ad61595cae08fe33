/*
 * Custom view that draws a red round seal: a ring, text bent along an upper arc, an optional line
 * of text below the centre, and a centre symbol. Its four values come from XML attributes in the
 * constructor and can be changed through setters, each of which calls invalidate so onDraw
 * repaints. Every size is a fraction of half the width, and the centre's y also uses half the
 * width, so the drawing fits a square view and scales with it.
 */
package com.pelletro.funnyseal.Handle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.pelletro.funnyseal.R;

//todo 圆形印章：type 0 五角星，其余圆点
public class CircleCanvas extends View {
    private final Paint paint = redPaint();
    private final Path path = new Path();
    private int type;
    private boolean isdowncircle;
    private String circleText, d_circleText;

    public CircleCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes missing from the XML leave type 0 and no lower text, and the two strings come
        // back null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleCanvas);
        type = a.getInt(R.styleable.CircleCanvas_circleType, 0);
        isdowncircle = a.getBoolean(R.styleable.CircleCanvas_isdowncircle, false);
        circleText = a.getString(R.styleable.CircleCanvas_circleText);
        d_circleText = a.getString(R.styleable.CircleCanvas_d_circleText);
        a.recycle();
    }

    /**
     * Also used by SquareCanvas: anti-aliased red with centred alignment, so the x passed to
     * drawText is the text's midpoint.
     */
    static Paint redPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.RED);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // c is both the centre coordinate and the radius unit, and t is the radius of the text
        // arc; width 200 gives c 100, t 62, ring radius 93, stroke about 6.67 and text size 20.
        float c = getWidth() / 2f, t = c * 0.62f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(c / 15);
        canvas.drawCircle(c, c, c * 0.93f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(c / 5);
        path.reset();
        // Angles run clockwise from the right, so the arc starts at 150 degrees (lower left) and
        // sweeps 240 degrees over the top to 30 degrees (lower right), carrying the text left to
        // right across the upper part.
        path.addArc(c - t, c - t, c + t, c + t, 150, 240);
        canvas.drawTextOnPath(circleText, path, 0, 0, paint);
        // The lower text is drawn only when isdowncircle is set, 0.65 of the radius below the
        // centre.
        if (isdowncircle) canvas.drawText(d_circleText, c, c + c * 0.65f, paint);
        paint.setTextSize(c * 0.6f);
        // Type 0 picks a star, and any other value a dot, sized at 0.6 of the radius.
        canvas.drawText(type == 0 ? "★" : "●", c, c * 1.2f, paint);
    }

    public int getType() { return type; }
    /**
     * Each setter stores its value and triggers a redraw.
     */
    public void setType(int type) { this.type = type; invalidate(); }
    public boolean isIsdowncircle() { return isdowncircle; }
    public void setIsdowncircle(boolean isdowncircle) { this.isdowncircle = isdowncircle; invalidate(); }
    public String getCircleText() { return circleText; }
    public void setCircleText(String circleText) { this.circleText = circleText; invalidate(); }
    public String getD_circleText() { return d_circleText; }
    public void setD_circleText(String d_circleText) { this.d_circleText = d_circleText; invalidate(); }
}
