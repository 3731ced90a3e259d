package hf.sdk.common.utils.misc;

import android.app.Activity;
import android.content.res.Configuration;

public class UIUtil {

    public static boolean isOritationVertical(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
