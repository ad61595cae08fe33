/*
 * Shows preset seal designs on canvas views and, when a circular one is tapped, opens the Make
 * activity with that canvas's settings passed as intent extras. Six CircleCanvas and four
 * SquareCanvas views are found after the host activity is created and share this fragment as their
 * click listener. onClick builds one Intent and fills it for the tapped circular id. The title
 * bar's back icon opens the design history; its menu icon, shown or hidden on each resume from the
 * ADSDK channel values, plays an ad and then stores a flag.
 */
package com.pelletro.funnyseal.Page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelletro.funnyseal.AD.ADSDK;
import com.pelletro.funnyseal.FunnySealApplication;
import com.pelletro.funnyseal.Handle.CircleCanvas;
import com.pelletro.funnyseal.Handle.HandleFunction01;
import com.pelletro.funnyseal.Handle.SquareCanvas;
import com.pelletro.funnyseal.Page.Design.History;
import com.pelletro.funnyseal.Page.Design.Make;
import com.pelletro.funnyseal.R;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Acts as both the title bar listener and the click listener for the seal canvases, so every tap
 * on this screen comes back to this instance.
 */
public class Seal_Design extends Fragment implements TitleBarView.onItemClickListener, View.OnClickListener {
    //todo 规则印
    private LinearLayout mSealDesignLin01;
    //todo 题头
    private TitleBarView mSealDesignTitlebar;
    //todo 规则印 圆形 6个
    private CircleCanvas mDesignRules01,mDesignRules02,mDesignRules03,mDesignRules04,mDesignRules05,mDesignRules06;
    //todo 规则印 正方形 4个
    private SquareCanvas mDesignSquare01,mDesignSquare02,mDesignSquare03,mDesignSquare04;
    //todo 自由印容器
    private LinearLayout mSealDesignLin02;
    private ImageView mSealDesignImage;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the views are fetched later through the activity, once it has
        // been created.
        return inflater.inflate(R.layout.seal__design, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView uses getActivity().findViewById, which can only reach these views after the
        // fragment's view is attached to the activity, so it is called here rather than in
        // onCreateView.
        initView();
    }


    private void initView() {
        mSealDesignTitlebar = getActivity().findViewById(R.id.seal_design_titlebar);
        // Set right after the lookup, so back and menu taps reach onBackClick and onMenuClick.
        mSealDesignTitlebar.setOnItemClickListener(this);
        mDesignRules01 = getActivity().findViewById(R.id.design_rules01);
        mDesignRules02 = getActivity().findViewById(R.id.design_rules02);
        mDesignRules03 = getActivity().findViewById(R.id.design_rules03);
        mDesignRules04 = getActivity().findViewById(R.id.design_rules04);
        mDesignRules05 = getActivity().findViewById(R.id.design_rules05);
        mDesignRules06 = getActivity().findViewById(R.id.design_rules06);
        // All six circular canvases report to the same onClick, which tells them apart only by
        // view id.
        mDesignRules01.setOnClickListener(this);
        mDesignRules02.setOnClickListener(this);
        mDesignRules03.setOnClickListener(this);
        mDesignRules04.setOnClickListener(this);
        mDesignRules05.setOnClickListener(this);
        mDesignRules06.setOnClickListener(this);
        //todo 正方形
        mDesignSquare01 = getActivity().findViewById(R.id.design_square01);
        mDesignSquare02 = getActivity().findViewById(R.id.design_square02);
        mDesignSquare03 = getActivity().findViewById(R.id.design_square03);
        mDesignSquare04 = getActivity().findViewById(R.id.design_square04);
        mDesignSquare01.setOnClickListener(this);
        mDesignSquare02.setOnClickListener(this);
        mDesignSquare03.setOnClickListener(this);
        mDesignSquare04.setOnClickListener(this);

    }

    @Override
    public void onTitleClick(View view) {

    }

    @Override
    public void onBackClick(View view) {
        // Back opens the History screen instead of leaving this fragment.
        HandleFunction01.Jump_Common(getActivity(), History.class);
    }

