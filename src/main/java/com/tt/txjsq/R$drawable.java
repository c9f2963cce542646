/*
 * Maps ten drawable resource names to int identifiers that are not contiguous, for example promax
 * at 0x7f07009d and then view_line_item at 0x7f0700a3. Context.getDrawable turns each identifier
 * into a Drawable at runtime.
 */
package com.tt.txjsq;

public final class R$drawable {
  public static final int ic_launcher_background = 0x7f070068;

  public static final int ic_launcher_foreground = 0x7f070069;

  public static final int login_cb_bg = 0x7f070071;

  public static final int probg = 0x7f07009b;

  public static final int progress_bg = 0x7f07009c;

  public static final int promax = 0x7f07009d;

  public static final int view_line_item = 0x7f0700a3;

  public static final int view_login_bg = 0x7f0700a4;

  public static final int view_shape_load_bg = 0x7f0700a5;

  public static final int view_shape_main_tab = 0x7f0700a6;

  private R$drawable() {
  }
}
