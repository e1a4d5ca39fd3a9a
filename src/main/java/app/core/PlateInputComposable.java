/*
 * Function object that stores every argument for a plate input and, when invoked with a Composer,
 * renders it by calling CarSpecsEditorKt.plateInput with those stored values. The constructor only
 * copies its seventeen arguments into fields. invoke null-checks the callbacks and the plate type,
 * then forwards the strings, flags, callbacks and the two changed masks. It always returns Unit,
 * so callers can treat it as a two-argument Kotlin function.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.driver.profile.units.carspecs.ui.component.PlateType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlateInputComposable implements Function2 {
  /**
   * The two int masks, changed and changed1, both reach plateInput through updateChangedFlags;
   * only changed gets its lowest bit forced on first.
   */
  public final int changed;

  public final int changed1;

  public final boolean isError;

  public final boolean isEnabled;

  public final Function0 onCharacterClickListener;

  public final String plateFirstDigits;

  public final String plateLetter;

  public final String plateRegion;

  public final String plateSecondDigits;

  public final String plateThirdDigits;

  /**
   * These setter callbacks are forwarded unchanged, so plateInput decides when each one is called.
   */
  public final Function1 setPlateA;

  public final Function1 setPlateB;

  public final Function1 setPlateIranId;

  public final PlateType typeOfPlate;

  /**
   * Both callbacks go to plateInput right after onCharacterClickListener, in this order; arguments
   * are matched by position, so swapping them would silently swap their roles.
   */
  public final Function0 showPlateZoneTypeTemporaryItemNew;

  public final Function0 showPlateZoneTypeTemporaryItemOld;

  public final boolean isFocused;

  public PlateInputComposable(Function0 onCharacterClickListener, Function0 showPlateZoneTypeTemporaryItemNew, Function0 showPlateZoneTypeTemporaryItemOld, PlateType typeOfPlate, String plateFirstDigits, String plateSecondDigits, String plateThirdDigits, String plateLetter, String plateRegion, Function1 setPlateA, Function1 setPlateB, Function1 setPlateIranId, boolean isEnabled, boolean isError, boolean isFocused, int changed, int changed1) {
    this.onCharacterClickListener = onCharacterClickListener;
    this.showPlateZoneTypeTemporaryItemNew = showPlateZoneTypeTemporaryItemNew;
    this.showPlateZoneTypeTemporaryItemOld = showPlateZoneTypeTemporaryItemOld;
    this.typeOfPlate = typeOfPlate;
    this.plateFirstDigits = plateFirstDigits;
    this.plateSecondDigits = plateSecondDigits;
    this.plateThirdDigits = plateThirdDigits;
    this.plateLetter = plateLetter;
    this.plateRegion = plateRegion;
    this.setPlateA = setPlateA;
    this.setPlateB = setPlateB;
    this.setPlateIranId = setPlateIranId;
    this.isEnabled = isEnabled;
    this.isError = isError;
    this.isFocused = isFocused;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override
  public final Object invoke(Object composerArgument, Object changedArgument) {
    // The untyped first argument is cast to Composer; any other type raises ClassCastException.
    Composer composer = (Composer) composerArgument;
    ((Integer) changedArgument).intValue();
    Function0 onCharacterClickListener = this.onCharacterClickListener;
    Function0 showPlateZoneTypeTemporaryItemNew = this.showPlateZoneTypeTemporaryItemNew;
    Function0 showPlateZoneTypeTemporaryItemOld = this.showPlateZoneTypeTemporaryItemOld;
    PlateType typeOfPlate = this.typeOfPlate;
    String plateFirstDigits = this.plateFirstDigits;
    String plateSecondDigits = this.plateSecondDigits;
    String plateThirdDigits = this.plateThirdDigits;
    String plateLetter = this.plateLetter;
    String plateRegion = this.plateRegion;
    Function1 setPlateA = this.setPlateA;
    Function1 setPlateB = this.setPlateB;
    Function1 setPlateIranId = this.setPlateIranId;
    boolean isEnabled = this.isEnabled;
    boolean isError = this.isError;
    boolean isFocused = this.isFocused;
    // Only the callbacks and typeOfPlate are checked, each throwing NullPointerException named
    // after its captured field; the five strings may reach plateInput as null.
    Intrinsics.checkNotNullParameter(onCharacterClickListener, "$onCharacterClickListener");
    Intrinsics.checkNotNullParameter(showPlateZoneTypeTemporaryItemNew, "$showPlateZoneTypeTemporaryItemNew");
    Intrinsics.checkNotNullParameter(showPlateZoneTypeTemporaryItemOld, "$showPlateZoneTypeTemporaryItemOld");
    Intrinsics.checkNotNullParameter(typeOfPlate, "$typeOfPlate");
    Intrinsics.checkNotNullParameter(setPlateA, "$setPlateA");
    Intrinsics.checkNotNullParameter(setPlateB, "$setPlateB");
    Intrinsics.checkNotNullParameter(setPlateIranId, "$setPlateIranId");
    // Arguments follow plateInput's positional order, with the composer after isFocused; changed |
    // 1 sets the lowest bit, so a mask of 4 becomes 5 before updateChangedFlags.
    CarSpecsEditorKt.plateInput(onCharacterClickListener, showPlateZoneTypeTemporaryItemNew, showPlateZoneTypeTemporaryItemOld, typeOfPlate, plateFirstDigits, plateSecondDigits, plateThirdDigits, plateLetter, plateRegion, setPlateA, setPlateB, setPlateIranId, isEnabled, isError, isFocused, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
    return Unit.INSTANCE;
  }
}
