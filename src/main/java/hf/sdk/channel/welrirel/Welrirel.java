/*
 * Bridges the shell's channel SDK hooks (init, login, pay, logout, role data, activity lifecycle)
 * to the YhSDK channel library. Initialization runs in two asynchronous steps: initChannel fetches
 * server configuration, and parseConfigUrl writes the URLs it finds into static fields. Only then
 * does initHfSdk start the library itself. The yhSdk field set during init is shared by every
 * later call. The login listener is kept so that logoutChannel can report the logout back through
 * it.
 */
package hf.sdk.channel.welrirel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.welrirel.guildsdk.Constants;
import com.welrirel.guildsdk.Mode;
import com.welrirel.guildsdk.YhSDK;
import com.welrirel.guildsdk.bean.AppInfo;
import com.welrirel.guildsdk.bean.RoleInfo;
import com.welrirel.guildsdk.callback.YhCallbackListener;
import com.welrirel.guildsdk.exception.YhSDKException;
import com.welrirel.guildsdk.widget.YhSdkToast;

import hf.sdk.common.abs.AbsChannelSdk;
import hf.sdk.common.abs.ComConstants;
import hf.sdk.common.abs.innercallbacks.IDialogListener;
import hf.sdk.common.abs.innercallbacks.IinitListener;
import hf.sdk.common.abs.innercallbacks.IloginStateListener;
import hf.sdk.common.abs.innercallbacks.IpayListener;
import hf.sdk.common.utils.misc.FLogger;
import hf.sdk.common.utils.misc.ManifestUtil;
import hf.sdk.common.utils.misc.UIUtil;
import hf.sdk.shell.callback.IActivityCallback;
import hf.sdk.shell.proxy.HfPayParams;
import hf.sdk.shell.proxy.HfUserExtraData;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Welrirel extends AbsChannelSdk implements IActivityCallback {

	/**
	 * Assigned only in initChannel and used elsewhere without a null check, so init must run
	 * before login, pay, logout or the lifecycle hooks.
	 */
	private YhSDK yhSdk;
	/**
	 * Saved by loginChannel so logoutChannel can notify the same listener; it stays null until a
	 * login has been started.
	 */
	private IloginStateListener iloginStateListener;
	
	@Override
	protected void initChannel(final Activity activity,  final IinitListener initListener) {
		try{
			boolean isVertical=UIUtil.isOritationVertical(activity);
			FLogger.d(TAG, "initChannel:"+isVertical);
			Constants.isPORTRAIT=isVertical;
			yhSdk=YhSDK.getInstance();
			// The default is true, so a manifest without hf_online runs the library in release
			// mode.
			boolean isonline=ManifestUtil.getMetaBoolean(activity, "hf_online", true);
			FLogger.d(TAG, "online:?"+isonline);
			if(isonline){
				yhSdk.setSdkMode(Mode.release);
			}else{
				yhSdk.setSdkMode(Mode.debug);
			}
			final AppInfo appInfo = new AppInfo();
			appInfo.appId=ManifestUtil.getMetaInt(activity, "hf_app_id")+"";
			appInfo.appKey=ManifestUtil.getMetaString(activity, "hf_appkey");
			// Joins the two channel ids with a pipe, e.g. channel 12 and sub-channel 3 give
			// "12|3".
			appInfo.ext=getHf_channelId()+"|"+getHf_subChannelId();
			// Library init waits for this callback: a 501 parses the config and then calls
			// initHfSdk. Any other code shows resp as a toast and reports it as the init failure.
			yhSdk.getConfigInfoUrl(activity, appInfo, new YhCallbackListener<String>() {
				@Override
				public void callback(int code, String resp) {
					FLogger.d(TAG, "code:"+code+" resp:"+resp);
					// 501 means the server configuration was returned
					if (code == 501) {
						parseConfigUrl(resp);
						initHfSdk(activity, appInfo,initListener);
					} else {
						YhSdkToast.getInstance().show(activity, resp);
						initListener.initFailed(resp);
					}
				}
			});
		}catch(Exception e){
			FLogger.Ex(TAG, e);
		}		
	}
	 
	 
	protected void initHfSdk(final Activity activity, AppInfo appInfo, final IinitListener initListener){
		try {
			yhSdk.init(activity, appInfo, new YhCallbackListener<String>() {
				@Override
				public void callback(int code, String resp) {				
					FLogger.d(TAG, "code:"+code+" resp:"+resp);
					// Code 0 is the only success; it reports success with a null payload and
					// passes any other code's resp on as the failure reason.
					if (code == 0) {
						initListener.initSuc(null);
					} else {
						initListener.initFailed(resp);
					}
				}
			});
			// Timing-task callbacks are only logged; no state changes here.
			yhSdk.setOnTimingTaskListener(new YhCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					FLogger.d(TAG, "code:"+code+" msg:"+msg);
				}
			});	
		} catch (YhSDKException e) {
			initListener.initFailed(e.getMessage());
		}
	}
	 
	 
	private void parseConfigUrl(String response) {
		try {
			// Peeks at the first JSON value so that arrays or bare strings are skipped silently
			// instead of throwing in the JSONObject constructor.
			Object json = new JSONTokener(response).nextValue();
			if (json instanceof JSONObject) {
				JSONObject jsonObject = new JSONObject(response);
				// A missing or non-array "data" yields null, leaving every URL field unchanged.
				JSONArray jArray = jsonObject.optJSONArray("data");

				if (jArray != null) {
					int length = jArray.length();
					for (int i = 0; i < length; i++) {
						JSONObject result = jArray.getJSONObject(i);
						// getString throws when either key is missing. The catch below then stops
						// the loop, but entries applied before it stay set.
						String CODE_NAME = result.getString("CODE_NAME");
						String CODE_VALUE = result.getString("CODE_VALUE");

						// Entries with an empty name or value and unrecognised names are ignored;
						// if a name repeats, the last value wins.
						if (!TextUtils.isEmpty(CODE_NAME)
								&& !TextUtils.isEmpty(CODE_VALUE)) {

							if (TextUtils.equals(CODE_NAME, "AUTH_SERVER_URL")) {
								Constants.AUTH_SERVER_URL = CODE_VALUE;
							} else if (TextUtils.equals(CODE_NAME,"PAY_SERVER_URL")) {
								Constants.PAY_SERVER_URL = CODE_VALUE;
							} else if (TextUtils.equals(CODE_NAME,"USERCENTER_SERVER_URL")) {
								Constants.USERCENTER_SERVER_URL = CODE_VALUE;
							} else if (TextUtils.equals(CODE_NAME,"USERAPPCENTER_URL")) {
								Constants.USERAPPCENTER_URL= CODE_VALUE;
							} else if (TextUtils.equals(CODE_NAME, "VERIFY")) {
								Constants.VERIFY = CODE_VALUE;
							} else if (TextUtils.equals(CODE_NAME, "API_SERVER_URL")) {
								Constants.API_SERVER_URL = CODE_VALUE;
							} else if (TextUtils.equals(CODE_NAME,"NSVipServer")) {
								// These two names go to the shell's ComConstants rather than the
								// channel library's Constants.
								ComConstants.BASE_USER = CODE_VALUE;
								FLogger.d(TAG, "BASE_USER:"+CODE_VALUE);
							} else if (TextUtils.equals(CODE_NAME,"NSPayServer")) {
								ComConstants.BASE_PAY = CODE_VALUE;
								FLogger.d(TAG, "BASE_PAY:"+CODE_VALUE);
							}

						}
					}

				}

			}
		} catch (Exception e) {
			FLogger.d(TAG, "初始化异常： 解析URL失败"+e.getMessage());
		}

	}
	
	   
	
	@Override
	protected void loginChannel(Activity activity, final IloginStateListener listener) {
		try{
			iloginStateListener=listener;
			yhSdk.login(activity, new YhCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					// msg carries the session id, so it is not logged
					FLogger.d(TAG, "code:"+code);
					// Non-zero codes (a cancelled or failed login) reach the listener as a failure.
					if (code==0) {
						HashMap<String, String> hashMap=new HashMap<String, String>();
						// The channel gives only a session id, so userId is left empty for the
						// shell to fill from it.
						hashMap.put("sid", msg);
						hashMap.put("userId", "");
						listener.onLoginSuc(hashMap,null);
					} else {
						listener.onLoginFailed(msg);
					}
				}
			});
		}catch(YhSDKException e){
			FLogger.Ex(TAG, e);
			listener.onLoginFailed(e.getMessage());
		}
	}
	

	@Override
	protected boolean exitChannel(Activity activity, IDialogListener listener) {		
		// Returns false without touching the listener or showing any exit dialog.
		return false;
	}

	@Override
	protected void payChannel(Activity activity, HfPayParams params,
			final IpayListener listener) {
		try{
			// Maps the shell's order parameters onto the library's role record: the server id
			// becomes zoneId, the product id itemSubject, and the extension privateField.
			RoleInfo roleInfo=new RoleInfo();
			roleInfo.userId=params.getHfUid();
			roleInfo.roleName=params.getRoleName();
			roleInfo.roleId=params.getRoleId();
			roleInfo.zoneId=params.getServerId();
			roleInfo.itemSubject=params.getProductId();
			roleInfo.privateField=params.getExtension();
			roleInfo.extend="";
			// The order number comes from getHfOrder().getMsg(), and the app name shown to the
			// payer is read from the manifest.
			yhSdk.startPay(activity, roleInfo, params.getHfOrder().getMsg(),params.getHfUid(), params.getProductName(), params.getTotalPrice(),ManifestUtil.getAppName(activity), new YhCallbackListener<String>() {				
				@Override
				public void callback(int code, String msg) {
					FLogger.d(TAG, "code:"+code+" msg:"+msg);
					// 600 means the payment succeeded
					if (code == 600) {
						// Only code 600 counts as paid and reports an empty string; every other
						// code passes msg as the failure reason.
						listener.onPaySuc("");
					} else {
						listener.onPayFail(msg);
					}
				}
			});
		}catch(Exception e){
			FLogger.Ex(TAG, e);
		}
	}


	@Override
	protected void logoutChannel(Activity activity, boolean isRelogin) {
		// Notifies the shell only if a login was started earlier; the toolbar is hidden either
		// way.
		if(iloginStateListener!=null){
			iloginStateListener.onLogout(isRelogin);
		}
		yhSdk.hideToolBar(activity);
	}
	
	  
	@Override
	public void onStart(Activity activity) {

	}

	@Override
	public void onResume(Activity activity) {
		// The floating toolbar follows visibility: shown on resume and hidden again in onPause.
		yhSdk.showToolBar(activity);
	}

	@Override
	public void onPause(Activity activity) {
		yhSdk.hideToolBar(activity);
	}

	@Override
	public void onStop(Activity activity) {

	}

	@Override
	public void onDestroy(Activity activity) {

		// Releases the library's resources when the host activity is destroyed.
		yhSdk.onSdkDestory(activity);
	}

	@Override
	public void onRestart(Activity activity) {

	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {

	}

	@Override
	public void onBackPressed(Activity context) {

	}

	@Override
	public void onNewIntent(Activity activity, Intent newIntent) {

	}

	@Override
	public void onConfigurationChanged(Activity activity, Configuration newConfig) {

	}


	@Override
	public void onWindowFocusChanged(Activity activity, boolean hasFocus) {

	}


	@Override
	public void onRequestPermissionResult(Activity context,
			int requestCode, String[] permissions,
			int[] grantResults) {

	}


	@Override
	public void onRequestPermissionsResult(Activity context,
			int requestCode, String[] permissions,
			int[] grantResults) {

	}


	@Override
	protected void submitChannelData(Activity activity, HfUserExtraData params) {
		try{
			// map the shell's data type to the channel's type code
			int hfdataType=0;
			// Unlisted types keep 0, e.g. type 3 sends "1", type 4 sends "3", and type 1 or 5
			// sends "0".
			switch(params.getDataType()){
			case 2:hfdataType=2;break;
			case 3:hfdataType=1;break;
			case 4:hfdataType=3;break;
			}
			// The role level and mapped type are sent as strings, e.g. level 25 becomes "25".
			yhSdk.submitGameInfo(activity, params.getHfUid(), params.getRoleId(), params.getRoleName(), params.getRoleLevel()+"", params.getServerId(), params.getServerName(), hfdataType+"");
		}catch(Exception e){
			// Failures are logged by message only; submitChannelData reports nothing back to the
			// caller.
			FLogger.e(TAG, e.getMessage());
		}
		
	}

}
