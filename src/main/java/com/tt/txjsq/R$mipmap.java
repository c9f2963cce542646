/*
 * Maps thirty mipmap image names to int identifiers that run without a gap, in declaration order,
 * from 0x7f0c0000 to 0x7f0c001d. Each identifier resolves to a Drawable through Resources at
 * runtime.
 */
package com.tt.txjsq;

public final class R$mipmap {
  /**
   * In each _select and _unselect pair here, the _select field holds the lower id, exactly one
   * below its partner, for example 0x7f0c0000 and 0x7f0c0001. Code should still look each one up
   * by name rather than by adding one.
   */
  public static final int agrement_select = 0x7f0c0000;

  public static final int agrement_unselect = 0x7f0c0001;

  public static final int app_close = 0x7f0c0002;

  public static final int app_copy = 0x7f0c0003;

  public static final int home_select = 0x7f0c0004;

  public static final int home_unselect = 0x7f0c0005;

  public static final int ic_app = 0x7f0c0006;

  public static final int ic_app_logo = 0x7f0c0007;

  public static final int ic_app_logo2 = 0x7f0c0008;

  public static final int ic_app_logo3 = 0x7f0c0009;

  public static final int ic_app_select = 0x7f0c000a;

  public static final int ic_app_unselect = 0x7f0c000b;

  public static final int ic_global = 0x7f0c000c;

  public static final int ic_launcher = 0x7f0c000d;

  public static final int ic_launcher_round = 0x7f0c000e;

  public static final int ic_pross = 0x7f0c000f;

  public static final int ic_speed_default = 0x7f0c0010;

  public static final int ic_speed_line = 0x7f0c0011;

  public static final int ic_speed_off = 0x7f0c0012;

  public static final int ic_start_logo = 0x7f0c0013;

  public static final int ic_start_logo2 = 0x7f0c0014;

  public static final int ic_start_logo3 = 0x7f0c0015;

  public static final int ic_title_back_img = 0x7f0c0016;

  public static final int ic_tv_more = 0x7f0c0017;

  public static final int ic_vip_logo = 0x7f0c0018;

  public static final int main_bg = 0x7f0c0019;

  public static final int mine_select = 0x7f0c001a;

  public static final int mine_unselect = 0x7f0c001b;

  public static final int vip_select = 0x7f0c001c;

  public static final int vip_unselect = 0x7f0c001d;

  /**
   * The private constructor prevents instances; every field is a static constant.
   */
  private R$mipmap() {
  }
}
