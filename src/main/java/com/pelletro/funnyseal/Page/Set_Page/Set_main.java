/*
 * About page: one text view with the app name and, on the next line, the installed version name
 * read from the package manager, under a title bar.
 */
package com.pelletro.funnyseal.Page.Set_Page;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.pelletro.funnyseal.R;
import com.pelletro.funnyseal.Tools.TitleActivity;

//todo 关于我们
public class Set_main extends TitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        try {
            text.setText(getString(R.string.app_name) + "\n版本：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Looks up the app's own package; a NameNotFoundException is rethrown unchecked.
            throw new RuntimeException(e);
        }
        setTitleContent("关于我们", text);
    }
}
