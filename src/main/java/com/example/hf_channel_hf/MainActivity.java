/*
 * Sample game screen that drives the HfCommonSdk flow: onCreate initializes the SDK, and button
 * clicks then call login, pay, logout, account switch, exit and role-data submission on the shared
 * singleton. One listener receives the SDK results. A login result is parsed and passed to
 * verify(), which works on a worker thread; when the answer carries the success status, it stores
 * userId and sets verifySuc. Two flags gate the sequence: login needs initSuc and pay needs
 * verifySuc, so the order is init, login, verify, then pay. Every activity lifecycle callback is
 * passed on to the SDK after the super call.
 */
package com.example.hf_channel_hf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import hf.sdk.R;
import hf.sdk.common.ui.GwProgressDialog;
import hf.sdk.shell.callback.IHfSdkListener;
import hf.sdk.shell.proxy.HfCommonSdk;
import hf.sdk.shell.proxy.HfPayParams;
import hf.sdk.shell.proxy.HfUserExtraData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * sdk接入时，需将以下代码加入到您App的Activity中（若重写如下方法，
 * 需要在方法里首句调用super.X()的方式实现）。
 */
@SuppressLint("NewApi")
public class MainActivity extends Activity implements View.OnClickListener{

    /* ↓↓↓↓↓↓↓↓↓↓↓↓↓↓请接入方您注意阅读↓↓↓↓↓↓↓↓↓↓↓↓↓↓*/
    /**验证接口，若您不使用SDK方后台与游戏方后台验证的接口对接 , 此code您可不必理会*/
    public  static String vurl="https://verify.example:4005/verifyToken";//验证地址
    public  static String testVurl ="https://203.0.113.10:8087/w/verifyToken"; //渠道内测验证地址
    /* ↑↑↑↑↑↑↑↑↑↑↑↑↑↑请接入方您注意阅读↑↑↑↑↑↑↑↑↑↑↑↑↑↑*/

