/*
 * Draws a divider below each list row except rows whose view type is in the excluded set.
 * getItemOffsets reserves height pixels under each such row, and onDraw fills that gap with the
 * paint colour, inset by width on both sides. Both use the same test, so reserved space and drawn
 * line match.
 */
package com.pelletro.mylibrary.Utils01;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//todo 分割线：颜色、左右缩进、高度、不画线的条目类型
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int width, height;
    private final int[] excludeViewTypes;

    public DefaultItemDecoration(int color, int width, int height, int... excludeViewTypes) {
        paint.setColor(color);
        this.width = width;
        this.height = height;
        this.excludeViewTypes = excludeViewTypes;
    }

    private boolean drawn(View view, RecyclerView parent) {
        // Linear scan of the excluded types; with none given the varargs array is empty and every
        // row gets a divider.
        for (int type : excludeViewTypes) if (parent.getChildViewHolder(view).getItemViewType() == type) return false;
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (drawn(view, parent)) outRect.bottom = height;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // A row spanning x 0 to 500 with width 16 and height 2 gets a rectangle from x 16 to
            // 484 covering the 2 pixels just below its bottom.
            if (drawn(v, parent)) c.drawRect(v.getLeft() + width, v.getBottom(), v.getRight() - width, v.getBottom() + height, paint);
        }
    }
}
