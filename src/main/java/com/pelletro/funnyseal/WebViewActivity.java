/*
 * Shows one web page: the title and URL come from the starting intent's "title" and "url" extras,
 * and the WebView is placed under the title bar before it loads.
 */
package com.pelletro.funnyseal;

import android.os.Bundle;
import android.webkit.WebView;

import com.pelletro.funnyseal.Tools.TitleActivity;

//todo 网页界面 ->标题、url
public class WebViewActivity extends TitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setTitleContent(getIntent().getStringExtra("title"), webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
