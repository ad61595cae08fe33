/*
 * Base for screens with a title bar. Subclasses call setTitleContent with a title and a content
 * view: it loads the shared layout, sets the title, hides the menu icon and adds the view beside
 * the title bar. The back item finishes the activity, and title and menu clicks do nothing.
 */
package com.pelletro.funnyseal.Tools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pelletro.funnyseal.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

//todo 带题头的界面，返回关闭
public class TitleActivity extends Activity implements TitleBarView.onItemClickListener {
    protected void setTitleContent(String title, View content) {
        setContentView(R.layout.title_page);
        TitleBarView titleBar = findViewById(R.id.titlebar);
        titleBar.setTitle(title);
        titleBar.showIvMenu(false);
        // The content is added to the title bar's parent after its existing children, filling the
        // parent in both directions.
        titleBar.setOnItemClickListener(this);
        ((ViewGroup) titleBar.getParent()).addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void onBackClick(View view) { finish(); }
    public void onTitleClick(View view) {}
    public void onMenuClick(View view) {}
}
