// Stand-in for the picture editor: hands the picture back unedited; fails on one it can't read.
package com.pelletro.edit.chu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImgEditSDK {
    public static void Edit(Activity activity, String path, String title, String dir, OnEditCallback callback) {
        Bitmap res = BitmapFactory.decodeFile(path);
        callback.result(res != null, res);
    }

    public interface OnEditCallback {
        void result(boolean success, Bitmap res);
    }
}
