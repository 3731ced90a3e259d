package com.example.hf_channel_hf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.welrirel.guildsdk.Constants;
import com.welrirel.guildsdk.YhSDK;

import hf.sdk.R;
import hf.sdk.common.abs.ComConstants;
import hf.sdk.common.utils.misc.ManifestUtil;
import hf.sdk.shell.proxy.HfCommonSdk;
import hf.sdk.shell.proxy.HfUserExtraData;

import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import verifyserver.VerifyServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final YhSDK sdk = YhSDK.getInstance();
    private VerifyServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        sdk.setPaid(false);
        startServer(ManifestUtil.getMetaString(RuntimeEnvironment.getApplication(), "hf_appkey"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void startServer(String appKey) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = VerifyServer.start(appKey);
        MainActivity.vurl = server.url();
    }

    private void tap(int id) throws InterruptedException {
        AppDriver.run(() -> activity.findViewById(id).performClick());
    }

    private String text(int id) {
        return AppDriver.text(activity, id);
    }

    private boolean logged(String start) {
        return ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(item -> item.msg.startsWith(start));
    }

    @Test
    public void startInitsTheChannelWithItsServerAddresses() {
        assertTrue(logged("收到回调初始化成功"));
        assertEquals("http://127.0.0.1:8080/auth_server_url", Constants.AUTH_SERVER_URL);
        assertEquals("http://127.0.0.1:8080/nspayserver", ComConstants.BASE_PAY);
        assertTrue(sdk.isToolBarShown());
    }

    @Test
    public void loginIsVerifiedThenPayReachesTheChannel() throws Exception {
        tap(R.id.hf_commonsdk_dialog_re);
        String sid = text(R.id.root);
        assertEquals(32, sid.length());
        assertEquals("yh" + (sid.hashCode() & 0x7fffffff), text(R.id.tv_title));
        assertEquals("验证成功", text(R.id.img));

        tap(R.id.hf_common_sv_content);
        List<Object> pay = sdk.getLastPay();
        assertEquals(Arrays.asList("1234567890", text(R.id.tv_title), "元宝", 100, "HF Demo"), pay.subList(1, 6));
        assertFalse(logged("收到回调支付成功"));
        assertTrue(logged("收到回调支付失败 unpaid: 1234567890"));

        sdk.setPaid(true);
        tap(R.id.hf_common_sv_content);
        assertTrue(logged("收到回调支付成功"));
    }

    @Test
    public void payBeforeVerificationIsOnlyWarned() throws Exception {
        List<Object> before = sdk.getLastPay();
        tap(R.id.hf_common_sv_content);
        assertSame(before, sdk.getLastPay());
        assertTrue(logged("has not verifySuc"));
    }

    @Test
    public void cancelledLoginAndBadSignatureKeepPayBlocked() throws Exception {
        sdk.answerNext(1, "cancelled");
        tap(R.id.hf_commonsdk_dialog_re);
        assertTrue(logged("收到回调登录失败 cancelled"));
        assertEquals("", text(R.id.root));

        startServer("another_appkey");
        tap(R.id.hf_commonsdk_dialog_re);
        assertEquals("签名错误", text(R.id.img));
        assertEquals("", text(R.id.tv_title));

        List<Object> before = sdk.getLastPay();
        tap(R.id.hf_common_sv_content);
        assertSame(before, sdk.getLastPay());
    }

    @Test
    public void logoutClearsTheScreenAndSwitchLogsInAgain() throws Exception {
        tap(R.id.hf_commonsdk_dialog_re);
        tap(R.id.hf_commonsdk_line);
        for (int id : new int[] {R.id.tv_title, R.id.root, R.id.img, R.id.ll}) {
            assertEquals("", text(id));
        }
        assertFalse(sdk.isToolBarShown());

        tap(R.id.hf_commonsdk_dialog_re);
        String firstSid = text(R.id.root);
        tap(R.id.hf_commonsdk_tv_title);
        assertTrue(logged("收到回调登出 true"));
        assertNotEquals(firstSid, text(R.id.root));
        assertEquals("验证成功", text(R.id.img));
    }

    @Test
    public void exitAsksFirstAndConfirmEndsTheProcess() throws Exception {
        AppDriver.run(() -> activity.onBackPressed());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        AppDriver.run(() -> dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
        assertFalse(logged("收到回调退出"));

        tap(R.id.hf_commonsdk_tv_content);
        AlertDialog exitDialog = ShadowAlertDialog.getLatestAlertDialog();
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            AppDriver.run(() -> exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        } catch (SecurityException expected) {
            // System.exit was stopped
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(0, exitStatus[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitMapsTheDataTypeToTheChannels() throws Exception {
        tap(R.id.hf_commonsdk_tv_comfi);
        assertEquals(Arrays.asList("", "123", "班ellor", "100", 1, "华中区", "2"), sdk.getLastGameInfo());

        int[][] types = {{3, 1}, {4, 3}, {1, 0}};
        for (int[] type : types) {
            HfUserExtraData data = new HfUserExtraData();
            data.setDataType(type[0]);
            HfCommonSdk.getInstance().hfSubmitData(activity, data);
            assertEquals(type[1] + "", sdk.getLastGameInfo().get(6));
        }
    }

    @Test
    public void pauseHidesAndResumeShowsTheToolBar() {
        controller.pause();
        assertFalse(sdk.isToolBarShown());
        controller.resume();
        assertTrue(sdk.isToolBarShown());
    }

    @Test
    public void configAnswerRules() {
        Constants.AUTH_SERVER_URL = "old";
        Constants.PAY_SERVER_URL = "old";
        sdk.answerNext(YhSDK.CODE_CONFIG, "[\"not an object\"]");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("old", Constants.AUTH_SERVER_URL);

        sdk.answerNext(YhSDK.CODE_CONFIG, "{\"data\":[{\"CODE_NAME\":\"AUTH_SERVER_URL\",\"CODE_VALUE\":\"a\"},"
                + "{\"CODE_NAME\":\"UNKNOWN\",\"CODE_VALUE\":\"u\"},{\"CODE_NAME\":\"VERIFY\",\"CODE_VALUE\":\"v\"},"
                + "{\"CODE_NAME\":\"API_SERVER_URL\"},{\"CODE_NAME\":\"PAY_SERVER_URL\",\"CODE_VALUE\":\"p\"}]}");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("a", Constants.AUTH_SERVER_URL);
        assertEquals("v", Constants.VERIFY);
        assertEquals("old", Constants.PAY_SERVER_URL);

        sdk.answerNext(-1, "network error");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(logged("收到回调初始化失败 network error"));
    }
}
