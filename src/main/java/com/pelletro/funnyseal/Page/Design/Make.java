/*
 * Screen for editing a round seal. It takes type, lower-text flag, lower text and upper text from
 * the starting intent and applies them to the canvas, then mirrors every edit of the upper-text
 * field into the canvas. Save hands the canvas to FunnySealApplication.savePic, which stores the
 * PNG and a history row, and then shows a success toast.
 */
package com.pelletro.funnyseal.Page.Design;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pelletro.funnyseal.FunnySealApplication;
import com.pelletro.funnyseal.Handle.CircleCanvas;
import com.pelletro.funnyseal.R;
import com.pelletro.funnyseal.Tools.TitleActivity;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

//todo 制作印章
public class Make extends TitleActivity implements TextWatcher {
    private CircleCanvas mMakeCanvas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById, because it sets the layout that holds the canvas, the
        // field and the save button.
        setTitleContent("印章制作", getLayoutInflater().inflate(R.layout.make, null));
        Intent intent = getIntent();
        mMakeCanvas = findViewById(R.id.make_canvas);
        // Missing extras fall back to type 0, no lower circle, and null texts.
        mMakeCanvas.setType(intent.getIntExtra("type", 0));
        mMakeCanvas.setIsdowncircle(intent.getBooleanExtra("isdown", false));
        mMakeCanvas.setD_circleText(intent.getStringExtra("downtext"));
        mMakeCanvas.setCircleText(intent.getStringExtra("toptext"));
        EditText top = findViewById(R.id.make_top);
        // The field starts with the canvas's upper text, and the watcher is added only afterwards
        // so this initial setText does not call back.
        top.setText(mMakeCanvas.getCircleText());
        top.addTextChangedListener(this);
        findViewById(R.id.make_save).setOnClickListener(v -> save());
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    /**
     * Every change, deletions included, redraws the seal's upper text.
     */
    public void afterTextChanged(Editable s) { mMakeCanvas.setCircleText(s.toString()); }

    private void save() {
        FunnySealApplication.getInstance().savePic(mMakeCanvas);
        // Shown only after savePic returns; a write failure throws before reaching it.
        ToastUtil.success("保存成功！");
    }
}
