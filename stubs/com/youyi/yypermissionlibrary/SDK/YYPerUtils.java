// Stand-in for the YY permission library.
package com.youyi.yypermissionlibrary.SDK;

import android.Manifest;
import android.content.pm.PackageManager;

import com.youyi.yyviewsdklibrary.YYSDK;

public class YYPerUtils {
    public static boolean checkHasPermission(String permission) {
        return YYSDK.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasSD() {
        return checkHasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
