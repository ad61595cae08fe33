// Stand-in for the YY view SDK: the app Context, a confirm dialog.
package com.youyi.yyviewsdklibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;

public class YYSDK {
    public static Context context;
    private static final YYSDK instance = new YYSDK();

    public static YYSDK getInstance() {
        return instance;
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public void showSure(Activity activity, String title, String content, String cancel, String confirm, boolean cancelable,
                         boolean outside, OnConfirmListener onConfirm, OnCancelListener onCancel) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(content).setCancelable(cancelable)
                .setNegativeButton(cancel, (d, w) -> onCancel.onCancel())
                .setPositiveButton(confirm, (d, w) -> onConfirm.onConfirm()).show().setCanceledOnTouchOutside(outside);
    }
}
