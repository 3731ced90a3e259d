package hf.sdk.common.ui;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 等待框。可在任意线程构造，系统对话框在show()时（主线程）才创建。
 */
public class GwProgressDialog {

    private final Activity activity;
    private final String title;
    private String msg;
    private boolean cancelable = true;
    private ProgressDialog dialog;

    public GwProgressDialog(Activity activity, String title, String msg) {
        this.activity = activity;
        this.title = title;
        this.msg = msg;
    }

    public GwProgressDialog(Activity activity, String msg) {
        this(activity, null, msg);
    }

    public GwProgressDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        if (dialog != null) {
            dialog.setMessage(msg);
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setTitle(title);
        }
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void disMiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
