/*
 * Process-wide singleton that starts the YYSDK, opens a private SQLite database with one EPics
 * table, and tracks live activities through lifecycle callbacks. savePic drives the save path: it
 * renders a view to a bitmap, writes it as a PNG into the app's files directory, then records
 * title, time, path and size through insertData. queryData reads those rows back newest first for
 * the history lists. getInstance returns null until onCreate has run, and the database exists only
 * after it.
 */
package com.pelletro.funnyseal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.pelletro.funnyseal.Enity.EPics;
import com.pelletro.funnyseal.Handle.HandleData;
import com.pelletro.funnyseal.Tools.ImageViewToBitmap;
import com.pelletro.mylibrary.Utils01.TimeUtils;
import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FunnySealApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static FunnySealApplication instance;
    /**
     * Activities currently alive, added in onActivityCreated and removed in onActivityDestroyed;
     * exit finishes each of them.
     */
    private final List<Activity> activities = new ArrayList<>();
    private SQLiteDatabase db;

    public static FunnySealApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        YYSDK.init(this);
        registerActivityLifecycleCallbacks(this);
        db = openOrCreateDatabase("funnyseal.db", MODE_PRIVATE, null);
        // The columns have no declared types, so SQLite keeps whatever is bound, and insertData
        // binds strings for all four; "if not exists" lets this run on every start without error.
        db.execSQL("create table if not exists EPics(title, time, path, size)");
    }

    public void onActivityCreated(Activity a, Bundle b) { activities.add(a); }
    public void onActivityDestroyed(Activity a) { activities.remove(a); }
    public void onActivityStarted(Activity a) {}
    public void onActivityResumed(Activity a) {}
    public void onActivityPaused(Activity a) {}
    public void onActivityStopped(Activity a) {}
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}

    public void exit() {
        // Iterates a copy so removals made by onActivityDestroyed cannot disturb the loop over the
        // live list.
        for (Activity a : new ArrayList<>(activities)) a.finish();
    }

    public void setbooleanData(String key, boolean value) {
        getSharedPreferences("funnyseal", MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public String saveBitmpToAPPFile(Bitmap bitmap, String name) {
        // The name gets a .png suffix and the file goes into the app-private files directory; a
        // file with the same name is overwritten.
        File file = new File(getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure surfaces as an unchecked exception, so no path is returned.
            throw new RuntimeException(e);
        }
        return file.getPath();
    }

    public void Share_img(Activity activity, String path) {
        // The file is passed as a content URI from the FileProvider registered under the package
        // name plus ".fileprovider", with read permission granted to the receiver; the chooser
        // lets the user pick the target app.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path)));
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    //todo 保存操作 先保存到 目录，写入数据库
    public void savePic(View view) {
        EPics ePics = new EPics();
        // The yyyyMMdd_HHmmss stamp is also the file's base name, so two saves within the same
        // second share one file while each adds its own row.
        String ftime = TimeUtils.getCurrentTimeByDate(new Date());
        ePics.setTime(ftime);
        ePics.setTitle(ftime + ".png");
        // The view must already be laid out, because its current width and height size the bitmap.
        String url = saveBitmpToAPPFile(ImageViewToBitmap.convertImageViewToBitmap(view), ftime);
        ePics.setPath(url);
        // Size in kilobytes from the byte count, e.g. 153600 bytes / 1024.0 = 150.0, passed to
        // twoDecimals with "KB" appended.
        ePics.setSize(HandleData.twoDecimals(new File(url).length() / 1024.0) + "KB");
        // The row is written only after the file exists, since its size is read from disk.
        insertData(ePics);
    }

    public void insertData(EPics e) {
        // The insert names no columns, so the bound values must follow the table's order: title,
        // time, path, size.
        db.execSQL("insert into EPics values(?, ?, ?, ?)", new Object[]{e.getTitle(), e.getTime(), e.getPath(), e.getSize()});
    }

    //todo 历史记录，最新的在前
    public List<Chu_Recyle01> queryData() {
        List<Chu_Recyle01> list = new ArrayList<>();
        // Descending rowid puts the latest insert first; time and size are joined with two spaces
        // into the row's second text, and both image ids are 0.
        try (Cursor c = db.rawQuery("select title, time || '  ' || size from EPics order by rowid desc", null)) {
            while (c.moveToNext()) list.add(new Chu_Recyle01(0, 0, c.getString(0), c.getString(1)));
        }
        // Empty when nothing has been saved yet.
        return list;
    }
}
