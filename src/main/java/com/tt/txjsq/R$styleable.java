/*
 * Groups the seven RingProgressBarView attribute ids for obtainStyledAttributes, with int
 * constants giving each attribute's position in that array.
 */
package com.tt.txjsq;

public final class R$styleable {
  public static final int[] RingProgressBarView = { 0x7f0301b9, 0x7f0301ba, 0x7f0302ca, 0x7f0302cb, 0x7f030444, 0x7f030445,
      0x7f03048f };

  /**
   * These constants are positions, not ids. In the TypedArray returned for RingProgressBarView,
   * index 0 reads circle_color, whose id 0x7f0301b9 comes first in the array.
   */
  public static final int RingProgressBarView_circle_color = 0;

  public static final int RingProgressBarView_circle_radius = 1;

  public static final int RingProgressBarView_font_color = 2;

  public static final int RingProgressBarView_font_size = 3;

  public static final int RingProgressBarView_ring_background_color = 4;

  public static final int RingProgressBarView_ring_corlor = 5;

  public static final int RingProgressBarView_stroke_width = 6;

  private R$styleable() {
  }
}
