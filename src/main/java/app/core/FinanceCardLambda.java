/*
 * Captures every argument of one FinanceCardComponent call, plus its change flags, so the
 * composition runtime can run that call again when the component's scope is recomposed.
 * Construction only stores values. Invoke casts the composer, checks the non-null references,
 * adjusts the flags and calls FinanceCardComponent with the stored values in the same order. The
 * integer passed to invoke is unboxed but its value is not used.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FinanceCardLambda implements Function2 {
  public final boolean isEnabled;

  public final String cashableCreditAmountText;

  public final UiText cashOutErrorMessageText;

  public final UiText cashOutActionButton;

  public final Function0 onCashOutSettingClicked;

  public final Function0 onInstantCashOutActionButtonClicked;

  public final boolean showCashOutSetting;

  public final boolean showInstantCashOut;

  public final boolean isLoading;

  public final Integer cashOutIconRes;

  public final Integer cashOutBadgeRes;

  public final boolean isVisible;

  public final boolean showError;

  public final boolean isCashOutAvailable;

  public final boolean isCompact;

  /**
   * Change bits that the original call received for its first group of parameters; invoke sets bit
   * 0 on them before passing them on.
   */
  public final int changedFlags;

  /**
   * Change bits for the remaining parameters, passed on through updateChangedFlags without the
   * forcing bit.
   */
  public final int changedFlags2;

  public FinanceCardLambda(boolean isEnabled, String cashableCreditAmountText, UiText cashOutErrorMessageText, UiText cashOutActionButton, Function0 onCashOutSettingClicked, Function0 onInstantCashOutActionButtonClicked, boolean showCashOutSetting, boolean showInstantCashOut, boolean isLoading, Integer cashOutIconRes, Integer cashOutBadgeRes, boolean isVisible, boolean showError, boolean isCashOutAvailable, boolean isCompact, int changedFlags, int changedFlags2) {
    this.isEnabled = isEnabled;
    this.cashableCreditAmountText = cashableCreditAmountText;
    this.cashOutErrorMessageText = cashOutErrorMessageText;
    this.cashOutActionButton = cashOutActionButton;
    this.onCashOutSettingClicked = onCashOutSettingClicked;
    this.onInstantCashOutActionButtonClicked = onInstantCashOutActionButtonClicked;
    this.showCashOutSetting = showCashOutSetting;
    this.showInstantCashOut = showInstantCashOut;
    this.isLoading = isLoading;
    this.cashOutIconRes = cashOutIconRes;
    this.cashOutBadgeRes = cashOutBadgeRes;
    this.isVisible = isVisible;
    this.showError = showError;
    this.isCashOutAvailable = isCashOutAvailable;
    this.isCompact = isCompact;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    String cashableCreditAmountText = this.cashableCreditAmountText;
    // The captured text, the two UiText values and both callbacks are required, so a stored null
    // fails here with the captured parameter name before the component is called.
    Intrinsics.checkNotNullParameter(cashableCreditAmountText, "$textCashableCreditAmountTextView");
    UiText cashOutErrorMessageText = this.cashOutErrorMessageText;
    Intrinsics.checkNotNullParameter(cashOutErrorMessageText, "$textCashOutErrorMessageTextView");
    UiText cashOutActionButton = this.cashOutActionButton;
    Intrinsics.checkNotNullParameter(cashOutActionButton, "$textCashOutActionButton");
    Function0 onCashOutSettingClicked = this.onCashOutSettingClicked;
    Intrinsics.checkNotNullParameter(onCashOutSettingClicked, "$onCashOutSettingClicked");
    Function0 onInstantCashOutActionButtonClicked = this.onInstantCashOutActionButtonClicked;
    Intrinsics.checkNotNullParameter(onInstantCashOutActionButtonClicked, "$onInstantCashOutActionButtonClicked");
    // OR-ing in 1 marks this as a forced recomposition, so stored flags 6 become 7 before
    // updateChangedFlags adjusts them for the new pass.
    int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
    // cashOutIconRes and cashOutBadgeRes are nullable Integers and go through unchecked, unlike
    // the references checked above.
    FinanceCardComponentKt.FinanceCardComponent(
      this.isEnabled,
      cashableCreditAmountText,
      cashOutErrorMessageText,
      cashOutActionButton,
      onCashOutSettingClicked,
      onInstantCashOutActionButtonClicked,
      this.showCashOutSetting,
      this.showInstantCashOut,
      this.isLoading,
      this.cashOutIconRes,
      this.cashOutBadgeRes,
      this.isVisible,
      this.showError,
      this.isCashOutAvailable,
      this.isCompact,
      $composer,
      updatedChangedFlags,
      updatedChangedFlags2
    );

    return Unit.INSTANCE;
  }
}
