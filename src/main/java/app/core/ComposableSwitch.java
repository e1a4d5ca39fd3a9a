/*
 * Sends one Compose call to a fixed composable chosen by an integer kind, so a single Function2
 * class can stand in for many parameterless composable functions. The kind and the base changed
 * flags are set in the constructor and never change, so each instance always draws the same
 * composable. On every invoke the flags are recomputed from the base and passed, together with the
 * Composer, to the chosen function.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitch implements Function2 {

  /**
   * Selects the composable: values 0 to 28 each have their own case, and any other value, negative
   * ones included, falls through to the default branch.
   */
  public final int kind;
  public final int changedFlagsBase;

  /**
   * The flags come first and the kind second, the reverse of the order in which the fields are
   * declared.
   */
  public ComposableSwitch(int changedFlagsBase, int kind) {
    this.kind = kind;
    this.changedFlagsBase = changedFlagsBase;
  }

  /**
   * The second argument is ignored. Only the Composer is used, and it is cast from Object, so
   * passing any other type throws ClassCastException.
   */
  @Override public final Object invoke(Object composer, Object intComp) {
    // Bit 0x0001 is ORed into the base before updateChangedFlags, so a base of 0 enters as 1 and a
    // base of 6 enters as 7.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 0x0001);
    switch (kind) {
      case 0:  RideItemShimmerKt.RideItemShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 1:  RideShimmerKt.RecentRideItemShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 2:  RideRatingScreenKt.PreviewRideRatingScreen((Composer) composer, changed); return Unit.INSTANCE;
      case 3:  RideRatingShimmerKtKt.RideRatingShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 4:  RideRatingShimmerKtKt.RatingRowShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 5:  RideRatingShimmerKtKt.TextShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 6:  RideRatingShimmerKtKt.TitleTextShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 7:  RideRatingShimmerKtKt.RatingBarShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 8:  RideRatingShimmerKtKt.RatingBarTopShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 9:  RideRatingShimmerKtKt.DividerShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 10:  RideRatingShimmerKtKt.ReasonItemShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 11:  SettingsScreenKtKt.SmallSpacer((Composer) composer, changed); return Unit.INSTANCE;
      case 12:  SettingsScreenKtKt.StandardSpacer((Composer) composer, changed); return Unit.INSTANCE;
      case 13:  SettingsScreenKtKt.SettingsDivider((Composer) composer, changed); return Unit.INSTANCE;
      case 14:  ShiftShimmersKt.ShiftItemShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 15:  ShiftShimmersKt.ShiftListShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 16:  SignupConfirmScreenKtKt.SignupConfirmScreenPreview((Composer) composer, changed); return Unit.INSTANCE;
      case 17:  TransactionWidgets.TransactionWidgetCreditorPreview((Composer) composer, changed); return Unit.INSTANCE;
      case 18:  TransactionWidgets.TransactionWidgetDebtorPreview((Composer) composer, changed); return Unit.INSTANCE;
      case 19:  TransactionWidgets.CreditorTypeWidget((Composer) composer, changed); return Unit.INSTANCE;
      case 20:  TransactionWidgets.DebtorTypeWidget((Composer) composer, changed); return Unit.INSTANCE;
      case 21:  SupportMessageComposables.SupportMessageScreenPreview((Composer) composer, changed); return Unit.INSTANCE;
      case 22:  RideItemShimmerKt.RideItemShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 23:  ShimmerPlaceholders2.SupportShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 24:  ShimmerPlaceholders2.SupportSectionTitleShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 25:  ShimmerPlaceholders2.RideShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 26:  ShimmerPlaceholders2.SupportCategoryShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 27:  ShimmerPlaceholders2.SupportCategoryShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 28:  ShimmerPlaceholders2.SupportShimmer((Composer) composer, changed); return Unit.INSTANCE;
      // Reached for any kind outside 0 to 28; for example, both 29 and -1 draw
      // SupportFullWidthDivider.
      default:  ShimmerPlaceholders2.SupportFullWidthDivider((Composer) composer, changed); return Unit.INSTANCE;
    }
  }
}
