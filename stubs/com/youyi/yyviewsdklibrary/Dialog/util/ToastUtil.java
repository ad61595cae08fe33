// Stand-in for the YY view SDK: toasts from any thread.
package com.youyi.yyviewsdklibrary.Dialog.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.youyi.yyviewsdklibrary.YYSDK;

public class ToastUtil {
    public static void info(String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(YYSDK.context, text, Toast.LENGTH_SHORT).show());
    }

    public static void success(String text) {
        info(text);
    }

    public static void warning(String text) {
        info(text);
    }
}
