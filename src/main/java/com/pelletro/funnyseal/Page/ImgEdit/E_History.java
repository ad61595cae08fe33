/*
 * Shows the saved-picture history as a vertical list filled once from
 * FunnySealApplication.queryData, newest first, under a title bar. The data is read only in
 * onCreate, so saves made while the screen is open appear after it is reopened. History extends
 * this class unchanged.
 */
package com.pelletro.funnyseal.Page.ImgEdit;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.funnyseal.FunnySealApplication;
import com.pelletro.funnyseal.R;
import com.pelletro.funnyseal.Tools.TitleActivity;
import com.pelletro.mylibrary.adapter.Chu_Recyle_Adapter01;

//todo 历史记录
public class E_History extends TitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView items = new RecyclerView(this);
        items.setLayoutManager(new LinearLayoutManager(this));
        // false turns off the selected-row highlight, and the drawable becomes each row's
        // background.
        items.setAdapter(new Chu_Recyle_Adapter01(this, FunnySealApplication.getInstance().queryData(), false, R.drawable.bianhua01));
        setTitleContent("历史记录", items);
    }
}
