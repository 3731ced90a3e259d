package hf.sdk;

/** Wrapper for resources in the hf.sdk package.
 */
public final class R {
  public static final class drawable {
    public static final int hf_commonsdk_dialog_bg=0x7f020000;
    public static final int hf_commonsdk_dialog_tip=0x7f020001;
  }
  public static final class id {
    public static final int confi=0x7f0a000c;
    public static final int hf_common_sv_content=0x7f0a0001;
    public static final int hf_commonsdk_dialog_re=0x7f0a0000;
    public static final int hf_commonsdk_line=0x7f0a0002;
    public static final int hf_commonsdk_tv_comfi=0x7f0a0005;
    public static final int hf_commonsdk_tv_content=0x7f0a0004;
    public static final int hf_commonsdk_tv_title=0x7f0a0003;
    public static final int img=0x7f0a0009;
    public static final int ll=0x7f0a0007;
    public static final int rl_confrim=0x7f0a000b;
    public static final int root=0x7f0a0006;
    public static final int tv_msg=0x7f0a000a;
    public static final int tv_title=0x7f0a0008;
  }
  public static final class layout {
    public static final int hf_commonsdk_ndialog=0x7f030000;
    public static final int hf_commonsdk_wdialog=0x7f030001;
  }
}
