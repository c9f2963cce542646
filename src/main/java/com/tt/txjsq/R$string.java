/*
 * Maps two string resource names to int identifiers for Resources.getString lookups.
 */
package com.tt.txjsq;

public final class R$string {
  public static final int agree = 0x7f0e001c;

  public static final int app_name = 0x7f0e001e;

  private R$string() {
  }
}
