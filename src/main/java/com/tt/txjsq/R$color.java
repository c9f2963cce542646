/*
 * Maps color resource names to int identifiers, which calls such as Context.getColor resolve to
 * actual colors at runtime.
 */
package com.tt.txjsq;

public final class R$color {
  public static final int black = 0x7f050028;

  /**
   * The hex digits in this name are not the field's value; like the other fields, it holds an
   * identifier.
   */
  public static final int color_072b39 = 0x7f050036;

  public static final int color_2E3256 = 0x7f050037;

  public static final int color_3498ff = 0x7f050038;

  public static final int color_3B2C79 = 0x7f050039;

  public static final int color_f67c56 = 0x7f05003a;

  public static final int purple_200 = 0x7f05024f;

  public static final int purple_500 = 0x7f050250;

  public static final int purple_700 = 0x7f050251;

  public static final int teal_200 = 0x7f05025f;

  public static final int teal_700 = 0x7f050260;

  public static final int white = 0x7f050266;

  private R$color() {
  }
}
