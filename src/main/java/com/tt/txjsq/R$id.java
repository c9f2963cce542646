/*
 * Maps view identifier names to int constants for use with findViewById, which searches a view
 * hierarchy and returns null when no view in it carries the id. The constants rise in declaration
 * order but skip values, for example from app_img at 0x7f08006f to cb_login_img at 0x7f08008b. An
 * id can appear in several layouts, and findViewById returns the first match within the subtree it
 * is given.
 */
package com.tt.txjsq;

public final class R$id {
  public static final int app_img = 0x7f08006f;

  public static final int cb_login_img = 0x7f08008b;

  public static final int civ_node_img = 0x7f08009f;

  public static final int cl = 0x7f0800a0;

  public static final int cl_code = 0x7f0800a1;

  public static final int cl_email = 0x7f0800a2;

  public static final int cl_login_email = 0x7f0800a3;

  public static final int cl_login_password = 0x7f0800a4;

  public static final int cl_node_item = 0x7f0800a5;

  public static final int cl_password = 0x7f0800a6;

  public static final int cl_title_top = 0x7f0800a7;

  public static final int ctl_main_bottom = 0x7f0800b9;

  public static final int et_code = 0x7f0800ed;

  public static final int et_login_email = 0x7f0800ef;

  public static final int et_login_password = 0x7f0800f0;

  public static final int et_name = 0x7f0800f1;

  public static final int et_name_code = 0x7f0800f2;

  public static final int et_phone = 0x7f0800f3;

  public static final int ic_progress = 0x7f080119;

  public static final int iv_close = 0x7f08012a;

  public static final int iv_head = 0x7f08012b;

  public static final int iv_logo = 0x7f08012d;

  public static final int iv_node_img = 0x7f08012e;

  public static final int iv_smart = 0x7f08012f;

  public static final int iv_switch = 0x7f080130;

  public static final int iv_title_back = 0x7f080132;

  public static final int iv_whole = 0x7f080133;

  public static final int ll_time = 0x7f080142;

  public static final int ll_update_progress = 0x7f080143;

  public static final int nsvp_main_top = 0x7f080197;

  public static final int pb_update_progress = 0x7f0801ab;

  public static final int rl = 0x7f0801c2;

  public static final int rl_about = 0x7f0801c3;

  public static final int rl_buy = 0x7f0801c4;

  public static final int rl_email = 0x7f0801c5;

  public static final int rl_kefu = 0x7f0801c6;

  public static final int rl_line = 0x7f0801c7;

  public static final int rl_login = 0x7f0801c8;

  public static final int rl_logout = 0x7f0801c9;

  public static final int rl_order = 0x7f0801ca;

  public static final int rl_real = 0x7f0801cb;

  public static final int rl_smart = 0x7f0801cc;

  public static final int rl_speed = 0x7f0801cd;

  public static final int rl_speed_bg = 0x7f0801ce;

  public static final int rl_top = 0x7f0801cf;

  public static final int rl_user = 0x7f0801d0;

  public static final int rl_whole = 0x7f0801d1;

  public static final int rl_work = 0x7f0801d2;

  public static final int rl_yinsi = 0x7f0801d3;

  public static final int rl_zhuxiao = 0x7f0801d4;

  /**
   * rv_app, at 0x7f0801d8, starts three consecutive rv_ ids that end with rv_smart_no_speed at
   * 0x7f0801da.
   */
  public static final int rv_app = 0x7f0801d8;

  public static final int rv_node_list = 0x7f0801d9;

  public static final int rv_smart_no_speed = 0x7f0801da;

  /**
   * tv_1 opens the tv_ run at 0x7f08024d, which continues, with gaps, up to tv_yinsi at
   * 0x7f080272.
   */
  public static final int tv_1 = 0x7f08024d;

  public static final int tv_about_title = 0x7f08024e;

  public static final int tv_app_name = 0x7f08024f;

  /**
   * tv_close is 0x7f080251 although tv_app_name above is 0x7f08024f. No field here holds the
   * skipped value, so these ids cannot be walked through with a counting loop.
   */
  public static final int tv_close = 0x7f080251;

  public static final int tv_content = 0x7f080253;

  public static final int tv_copy_email = 0x7f080254;

  public static final int tv_copy_kefu = 0x7f080255;

  public static final int tv_dialog_con = 0x7f080256;

  public static final int tv_dialog_confirm = 0x7f080257;

  public static final int tv_email = 0x7f080258;

  public static final int tv_go_bind = 0x7f080259;

  public static final int tv_info = 0x7f08025a;

  public static final int tv_kefu = 0x7f08025b;

  public static final int tv_line_name = 0x7f08025c;

  public static final int tv_login_xieyi = 0x7f08025d;

  public static final int tv_logoff = 0x7f08025e;

  public static final int tv_msg = 0x7f08025f;

  public static final int tv_name = 0x7f080260;

  public static final int tv_node_country = 0x7f080261;

  public static final int tv_phone = 0x7f080263;

  public static final int tv_send = 0x7f080266;

  public static final int tv_status = 0x7f080267;

  public static final int tv_stop = 0x7f080268;

  public static final int tv_time = 0x7f08026b;

  public static final int tv_title = 0x7f08026c;

  public static final int tv_title_txt = 0x7f08026d;

  public static final int tv_update = 0x7f08026e;

  public static final int tv_update_progress = 0x7f08026f;

  public static final int tv_vis = 0x7f080270;

  public static final int tv_work = 0x7f080271;

  public static final int tv_yinsi = 0x7f080272;

  /**
   * This value, 0x7f08027c, is ten above tv_yinsi's 0x7f080272, and view_bg follows at 0x7f08027e;
   * no field here uses the values in those gaps.
   */
  public static final int v_title = 0x7f08027c;

  public static final int view_bg = 0x7f08027e;

  /**
   * This is the only field in mixed case. Java field names are case-sensitive, so references must
   * spell it exactly as R$id.webView.
   */
  public static final int webView = 0x7f080287;

  public static final int web_html_notice = 0x7f080288;

  /**
   * Highest id in the class, 0x7f080289. webView and web_html_notice hold the two values just
   * below it.
   */
  public static final int web_view_title = 0x7f080289;

  /**
   * The private empty constructor keeps the class from being instantiated. Its fields are
   * compile-time constants, so Java copies them into the code that reads them.
   */
  private R$id() {
  }
}
