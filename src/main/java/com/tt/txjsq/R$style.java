/*
 * Maps three style resource names to int identifiers for themes and styles.
 */
package com.tt.txjsq;

public final class R$style {
  public static final int BaseDialog = 0x7f0f010e;

  public static final int ProgressBarStyle = 0x7f0f0134;

  public static final int Theme_Huiguosix = 0x7f0f024c;

  private R$style() {
  }
}
