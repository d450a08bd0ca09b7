package g.b.a.a;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

/**
 * Stand-in for the SDK's app information: package name, app name, version code and version name of
 * the running app, read from its package manager.
 */
public class d_2 {
    public static String a() {
        return BFYConfig.getApp().getPackageName();
    }

    public static String b() {
        Application app = BFYConfig.getApp();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static int c() {
        return info().versionCode;
    }

    public static String d() {
        return info().versionName;
    }

    private static PackageInfo info() {
        try {
            return BFYConfig.getApp().getPackageManager().getPackageInfo(a(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
