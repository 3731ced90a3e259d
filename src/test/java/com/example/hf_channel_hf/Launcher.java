package com.example.hf_channel_hf;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import hf.sdk.R;
import hf.sdk.common.utils.misc.ManifestUtil;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import verifyserver.VerifyServer;

/**
 * Starts the app the way its users run it, under Robolectric:
 * mvn -B test -Dtest=Launcher -Dtaps="login pay submit logout"
 * Tap words: login, pay, logout, switch, exit, submit, back. A confirm dialog that a tap opens is
 * confirmed. Not picked up by the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    private static final Map<String, Integer> BUTTONS = Map.of("login", R.id.hf_commonsdk_dialog_re,
            "pay", R.id.hf_common_sv_content, "logout", R.id.hf_commonsdk_line,
            "switch", R.id.hf_commonsdk_tv_title, "exit", R.id.hf_commonsdk_tv_content,
            "submit", R.id.hf_commonsdk_tv_comfi);

    @Test
    public void start() throws Exception {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        VerifyServer server = VerifyServer.start(
                ManifestUtil.getMetaString(RuntimeEnvironment.getApplication(), "hf_appkey"));
        MainActivity.vurl = server.url();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        printScreen("start", activity);
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (!"back".equals(tap) && !BUTTONS.containsKey(tap)) {
                System.out.println("unknown tap: '" + tap + "'");
                continue;
            }
            AppDriver.run(() -> {
                if ("back".equals(tap)) {
                    activity.onBackPressed();
                } else {
                    activity.findViewById(BUTTONS.get(tap)).performClick();
                }
            });
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + shadowOf(dialog).getMessage() + " -> confirm");
                AppDriver.run(() -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
            }
            printScreen(tap, activity);
        }
        server.stop();
    }

    private static void printScreen(String step, MainActivity activity) {
        System.out.println("== screen after " + step + ": verified userId=" + AppDriver.text(activity, R.id.tv_title)
                + " | sid=" + AppDriver.text(activity, R.id.root) + " | message=" + AppDriver.text(activity, R.id.img)
                + " | login userId=" + AppDriver.text(activity, R.id.ll));
    }
}