    @Override
    public void onMenuClick(View view) {
        // Same ad-then-flag flow as the image edit page: "svipdata" is set to true once the
        // callback fires, whatever isfinish holds.
        ADSDK.getInstance().showAD(getActivity(), false, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean isfinish) {
                ToastUtil.info("感谢支持！");
                FunnySealApplication.getInstance().setbooleanData("svipdata",true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One Intent is built before the switch, and whichever case matches adds the extras and
        // starts it.
        Intent intent = new Intent(getActivity(), Make.class);
        // NEW_TASK is added only when the host is not an Activity, because starting an activity
        // from a context that is not an Activity needs that flag.
        if (!(getActivity() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        switch (v.getId()){
            case R.id.design_rules01 :{ //todo 规则印
                // Four extras carry the tapped canvas's state to Make: its type, whether it has
                // lower circle text, the lower text and the top text. All six circular cases send
                // the same four keys and differ only in the canvas they read, so a new key has to
                // be added to every case.
                intent.putExtra("type",mDesignRules01.getType());
                intent.putExtra("isdown",mDesignRules01.isIsdowncircle());
                intent.putExtra("downtext",mDesignRules01.getD_circleText());
                intent.putExtra("toptext",mDesignRules01.getCircleText());
                getActivity().startActivity(intent);
                break;
            }
            case R.id.design_rules02 :{
                intent.putExtra("type",mDesignRules02.getType());
                intent.putExtra("isdown",mDesignRules02.isIsdowncircle());
                intent.putExtra("downtext",mDesignRules02.getD_circleText());
                intent.putExtra("toptext",mDesignRules02.getCircleText());
                getActivity().startActivity(intent);
                break;
            }
            case R.id.design_rules03 :{
                intent.putExtra("type",mDesignRules03.getType());
                intent.putExtra("isdown",mDesignRules03.isIsdowncircle());
                intent.putExtra("downtext",mDesignRules03.getD_circleText());
                intent.putExtra("toptext",mDesignRules03.getCircleText());
                getActivity().startActivity(intent);
                break;
            }
            case R.id.design_rules04 :{
                intent.putExtra("type",mDesignRules04.getType());
                intent.putExtra("isdown",mDesignRules04.isIsdowncircle());
                intent.putExtra("downtext",mDesignRules04.getD_circleText());
                intent.putExtra("toptext",mDesignRules04.getCircleText());
                getActivity().startActivity(intent);
                break;
            }
            case R.id.design_rules05 :{
                intent.putExtra("type",mDesignRules05.getType());
                intent.putExtra("isdown",mDesignRules05.isIsdowncircle());
                intent.putExtra("downtext",mDesignRules05.getD_circleText());
                intent.putExtra("toptext",mDesignRules05.getCircleText());
                getActivity().startActivity(intent);
                break;
            }
            case R.id.design_rules06 :{
                intent.putExtra("type",mDesignRules06.getType());
                intent.putExtra("isdown",mDesignRules06.isIsdowncircle());
                intent.putExtra("downtext",mDesignRules06.getD_circleText());
                intent.putExtra("toptext",mDesignRules06.getCircleText());
                getActivity().startActivity(intent);
                break;
            }
        }

    }




    @Override
    public void onResume() {
        // Evaluated on every resume: the menu icon is hidden when ADSDK.mIsGDT is set or the
        // channel version starts with "HW", and shown otherwise; the version is logged only on the
        // branch where mIsGDT is false.
        super.onResume();
        //todo 检测当前的渠道 广点通、华为 -> 不显示菜单，其余情况显示
        if (ADSDK.mIsGDT){
            mSealDesignTitlebar.showIvMenu(false);
        }else {
            Log.d("测试","测试在此"+ADSDK.nowCheckVersion);
            if (ADSDK.nowCheckVersion.startsWith("HW")){
                mSealDesignTitlebar.showIvMenu(false);
            }else {
                mSealDesignTitlebar.showIvMenu(true);
            }
        }
    }


}
