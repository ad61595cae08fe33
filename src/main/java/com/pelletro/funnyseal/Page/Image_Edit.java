/*
 * Lets the user pick one gallery image and open it in the ImgEditSDK editor, then shows the edited
 * bitmap on a second screen where it can be edited again, shared, saved or replaced. The layout
 * holds two containers: mImgeditRe01 with the pick button, and mImgeditRe02 with the preview and
 * its four action buttons. The swap from the first to the second happens only inside a successful
 * edit callback. Views are looked up after the host activity is created, and every button tap goes
 * through one onClick switch. Re-editing and sharing both write the image now shown to an app file
 * first and then work from that path.
 */
package com.pelletro.funnyseal.Page;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pelletro.edit.chu.ImgEditSDK;
import com.pelletro.funnyseal.AD.ADSDK;
import com.pelletro.funnyseal.FunnySealApplication;
import com.pelletro.funnyseal.Handle.HandleFunction01;
import com.pelletro.funnyseal.Page.ImgEdit.E_History;
import com.pelletro.funnyseal.R;
import com.pelletro.funnyseal.Tools.ImageViewToBitmap;
import com.pelletro.mylibrary.ToolsView.Chu_Loading;
import com.youyi.yychosesdk.SDK.YYChoseSDK;
import com.youyi.yychosesdk.models.album.entity.Photo;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;

/**
 * Implements both the button listener and the title bar listener, so one instance handles every
 * tap on this screen; the title bar's back and menu icons land in onBackClick and onMenuClick.
 */
public class Image_Edit extends Fragment implements View.OnClickListener, TitleBarView.onItemClickListener{
    //todo 题头
    private TitleBarView mImageEidtTitlebar;
    //todo 选择图片编辑
    private TextView mImgeditEdit;
    //todo 图片编辑容器
    private RelativeLayout mImgeditRe01,mImgeditRe02;
    //todo 一级编辑
    private ImageView mImgeditImg;
    /**
     * These buttons sit in mImgeditRe02, which becomes visible only after the first successful
     * edit.
     */
    private Button mImgeditEdit02,mImgeditNew,mImgeditShare,mImgeditSave; //todo 2级编辑按钮
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and its views are later found through the
        // activity rather than through this returned view.
        return inflater.inflate(R.layout.image__edit,null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView uses getActivity().findViewById, which can only reach this fragment's views
        // once its view is attached to the activity, so the lookup runs here and not in
        // onCreateView.
        initView();

    }

