/*
 * Non-cancelable loading dialog holding a spinner and a text. Its look lives in static fields set
 * through set and setBaccolor, shared by every instance and read each time show builds the layout.
 * getInstance keeps a single dialog and replaces it whenever the requested owner activity differs.
 */
package com.pelletro.mylibrary.ToolsView;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

//todo 加载框
public class Chu_Loading extends Dialog {
    private static Chu_Loading instance;
    private static int textColor, textSize, backColor;
    private static String text;

    private Chu_Loading(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
        setCancelable(false);
    }

    public static void set(int color, int size, String t) {
        textColor = color;
        textSize = size;
        text = t;
    }

    public static void setBaccolor(boolean back, int color) {
        // Passing false sets 0, a fully transparent background.
        backColor = back ? color : 0;
    }

    public static synchronized Chu_Loading getInstance(Activity activity) {
        // The owner is compared by identity; the dialog kept for another activity is replaced, not
        // dismissed.
        if (instance == null || instance.getOwnerActivity() != activity) instance = new Chu_Loading(activity);
        return instance;
    }

    @Override
    public void show() {
        // The layout is rebuilt on every show, so later changes to the static text or colours take
        // effect; until set is called the text is null and the colour 0, which is transparent.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setBackgroundColor(backColor);
        layout.addView(new ProgressBar(getContext()));
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(textColor);
        // A size of 0 or less keeps the TextView's default size.
        if (textSize > 0) textView.setTextSize(textSize);
        layout.addView(textView);
        setContentView(layout);
        super.show();
    }
}
