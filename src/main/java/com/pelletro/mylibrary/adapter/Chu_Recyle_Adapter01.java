/*
 * Binds a list of Chu_Recyle01 rows into one shared item layout, setting two images, two coloured
 * texts, a background and a minimum height per row. A click reports the position to an optional
 * listener and marks that row as selected, which shows only when selectColor is on; long clicks
 * also go to the listener. setData swaps the list and flags and clears the selection. The slide
 * flag works through a touch listener on the attached RecyclerView.
 */
package com.pelletro.mylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.R;

import java.util.List;

public class Chu_Recyle_Adapter01 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int background;
    private List<Chu_Recyle01> list;
    //todo 滑动：能否滑动；选中颜色：点过的条目显示选中背景
    private boolean slide = true, selectColor;
    /**
     * selected -1 means no row is chosen; linsize is in dp, and 0 sets no minimum height; the text
     * colours start as dark grey and mid grey.
     */
    private int selected = -1, linsize, color1 = 0xFF333333, color2 = 0xFF888888;
    private onChu_Recyle01Listner listner;

    public Chu_Recyle_Adapter01(Context context, List<Chu_Recyle01> list, boolean selectColor, int background) {
        this.context = context;
        this.list = list;
        this.selectColor = selectColor;
        this.background = background;
    }

    public void setClick(onChu_Recyle01Listner listner) {
        this.listner = listner;
    }

    public void set_linsize(int linsize) {
        this.linsize = linsize;
    }

    public void textcolor(int color1, int color2) {
        this.color1 = color1;
        this.color2 = color2;
    }

    public void setData(List<Chu_Recyle01> list, boolean slide, boolean selectColor) {
        this.list = list;
        this.slide = slide;
        this.selectColor = selectColor;
        selected = -1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; child views are looked up on
        // every bind instead of being cached in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.chu_item, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Chu_Recyle01 item = list.get(position);
        View v = holder.itemView;
        TextView t1 = v.findViewById(R.id.chu_t1), t2 = v.findViewById(R.id.chu_t2);
        ((ImageView) v.findViewById(R.id.chu_img)).setImageResource(item.img);
        ((ImageView) v.findViewById(R.id.chu_img2)).setImageResource(item.img2);
        t1.setText(item.t1);
        t1.setTextColor(color1);
        t2.setText(item.t2);
        t2.setTextColor(color2);
        v.setBackgroundResource(background);
        // Converts dp to pixels: linsize 50 at density 3 gives 150.
        v.setMinimumHeight((int) (linsize * context.getResources().getDisplayMetrics().density));
        v.setSelected(selectColor && position == selected);
        // The position is the one captured at bind time; the listener runs first, then the
        // selection moves and every row is rebound so the old highlight clears.
        v.setOnClickListener(view -> {
            if (listner != null) listner.click(position);
            selected = position;
            notifyDataSetChanged();
        });
        v.setOnLongClickListener(view -> {
            if (listner != null) listner.longclick();
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // When slide is false, move events are consumed so the list cannot scroll while taps still
        // get through; the flag is read on each touch, so setData takes effect without
        // reattaching.
        recyclerView.setOnTouchListener((view, e) -> !slide && e.getAction() == MotionEvent.ACTION_MOVE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * click gets the tapped row's position and longclick gets none; an implementer must supply all
     * three methods.
     */
    public interface onChu_Recyle01Listner {
        void click(int position);

        void checkclick(boolean ischeckmode, int type);

        void longclick();
    }
}
