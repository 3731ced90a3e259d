package hf.sdk.common.abs.innercallbacks;

/**
 * 退出确认框的结果。
 */
public interface IDialogListener {

    void onConfirm();
}