    private static final String TAG = "MainActivity";
    /**
     * Holds this activity so the anonymous listener and the worker thread can pass it to the SDK
     * and post work to its UI thread; it is set in onCreate before initView and initSdk.
     */
    private Activity activity;
    /**
     * Result labels: tv_uid shows the verified userId, tv_sid and tv_uidtmp the sid and userId
     * from the login callback, and tv_verify_Result the server message; onLogout clears all four.
     */
    private TextView tv_uid;
    private TextView tv_sid;
    private TextView tv_verify_Result;
    private TextView tv_uidtmp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //这只是样例支付界面，在这个界面实现一个能调起sdk支付或者登录的入口即可
        setContentView(R.layout.hf_commonsdk_ndialog);
        activity=this;
        // initView runs before initSdk so the labels already exist when any SDK callback writes to
        // them.
        initView();
        initSdk();
    }

    private void initView() {
        // The IDs come from hf.sdk.R, so each label field takes whatever view carries the ID
        // written here in hf_commonsdk_ndialog.
        tv_uid= findViewById(R.id.tv_title);
        tv_sid= findViewById(R.id.root);
        tv_verify_Result= findViewById(R.id.img);
        tv_uidtmp= findViewById(R.id.ll);
        // All six clickable views route to onClick, which picks the action by view ID.
        findViewById(R.id.hf_commonsdk_dialog_re).setOnClickListener(this);
        findViewById(R.id.hf_common_sv_content).setOnClickListener(this);
        findViewById(R.id.hf_commonsdk_line).setOnClickListener(this);
        findViewById(R.id.hf_commonsdk_tv_title).setOnClickListener(this);
        findViewById(R.id.hf_commonsdk_tv_content).setOnClickListener(this);
        findViewById(R.id.hf_commonsdk_tv_comfi).setOnClickListener(this);
    }

    /**
     * Set by SDK callbacks and, for verifySuc and userId, by the verify worker thread; read by
     * onClick to gate login and pay. userId starts empty and is reset to empty on login failure
     * and on logout.
     */
    private boolean initSuc=false;
    private boolean verifySuc=false;
    private String userId="";

    private void initSdk() {
        HfCommonSdk.getInstance().hfInit(activity, new IHfSdkListener(){
            @Override
            public void initSuc(String channelName) {
                // The login button calls hfLogin only while this flag is true; initFailed sets it
                // back to false.
                initSuc=true;
                Log.e(TAG,"收到回调初始化成功: "+channelName);
            }
            @Override
            public void initFailed(String reason) {
                initSuc=false;
                Log.e(TAG,"收到回调初始化失败 "+reason);
            }
            @Override
            public void onLoginSuc(String resultData) {
                Log.e(TAG,"收到回调登录成功 "+resultData);
                // optString returns an empty string for a missing key, so absent fields reach
                // verify as empty strings instead of throwing; only resultData that cannot be
                // parsed lands in the catch, and then verify is skipped.
                try {
                 JSONObject jsonObject = new JSONObject(resultData);
                 String sid=jsonObject.optString("sid");
                 String userIdtmp=jsonObject.optString("userId");
                 String gameId=jsonObject.optString("gameId");
                 String version=jsonObject.optString("version");
                 String channel=jsonObject.optString("channel");
                 String ext=jsonObject.optString("ext");
                 tv_sid.setText(sid);
                 tv_uidtmp.setText(userIdtmp);
                 // verify returns at once and does its work on a background thread, so userId and
                 // verifySuc change only later, when the server answers.
                 verify(sid,userIdtmp,gameId,version,channel,ext);//验证授权码，若您不使用SDK方的验证接口，此code您可不做任何处理
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onLoginFailed(String reason) {
                Log.e(TAG,"收到回调登录失败 "+reason);
                userId="";
            }
            @Override
            public void onExit() {
                Log.e(TAG,"收到回调退出 onExit");
                // finish followed by System.exit(0) ends the whole process, not only this screen.
                finish();
                System.exit(0);
            }
            @Override
            public void onLogout(boolean isSwitchAccount) {
                Log.e(TAG,"收到回调登出 "+isSwitchAccount);
                userId="";
                tv_sid.setText("");
                tv_uid.setText("");
                tv_uidtmp.setText("");
                tv_verify_Result.setText("");
                // With isSwitchAccount true, login starts again right away, so an account switch
                // is a logout followed by a new hfLogin.
                if (isSwitchAccount){
                    HfCommonSdk.getInstance().hfLogin(activity);
                }
            }
            @Override
            public void onPayFail(String  reason) {
                Log.e(TAG,"收到回调支付失败 "+reason);
            }
            @Override
            public void onPaySuc(String orderInfo) {
                Log.e(TAG,"收到回调支付成功  "+orderInfo);
            }

            @Override
            public void onResult(int code, String message) {
                Log.e(TAG,"收到回调其他 code="+code+" msg="+message);
            }

        });
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.hf_commonsdk_dialog_re:
                // Login is refused until initSuc, and pay until verifySuc, which enforces init,
                // login, server verification and then pay.
                if (initSuc){
                    HfCommonSdk.getInstance().hfLogin(activity);
                }else {
                    Log.w(TAG,"has not init suc");
                }
                break;
            case R.id.hf_common_sv_content:
                if (verifySuc){
                    HfCommonSdk.getInstance().hfPay(activity,createHfParams());
                }else {
                    Log.w(TAG,"has not verifySuc");
                }
                break;

            case R.id.hf_commonsdk_line:
                // These two buttons differ only in the boolean; onLogout's isSwitchAccount decides
                // whether login is started again.
                HfCommonSdk.getInstance().hfLogout(activity,false);
                break;
            case R.id.hf_commonsdk_tv_title:
                HfCommonSdk.getInstance().hfLogout(activity,true);
                break;
            case R.id.hf_commonsdk_tv_content:
                // The activity is not finished here; that happens in the listener's onExit.
                HfCommonSdk.getInstance().hfExit(activity);
                break;
            case R.id.hf_commonsdk_tv_comfi:
                // Role data is built fresh on each click, so its timestamps reflect the click
                // time.
                HfCommonSdk.getInstance().hfSubmitData(activity,createUserParams());
                break;
            default:
                break;
        }
    }


    /**接入方可输入相关的参数，用于上报角色数据*/
    private HfUserExtraData createUserParams() {
        // Apart from userId and the two timestamps, every value is fixed sample data. userId is
        // whatever verify last stored, or an empty string before a successful verification or
        // after logout.
        HfUserExtraData userExtraData=new HfUserExtraData();
        userExtraData.setDataType(2);// 数据类型
        userExtraData.setHfUid(userId);// 账号ID

        userExtraData.setServerId(1);// 服务器ID(必须为整型)

        userExtraData.setServerName("华中区");// 服务器名称

        userExtraData.setRoleId("123");// 角色ID

        userExtraData.setRoleName("班ellor");// 角色名称

        userExtraData.setRoleLevel(100);// 角色等级（必须为整型）

        userExtraData.setProfessionId(2);// 职业ID

        userExtraData.setProfession("刺客");// 职业名

        userExtraData.setPower(10000); // 角色战力

        userExtraData.setVip(5); // 角色vip等级（必须为整型）

        userExtraData.setRoleGender("女");// 角色性别

        userExtraData.setPayTotal(2000); // 充值总额（必须为整型）

        userExtraData.setRemainCoinNum(5000); // 用户拥有的货币（必须为整型）

        userExtraData.setPartyId(1); // 帮派ID

        userExtraData.setPartyName("武当派");// 帮派名

        userExtraData.setPartyRoleId(1); // 帮派职位ID

        userExtraData.setPartyRoleName("武当-大师兄");// 帮派职位名

        // Milliseconds divided by 1000 and cast to int gives whole seconds; for example, 3,000,500
        // ms becomes 3000.
        userExtraData.setRoleCreateTime((int)(System.currentTimeMillis()/1000)); // 角色创建时间

        // The balance list is sent as a JSON array string in which every value, including the
        // counts, is a string.
        JSONArray balancelist = new JSONArray();
        JSONObject balance1 = new JSONObject();
        JSONObject balance2 = new JSONObject();
        // With non-null keys and string values, JSONObject.put does not throw here, so this catch
        // is not reached with these literals.
        try {
            balance1.put("balanceid", "1");
            balance1.put("balancename", "元宝");
            balance1.put("balancenum", "5000");

            balance2.put("balanceid", "2");
            balance2.put("balancename", "钻石");
            balance2.put("balancenum", "100");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // JSONArray.put returns the array itself, so the chained calls append balance1 first and
        // then balance2.
        balancelist.put(balance1).put(balance2);
        userExtraData.setBanlance(balancelist.toString());// 道具列表 json格式[{"balanceid":"1","balancename":"元宝","balancenum":"5000"},{"balanceid":"2","balancename":"钻石","balancenum":"100"}]
        //好友列表 json格式[{"roleid":"150","intimacy":"100","nexusid":"1","nexusname":"夫妻"},{"roleid":"151","intimacy":"2","nexusid":"6","nexusname":"师兄弟"}]

        JSONArray friendlist = new JSONArray();
        // The friend list has the same shape as the balance list: two objects with string values,
        // serialized with toString for setFriendShip.
        JSONObject friend1 = new JSONObject();
        JSONObject friend2 = new JSONObject();
        try {
            friend1.put("roleid", "150");
            friend1.put("intimacy", "100");
            friend1.put("nexusid", "1");
            friend1.put("nexusname", "夫妻");

            friend2.put("roleid", "151");
            friend2.put("intimacy", "2");
            friend2.put("nexusid", "6");
            friend2.put("nexusname", "师兄弟");
        } catch (JSONException e) {
        e.printStackTrace();
        }
        friendlist.put(friend1).put(friend2);

        userExtraData.setFriendShip(friendlist.toString());// 好友关系
        // This is computed separately from the creation time, so the two second counts can differ
        // by one if a second boundary passes between the calls.
        userExtraData.setRoleLevelUpTime((int)(System.currentTimeMillis()/1000)); // 升级时间
        userExtraData.setTask_id(11); // 任务id
        userExtraData.setTask_name("追查凶手");// 任务名称
        userExtraData.setTask_status(1); // 任务状态

        userExtraData.setHonor_id(1);// 荣誉成就id
        userExtraData.setHonor_name("晋升副掌门");// 荣誉成就名称
        Log.d(TAG, "上报参数:"+userExtraData.toString());
        return userExtraData;
    }


    /**接入方可输入相关的参数，用于记录用户支付过程中的订单信息*/
    private HfPayParams createHfParams() {
        // Fixed sample order: buyNum 1 at per price 100 gives totalPrice 100; only userId and the
        // time vary between calls.
        HfPayParams payParams=new HfPayParams();

        payParams.setHfUid(userId);
        payParams.setBuyNum(1);
        payParams.setPer_price(100);
        payParams.setTotalPrice(100);
        payParams.setCallBackUrl("http://www.xxx.com");
        payParams.setExtension("回传参数");
        payParams.setOrderId("1234567890");
        payParams.setPartyName("武当派");
        payParams.setProductDesc("一锭做工完美的金元宝");
        payParams.setProductId("11100");
        payParams.setProductName("元宝");
        payParams.setRatio(10);
        payParams.setRemainCoinNum(5000);
        payParams.setRoleId("123");
        payParams.setRoleLevel(100);
        payParams.setRoleName("班ellor");
        payParams.setServerId(1);
        payParams.setServerName("华中区");
        // setTime receives milliseconds, unlike the second counts used in the role data.
        payParams.setTime(System.currentTimeMillis());
        payParams.setVip("12");

        Log.d(TAG, "支付参数:"+payParams.toString());
        return payParams;
    }

    /**
     * 用sdk回调的登录信息向服务端验证，以下是样例代码 ，仅供参考
     * */
    protected void verify(final String sid, final String userIdtmp, final String gameId, final String version,final String channel,final String ext) {
        // The dialog is created on the calling thread before the worker starts, so
        // showWaitProgress finds it non-null, reuses it and only replaces its message.
        gwProgressDialog = new GwProgressDialog(activity, "提示", "正在验证...")
                .setCancelable(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                showWaitProgress("正在验证...");
                // This blocking network call runs on the worker thread; the app key passed in is
                // read by VerifyTool.getMetaString under the name hf_appkey.
                String verifyResult = VerifyTool.verify(sid, userIdtmp, gameId, version,channel,ext,VerifyTool.getMetaString(activity,"hf_appkey"));
                Log.i(TAG, "验证结果:" + verifyResult);
                try {
                    // The 800 ms pause keeps the dialog visible a little longer after the answer
                    // arrives, before it is dismissed.
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // stopWaitProgress only posts the dismissal to the UI thread, so the dialog can
                // still be showing while the parsing below starts.
                stopWaitProgress();
                try {
                    // A non-JSON answer throws in this constructor, and getString throws when
                    // status or userId is missing; all of these go to the catch, which shows the
                    // raw result.
                    JSONObject jsonObject = new JSONObject(verifyResult);
                    String status = jsonObject.getString("status");
                    // Only the status string YHYZ_000 counts as success; in that case userId is
                    // taken from the answer and verifySuc unlocks the pay button.
                    if ("YHYZ_000".equals(status)) {
                        // userId and verifySuc are written on this worker thread and read later on
                        // the UI thread by onClick and the parameter builders.
                        userId = jsonObject.getString("userId");
                        verifySuc=true;
                        // Views may only be changed on the main thread, so every label update from
                        // the worker is posted through runOnUiThread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_uid.setText(userId);
                                tv_verify_Result.setText(jsonObject.optString("msg"));
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_verify_Result.setText(jsonObject.optString("msg"));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_verify_Result.setText("验证失败:" + verifyResult);
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override calls super first and then passes the same event, together with
        // this activity, to the SDK singleton.
        HfCommonSdk.getInstance().onStart(activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HfCommonSdk.getInstance().onResume(activity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HfCommonSdk.getInstance().onPause(activity);

    }

    @Override
    protected void onStop() {
        super.onStop();
        HfCommonSdk.getInstance().onStop(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HfCommonSdk.getInstance().onDestroy(activity);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HfCommonSdk.getInstance().onRestart(activity);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not close the activity directly: the SDK
        // gets the event plus an exit request, and closing happens in onExit.
        HfCommonSdk.getInstance().onBackPressed(activity);
        HfCommonSdk.getInstance().hfExit(activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HfCommonSdk.getInstance().onActivityResult(activity,requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HfCommonSdk.getInstance().onConfigurationChanged(activity,newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HfCommonSdk.getInstance().onNewIntent(activity,intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HfCommonSdk.getInstance().onRequestPermissionsResult(activity,requestCode, permissions, grantResults);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HfCommonSdk.getInstance().onWindowFocusChanged(activity,hasFocus);
    }

    private GwProgressDialog gwProgressDialog;

    private void showWaitProgress(String content) {
        Log.i(TAG, "showWaitProgress");
        // A new dialog is created only when verify has not already made one; the message, captured
        // by the runnable, is applied on the UI thread in either case.
        if (gwProgressDialog == null) {
            gwProgressDialog = new GwProgressDialog(activity, content);
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                gwProgressDialog.setMsg(content);
                gwProgressDialog.show();
            }
        });

    }

    private void stopWaitProgress() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "stopWaitProgress");
                // The null check makes a repeated call harmless, and clearing the field means the
                // next verify starts with a new dialog.
                if (gwProgressDialog != null) {
                    gwProgressDialog.disMiss();
                    gwProgressDialog = null;
                }
            }
        });
    }
}
