/*
 * Maps layout resource names to int identifiers, which setContentView or LayoutInflater.inflate
 * take to build a view tree. The activity_ layouts hold seven consecutive ids starting at
 * 0x7f0b002d, and view_title at 0x7f0b00ac stands well apart from the rest.
 */
package com.tt.txjsq;

public final class R$layout {
  public static final int activity_about_page = 0x7f0b002d;

  public static final int activity_cancel_page = 0x7f0b002e;

  public static final int activity_launch_page = 0x7f0b002f;

  public static final int activity_line_page = 0x7f0b0030;

  public static final int activity_login_page = 0x7f0b0031;

  public static final int activity_main_page = 0x7f0b0032;

  public static final int activity_webview = 0x7f0b0033;

  /**
   * dialog_app_list starts a second consecutive run, from 0x7f0b0046 to layout_dialog_loading's
   * 0x7f0b0051, after a gap following the activity group.
   */
  public static final int dialog_app_list = 0x7f0b0046;

  public static final int dialog_check_up = 0x7f0b0047;

  public static final int dialog_privacy = 0x7f0b0048;

  public static final int dialog_real_name = 0x7f0b0049;

  public static final int fragment_page_buy = 0x7f0b004a;

  public static final int fragment_page_mine = 0x7f0b004b;

  public static final int fragment_page_speed = 0x7f0b004c;

  public static final int item_choos_app = 0x7f0b004d;

  public static final int item_home_app = 0x7f0b004e;

  public static final int item_line = 0x7f0b004f;

  public static final int item_oder = 0x7f0b0050;

  public static final int layout_dialog_loading = 0x7f0b0051;

  public static final int view_title = 0x7f0b00ac;

  private R$layout() {
  }
}
