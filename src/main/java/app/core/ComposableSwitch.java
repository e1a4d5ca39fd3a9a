package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * One Function2 that renders one of many composables taking no arguments. Which one is chosen by
 * kind at construction.
 */
public final class ComposableSwitch implements Function2 {

  public final int kind;
  public final int changedFlagsBase;

  /**
   * The constructor takes changedFlagsBase first and kind second, which is the reverse of the
   * field order.
   */
  public ComposableSwitch(int changedFlagsBase, int kind) {
    this.kind = kind;
    this.changedFlagsBase = changedFlagsBase;
  }

  /**
   * The second argument is ignored. Only the stored base feeds the changed flags.
   */
  @Override public final Object invoke(Object composer, Object intComp) {
    // The flags are recomputed from the stored base, with the low bit set, on every call.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 0x0001);
    // The kind values are positional. Renumbering a case changes what existing instances render.
    switch (kind) {
      case 0:  RideItemShimmerKt.RideItemShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 1:  RideShimmerKt.RideItemShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 2:  RideRatingRouteKt.PreviewRideRatingScreen((Composer) composer, changed); return Unit.INSTANCE;
      case 3:  RideRatingShimmersKt.RideRatingShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 4:  RideRatingShimmersKt.RatingRowShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 5:  RideRatingShimmersKt.TextShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 6:  RideRatingShimmersKt.TitleTextShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 7:  RideRatingShimmersKt.RatingBarShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 8:  RideRatingShimmersKt.RatingBarTopShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 9:  RideRatingShimmersKt.DividerShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 10:  RideRatingShimmersKt.ReasonItemShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 11:  SettingsRouteKt.SmallSpacer((Composer) composer, changed); return Unit.INSTANCE;
      case 12:  SettingsRouteKt.StandardSpacer((Composer) composer, changed); return Unit.INSTANCE;
      case 13:  SettingsRouteKt.SettingsDivider((Composer) composer, changed); return Unit.INSTANCE;
      case 14:  ShiftShimmerKt.ShiftItemShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 15:  ShiftShimmerKt.ShiftListShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 16:  SignupConfirmScreenKt.SignupConfirmScreenPreview((Composer) composer, changed); return Unit.INSTANCE;
      case 17:  TransactionWidgetComposableKt.TransactionWidgetCreditorPreview((Composer) composer, changed); return Unit.INSTANCE;
      case 18:  TransactionWidgetComposableKt.TransactionWidgetDebtorPreview((Composer) composer, changed); return Unit.INSTANCE;
      case 19:  TransactionWidgetComposableKt.CreditorTypeWidget((Composer) composer, changed); return Unit.INSTANCE;
      case 20:  TransactionWidgetComposableKt.DebtorTypeWidget((Composer) composer, changed); return Unit.INSTANCE;
      case 21:  SupportMessageScreenKt.SupportMessageScreenPreview((Composer) composer, changed); return Unit.INSTANCE;
      case 22:  SupportRideItemShimmerKt.RideItemShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 23:  SupportShimmerKt.SupportShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 24:  ShimmerPlaceholdersKt.SupportSectionTitleShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 25:  SupportShimmerKt.RideShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 26:  ShimmerPlaceholdersKt.SupportCategoryShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 27:  SupportShimmerKt.SupportCategoryShimmer((Composer) composer, changed); return Unit.INSTANCE;
      case 28:  ShimmerPlaceholdersKt.SupportShimmer((Composer) composer, changed); return Unit.INSTANCE;
      // Any kind outside 0 to 28, negative values included, renders SupportFullWidthDivider.
      default:  SupportShimmerKt.SupportFullWidthDivider((Composer) composer, changed); return Unit.INSTANCE;
    }
  }
}
