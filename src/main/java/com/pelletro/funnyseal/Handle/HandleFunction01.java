/*
 * Static helpers that start other screens from an activity: a mail composer with the subject
 * preset, the app's own store page through a market URI, or any activity class by explicit intent.
 */
package com.pelletro.funnyseal.Handle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class HandleFunction01 {
    public static void feedback(Activity activity) {
        // A bare "mailto:" leaves the recipient empty for the user to fill in.
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, "意见反馈"));
    }

    public static void go_new(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void Jump_Common(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
