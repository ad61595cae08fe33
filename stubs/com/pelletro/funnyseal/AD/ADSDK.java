// Stand-in for the ad service: shows no ad.
package com.pelletro.funnyseal.AD;

import android.app.Activity;

public class ADSDK {
    public static String appFlag = "funnyseal";
    public static boolean mIsGDT = false;
    public static String nowCheckVersion = "YY";
    private static final ADSDK instance = new ADSDK();

    public static ADSDK getInstance() {
        return instance;
    }

    public void showAD(Activity activity, boolean show, OnADFinishListener listener) {
        listener.result(false);
    }

    public interface OnADFinishListener {
        void result(boolean isfinish);
    }
}
