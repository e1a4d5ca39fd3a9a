/*
 * Maps view identifier names for the financial code to integer identifiers, held as public static
 * ints with no behavior.
 */
package cab.snapp.driver.financial;

public final class R$id {
  /**
   * The five cashOutSettingModal entries share one prefix and hold consecutive values from
   * 0x7f0a00db to 0x7f0a00df.
   */
  public static int cashOutSettingModalDailyRadioButton = 0x7f0a00db;

  public static int cashOutSettingModalFirstDivider = 0x7f0a00dc;

  public static int cashOutSettingModalInstantRadioButton = 0x7f0a00dd;

  public static int cashOutSettingModalRadioGroup = 0x7f0a00de;

  public static int cashOutSettingModalSecondDivider = 0x7f0a00df;

  public static int financialTransactionArrowImageView = 0x7f0a01a1;

  public static int financialTransactionBaseView = 0x7f0a01a2;

  public static int financialTransactionDateTextView = 0x7f0a01a3;

  public static int financialTransactionDescTextView = 0x7f0a01a4;

  public static int financialTransactionTimeTextView = 0x7f0a01a5;

  public static int financialTransactionTitleTextView = 0x7f0a01a6;

  public static int financialTransactionTypeTextView = 0x7f0a01a7;

  public static int financialTransactionValueTextView = 0x7f0a01a8;

  /**
   * horizontal1 to horizontal4 run consecutively from 0x7f0a02ad to 0x7f0a02b0.
   */
  public static int horizontal1 = 0x7f0a02ad;

  public static int horizontal2 = 0x7f0a02ae;

  public static int horizontal3 = 0x7f0a02af;

  public static int horizontal4 = 0x7f0a02b0;

  public static int transactionEmptyItemIntroImage = 0x7f0a0570;

  /**
   * vertical1 is 0x7f0a058d and vertical2 is 0x7f0a058f, so these values are not strictly
   * consecutive, and no identifier can be computed from another by adding an offset.
   */
  public static int vertical1 = 0x7f0a058d;

  public static int vertical2 = 0x7f0a058f;

  public static int vertical3 = 0x7f0a0590;

  public static int vertical4 = 0x7f0a0591;

  public static int vertical5 = 0x7f0a0592;

  public static int vertical6 = 0x7f0a0593;

  public static int vertical7 = 0x7f0a0594;

  public static int vertical8 = 0x7f0a0595;

  public static int vertical9 = 0x7f0a0596;

  /**
   * view1 to view5 run from 0x7f0a0598 to 0x7f0a059c, and the three viewIbanConfirmDialog entries
   * follow at 0x7f0a059e to 0x7f0a05a0.
   */
  public static int view1 = 0x7f0a0598;

  public static int view2 = 0x7f0a0599;

  public static int view3 = 0x7f0a059a;

  public static int view4 = 0x7f0a059b;

  public static int view5 = 0x7f0a059c;

  public static int viewIbanConfirmDialogIbanAccountBank = 0x7f0a059e;

  public static int viewIbanConfirmDialogIbanAccountName = 0x7f0a059f;

  public static int viewIbanConfirmDialogIbanTv = 0x7f0a05a0;

  private R$id() {
  }
}
