package com.zenrinix.chongfan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：check, request, and hand the result to the receivers' PermissionCallbacks.
 */
public class EasyPermissions {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);

        /**
         * Denied with "don't ask again": only the system settings can grant them now.
         */
        void onSomePermissionPermanentlyDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result arrives in the activity's onRequestPermissionsResult.
     */
    public static void requestPermissions(Activity activity, int requestCode, String... perms) {
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /**
     * Splits the result into granted and denied permissions and calls every receiver that
     * implements PermissionCallbacks: onPermissionsGranted with all granted ones, onPermissionsDenied
     * with all denied ones, and onSomePermissionPermanentlyDenied with those of the denied ones the
     * system will no longer ask for. Receivers are Activities or Fragments.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) {
                continue;
            }
            PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
            if (!granted.isEmpty()) {
                callbacks.onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                callbacks.onPermissionsDenied(requestCode, denied);
                List<String> permanentlyDenied = new ArrayList<>();
                for (String perm : denied) {
                    if (!shouldShowRationale(receiver, perm)) {
                        permanentlyDenied.add(perm);
                    }
                }
                if (!permanentlyDenied.isEmpty()) {
                    callbacks.onSomePermissionPermanentlyDenied(requestCode, permanentlyDenied);
                }
            }
        }
    }

    private static boolean shouldShowRationale(Object receiver, String perm) {
        if (receiver instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) receiver, perm);
        }
        if (receiver instanceof Fragment) {
            return ((Fragment) receiver).shouldShowRequestPermissionRationale(perm);
        }
        return true;
    }
}
