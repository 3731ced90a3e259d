package hf.sdk.common.utils.misc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取AndroidManifest中application下的meta-data。
 */
public class ManifestUtil {

    private static final String TAG = "ManifestUtil";

    private static Bundle getMetaData(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return metaData == null ? Bundle.EMPTY : metaData;
        } catch (PackageManager.NameNotFoundException e) {
            FLogger.Ex(TAG, e);
            return Bundle.EMPTY;
        }
    }

    public static boolean getMetaBoolean(Context context, String key, boolean defaultValue) {
        return getMetaData(context).getBoolean(key, defaultValue);
    }

    public static int getMetaInt(Context context, String key) {
        return getMetaData(context).getInt(key);
    }

    public static String getMetaString(Context context, String key) {
        return getMetaData(context).getString(key);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
