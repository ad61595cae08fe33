/*
 * Builds the settings screen: a one-column list generated from the Custom_Enums.Set_Enity values,
 * plus an exit button. Each enum value becomes one row with its own icon and title and a shared
 * arrow drawable. A tap is dispatched by row position to feedback, go_new, the two web documents
 * or the Set_main page, so these positions depend on the enum's declaration order.
 */
package com.pelletro.funnyseal.Page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.funnyseal.AD.ADSDK;
import com.pelletro.funnyseal.Enity.Custom_Enums;
import com.pelletro.funnyseal.FunnySealApplication;
import com.pelletro.funnyseal.Handle.HandleFunction01;
import com.pelletro.funnyseal.Page.Set_Page.Set_main;
import com.pelletro.funnyseal.R;
import com.pelletro.funnyseal.WebViewActivity;
import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.adapter.Chu_Recyle_Adapter01;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class Set extends Fragment implements View.OnClickListener{
    //todo 集合
    private List<Chu_Recyle01> list;
    //todo GridLayout
    private GridLayoutManager mLayoutManager;
    //todo RecycleView部件
    private RecyclerView mSetItems;
    //todo 退出app
    private Button mSetB1;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.set,null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init finds its views through the activity, so it runs here, after the fragment's view is
        // attached.
        init();
    }

    private void init() {
        mSetItems = getActivity().findViewById(R.id.set_items);
        mSetB1 = getActivity().findViewById(R.id.set_b1);

        mSetB1.setOnClickListener(this);

        //todo 第一个参数是context，第二个参数直接写1，表示分为1列
        mLayoutManager = new GridLayoutManager(getContext(), 1);
        // A GridLayoutManager with a single span lays the rows out as a plain vertical list.
        mSetItems.setLayoutManager(mLayoutManager);

        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.valueware_white), 5, 20, 99);
        mSetItems.addItemDecoration(itemDecoration);

        //todo 用流式编程
        list = Arrays.asList(Custom_Enums.Set_Enity.values()).stream().map(
                (setEnity) ->
                        new Chu_Recyle01(setEnity.getImgs(), com.pelletro.mylibrary.R.drawable.set_go, setEnity.getT1(), "")).collect(Collectors.toList());

        //todo 本地 滑动 选中颜色 标签背景
        Chu_Recyle_Adapter01 mAdapter = new Chu_Recyle_Adapter01(getContext(), list,true,R.drawable.bianhua01);

        mAdapter.set_linsize(45);
        mSetItems.setAdapter(mAdapter);
        // Both arguments are the same colour, so row text uses one colour in either state.
        mAdapter.textcolor(Color.parseColor("#5E806A"), Color.parseColor("#5E806A"));

        //todo 设置点击事件
        mAdapter.setClick(new Chu_Recyle_Adapter01.onChu_Recyle01Listner() {
            @Override
            public void click(int position) {
                // Positions follow Set_Enity declaration order: 0 feedback, 1 go_new, 2 privacy
                // policy, 3 service agreement, 4 Set_main; any other position does nothing.
                // Reordering the enum changes which action a row triggers.
                switch (position){
                    case 0:{
                        HandleFunction01.feedback(getActivity());
                        break;
                    }
                    case 1:{
                        HandleFunction01.go_new(getActivity());
                        break;
                    }case 3:{

                        // Both document addresses include ADSDK.appFlag, so each app flag loads
                        // its own copy of the page.
                        Jump_web(getContext(),"《服务协议》","https://www.seal-app.example/download/"+ADSDK.appFlag+"/server.html");
                        break;
                    }case 2:{

                        Jump_web(getContext(),"《隐私政策》","https://www.seal-app.example/download/"+ADSDK.appFlag+"/private.html");
                        break;
                    }
                    case 4:{
                        HandleFunction01.Jump_Common(getActivity(), Set_main.class);
                        break;
                    }
                }
            }

            @Override
            public void checkclick(boolean ischeckmode, int type) {

            }

            @Override
            public void longclick() {
                // A long press reloads the same list into the adapter with both flags false.
                mAdapter.setData(list,false,false);
            }
        });
    }

//todo click
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.set_b1 :{
                // Exits the whole app through the application object.
                FunnySealApplication.getInstance().exit();
            }
        }
    }

    //todo 跳转到web界面 ->标题、url
    private void Jump_web(Context context, String title, String url){
        // The title and URL reach WebViewActivity as the "title" and "url" extras; the fragment's
        // own startActivity is used, so the fragment must be attached when a row is tapped.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        startActivity(intent);
    }
}
