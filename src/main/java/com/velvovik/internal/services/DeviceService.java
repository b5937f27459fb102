/*
 * initialize reads the Android ID and the app's version code from the application. Each read has
 * its own catch, so one failure does not block the other; a failed read leaves deviceId null or
 * versionCode 0.
 */
package com.velvovik.internal.services;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import com.velvovik.internal.impl.ManagerBuilderImpl;

/** The device id (to match the test devices) and the app's version code. */
public final class DeviceService {
    public String deviceId;
    public long versionCode;

    public void initialize(ManagerBuilderImpl builder, Application application) {
        try {
            deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            deviceId = null;
        }
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // From API 28 the long version code is read, which includes the major part; older
            // devices only offer the int field.
            versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Throwable e) {
            versionCode = 0L;
        }
    }
}