    private void initView() {
        mImageEidtTitlebar = getActivity().findViewById(R.id.image_eidt_titlebar);
        mImgeditEdit = getActivity().findViewById(R.id.imgedit_edit);
        mImgeditRe01 = getActivity().findViewById(R.id.imgedit_re01);
        mImgeditImg = getActivity().findViewById(R.id.imgedit_img);
        mImgeditEdit02 = getActivity().findViewById(R.id.imgedit_edit02);
        mImgeditNew = getActivity().findViewById(R.id.imgedit_new);
        mImgeditShare = getActivity().findViewById(R.id.imgedit_share);
        mImgeditSave = getActivity().findViewById(R.id.imgedit_save);
        mImgeditRe02 = getActivity().findViewById(R.id.imgedit_re02);

        mImgeditEdit.setOnClickListener(this);
        mImgeditEdit02.setOnClickListener(this);
        mImgeditNew.setOnClickListener(this);
        mImgeditShare.setOnClickListener(this);
        mImgeditSave.setOnClickListener(this);

        mImageEidtTitlebar.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgedit_edit :{
                // The first-screen button and the New button start the same pick-then-edit flow,
                // so New replaces the preview only once the new edit succeeds.
                choose_gallery();
                break;
            }
            // Re-editing starts from the pixels now shown: the preview is turned into a bitmap and
            // written to an app file, and that path is what the editor opens, so earlier edits are
            // kept.
            case R.id.imgedit_edit02 :{
                //todo 二级编辑会让操作不从零开始了，会基于当前编辑的图片继续操作
                String url = FunnySealApplication.getInstance().saveBitmpToAPPFile(ImageViewToBitmap.convertImageViewToBitmap(mImgeditImg),"分享");
                // The editor takes a file path and hands back a bitmap, which on success replaces
                // the displayed image.
                ImgEditSDK.Edit(getActivity(), url, "趣味印章", "/data/data/com.pelletro.funnyseal/files", new ImgEditSDK.OnEditCallback() {
                    @Override
                    public void result(boolean success, Bitmap res) {
                        if (success) Glide.with(getActivity()).load(res).into(mImgeditImg);
                    }
                });
                break;
            }
            case R.id.imgedit_new :{
                choose_gallery();
                break;
            }
            case R.id.imgedit_share :{
                //todo 分享
                ToastUtil.info("分享操作");
                // Sharing also exports the preview first, because Share_img is handed a file path
                // and not a bitmap.
                String url = FunnySealApplication.getInstance().saveBitmpToAPPFile(ImageViewToBitmap.convertImageViewToBitmap(mImgeditImg),"分享");
                FunnySealApplication.getInstance().Share_img(getActivity(),url);
                break;
            }
            case R.id.imgedit_save :{ //todo 保存
                // The loading overlay is configured with white, black and a saving message before
                // show() is called.
                Chu_Loading.set(Color.WHITE,0,"正在保存...");
                Chu_Loading.setBaccolor(true,Color.BLACK);
                Chu_Loading.getInstance(getActivity()).show();
                // The save runs on a background executor, and the overlay stays up until save_op
                // returns.
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        save_op(); //todo 操作
                        // Toast and dismiss run back on the UI thread after save_op returns; the
                        // Handler created there posts to the main looper, and the 555 ms delay
                        // keeps the overlay up at least that long after the save.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.success("保存成功！");
                                        Chu_Loading.getInstance(getActivity()).dismiss();
                                    }
                                },555);
                            }
                        });
                    }
                });
                break;
            }
        }
    }
    //todo 保存操作 先保存到 目录，写入数据库
    private void save_op(){
        // savePic receives the ImageView itself; this method is called from the background thread
        // started in onClick.
        FunnySealApplication.getInstance().savePic(mImgeditImg);
        ToastUtil.success("保存成功了！");
    }

    //todo 选择编辑的图片
    private void choose_gallery(){
        // Passed to the picker as the selection count, so the user picks one photo.
        int m = 1;//控制选择图片数量
        // Channel versions starting with "HW" or "HO" check the storage read permission directly,
        // and any other version checks YYPerUtils.hasSD() instead. In both branches a missing
        // permission shows a confirm dialog: confirm opens the picker, and cancel only shows a
        // toast.
        if (ADSDK.nowCheckVersion.startsWith("HW")||ADSDK.nowCheckVersion.startsWith("HO")){
            if (!YYPerUtils.checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                YYSDK.getInstance().showSure(getActivity(), "是否允许我们获取存储权限", "为了正常使用贴图功能，我们需要获取存储权限", "取消", "确定",
                        true, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                choose_grallery(m);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                ToastUtil.info("好吧");
                            }
                        });
            } else {
                choose_grallery(m);
            }
        }else{
            if (YYPerUtils.hasSD()){
                choose_grallery(m);
            }else {
                YYSDK.getInstance().showSure(getActivity(), "是否允许我们获取存储权限", "为了正常使用贴图功能，我们需要获取存储权限", "取消", "确定",
                        true, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                choose_grallery(m);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                ToastUtil.info("好吧");
                            }
                        });
            }
        }

    }

    private void choose_grallery(int m) {
        // onCancel below is empty, so backing out of the picker leaves the screen unchanged.
        YYChoseSDK.getInstance(getActivity()).chosePic(false, m, new YYChoseSDK.OnSelectListener() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean original) {
                // An empty result gets a warning toast; otherwise only photos.get(0) goes to the
                // editor, which fits the count of 1 set in choose_gallery.
                if (photos.size() != 0) {
                    ImgEditSDK.Edit(getActivity(), photos.get(0).path, "趣味印章", "/data/data/com.pelletro.funnyseal/files", new ImgEditSDK.OnEditCallback() {
                        @Override
                        public void result(boolean success, Bitmap res) {
                            // The containers swap inside the edit callback, so a cancelled pick
                            // or edit keeps the first screen.
                            if (!success) return;
                            mImgeditRe01.setVisibility(View.GONE);
                            mImgeditRe02.setVisibility(View.VISIBLE);

                            Glide.with(getActivity()).load(res).into(mImgeditImg);
                        }
                    });
                } else {
                    ToastUtil.warning("没有选择图片");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onBackClick(View view) {
        // Back opens the edit history screen through the shared jump helper.
        HandleFunction01.Jump_Common(getActivity(), E_History.class);
    }

    @Override
    public void onMenuClick(View view) {
        // When the ad callback fires, "svipdata" is stored as true; isfinish is not read, so the
        // flag is set whatever the callback reports.
        ADSDK.getInstance().showAD(getActivity(), false, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean isfinish) {
                ToastUtil.info("感谢支持！");
                FunnySealApplication.getInstance().setbooleanData("svipdata",true);
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the menu icon follows the current ADSDK values: hidden when
        // mIsGDT is set or the version starts with "HW", shown otherwise. Unlike choose_gallery,
        // this check has no "HO" case, so such a version shows the menu.
        super.onResume();
        //todo 检测当前的渠道 广点通、华为 -> 不显示菜单，其余情况显示
        if (ADSDK.mIsGDT){
            mImageEidtTitlebar.showIvMenu(false);
        }else {
            Log.d("测试","测试aaa在此"+ADSDK.nowCheckVersion);
            if (ADSDK.nowCheckVersion.startsWith("HW")){
                mImageEidtTitlebar.showIvMenu(false);
            }else {
                mImageEidtTitlebar.showIvMenu(true);
            }
        }
    }

    /**
     * Required by the title bar listener; title taps do nothing here.
     */
    @Override
    public void onTitleClick(View view) {

    }
}
