/*
 * Renders a laid-out view into a new ARGB bitmap of the view's current size by drawing it onto a
 * canvas backed by that bitmap; zero width or height makes createBitmap throw.
 */
package com.pelletro.funnyseal.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ImageViewToBitmap {
    public static Bitmap convertImageViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
