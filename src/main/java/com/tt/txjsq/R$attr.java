/*
 * Holds the int identifiers of seven custom view attributes; R$styleable.RingProgressBarView lists
 * the same seven values in this exact order.
 */
package com.tt.txjsq;

public final class R$attr {
  public static final int circle_color = 0x7f0301b9;

  public static final int circle_radius = 0x7f0301ba;

  public static final int font_color = 0x7f0302ca;

  public static final int font_size = 0x7f0302cb;

  public static final int ring_background_color = 0x7f030444;

  public static final int ring_corlor = 0x7f030445;

  public static final int stroke_width = 0x7f03048f;

  private R$attr() {
  }
}
