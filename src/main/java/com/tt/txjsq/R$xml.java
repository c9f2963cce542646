/*
 * Maps three XML resource names to the int identifiers 0x7f110000 through 0x7f110002, which
 * Resources.getXml can read.
 */
package com.tt.txjsq;

public final class R$xml {
  public static final int backup_rules = 0x7f110000;

  public static final int data_extraction_rules = 0x7f110001;

  public static final int network_security_config = 0x7f110002;

  private R$xml() {
  }
}
