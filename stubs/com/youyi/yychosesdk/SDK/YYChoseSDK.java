// Stand-in for the YY picker: lists the Pictures folder.
package com.youyi.yychosesdk.SDK;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import com.youyi.yychosesdk.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public class YYChoseSDK {
    private final Activity activity;

    private YYChoseSDK(Activity activity) {
        this.activity = activity;
    }

    public static YYChoseSDK getInstance(Activity activity) {
        return new YYChoseSDK(activity);
    }

    public void chosePic(boolean camera, int count, OnSelectListener listener) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String[] names = dir.list();
        ArrayList<Photo> photos = new ArrayList<>();
        if (names == null || names.length == 0) listener.onResult(photos, false);
        else new AlertDialog.Builder(activity).setOnCancelListener(d -> listener.onCancel()).setItems(names, (d, i) -> {
            photos.add(new Photo(new File(dir, names[i]).getPath()));
            listener.onResult(photos, false);
        }).show();
    }

    public interface OnSelectListener {
        void onResult(ArrayList<Photo> photos, boolean original);

        void onCancel();
    }
}
