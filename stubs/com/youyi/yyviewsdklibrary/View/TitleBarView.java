// Stand-in for the YY view SDK: back, title, menu.
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout {
    private final TextView title = new TextView(getContext());
    private final Button menu = new Button(getContext());
    private onItemClickListener listener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        add(new Button(context), "返回", 0).setOnClickListener(v -> listener.onBackClick(v));
        add(title, attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"), 1);
        add(menu, "菜单", 0).setOnClickListener(v -> listener.onMenuClick(v));
    }

    private View add(TextView view, String text, int weight) {
        view.setText(text);
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.MATCH_PARENT, weight));
        return view;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void showIvMenu(boolean show) {
        menu.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public interface onItemClickListener {
        void onTitleClick(View view);

        void onBackClick(View view);

        void onMenuClick(View view);
    }
}
