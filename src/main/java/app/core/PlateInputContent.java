/*
 * Captures every argument of one CarInfoFormKt.PlateFields call so that Compose can replay it when
 * the scope recomposes. invoke takes the Composer and ignores the int argument. It then checks the
 * non-null arguments and calls PlateFields with the stored values and both change masks.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.driver.common.compose.components.carComponents.PlateType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlateInputContent implements Function2 {
    public final Function0 $onCharacterClickListener;
    public final Function0 $showPlateZoneTypeTemporaryItemNew;
    public final Function0 $showPlateZoneTypeTemporaryItemOld;
    public final PlateType $typeOfPlate;
    /**
     * The five text values are never null-checked in invoke, so a null string reaches PlateFields
     * as given.
     */
    public final String $plateAText;
    public final String $plateBText;
    public final String $plateIranIdText;
    public final String $plateCharacterText;
    public final String $plateZoneText;
    /**
     * The three Function1 setters and the Function0 callbacks above must be non-null, or invoke
     * throws an exception naming the field.
     */
    public final Function1 $setPlateA;
    public final Function1 $setPlateB;
    public final Function1 $setPlateIranId;
    public final boolean $showTemporaryItem;
    /**
     * PlateFields takes two change masks, so both are kept; invoke forces bit 0 on only in the
     * first.
     */
    public final int $changed;
    public final int $changed1;

    public PlateInputContent(Function0 function0, Function0 function02, Function0 function03, PlateType plateType, String str, String str2, String str3, String str4, String str5, Function1 function1, Function1 function12, Function1 function13, boolean z, int i, int i2) {
        this.$onCharacterClickListener = function0;
        this.$showPlateZoneTypeTemporaryItemNew = function02;
        this.$showPlateZoneTypeTemporaryItemOld = function03;
        this.$typeOfPlate = plateType;
        this.$plateAText = str;
        this.$plateBText = str2;
        this.$plateIranIdText = str3;
        this.$plateCharacterText = str4;
        this.$plateZoneText = str5;
        this.$setPlateA = function1;
        this.$setPlateB = function12;
        this.$setPlateIranId = function13;
        this.$showTemporaryItem = z;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Before these checks, the int argument is unboxed and dropped, so a non-Integer fails
        // with ClassCastException. Seven captured values are checked here: the three callbacks,
        // the plate type and the three setters.
        Intrinsics.checkNotNullParameter(this.$onCharacterClickListener, "$onCharacterClickListener");
        Intrinsics.checkNotNullParameter(this.$showPlateZoneTypeTemporaryItemNew, "$showPlateZoneTypeTemporaryItemNew");
        Intrinsics.checkNotNullParameter(this.$showPlateZoneTypeTemporaryItemOld, "$showPlateZoneTypeTemporaryItemOld");
        Intrinsics.checkNotNullParameter(this.$typeOfPlate, "$typeOfPlate");
        Intrinsics.checkNotNullParameter(this.$setPlateA, "$setPlateA");
        Intrinsics.checkNotNullParameter(this.$setPlateB, "$setPlateB");
        Intrinsics.checkNotNullParameter(this.$setPlateIranId, "$setPlateIranId");
        // $changed gets | 1 before updateChangedFlags, so a stored 0 becomes 1; $changed1 goes
        // through updateChangedFlags as stored. $showTemporaryItem is passed as a plain boolean.
        CarInfoFormKt.PlateFields(this.$onCharacterClickListener, this.$showPlateZoneTypeTemporaryItemNew, this.$showPlateZoneTypeTemporaryItemOld, this.$typeOfPlate, this.$plateAText, this.$plateBText, this.$plateIranIdText, this.$plateCharacterText, this.$plateZoneText, this.$setPlateA, this.$setPlateB, this.$setPlateIranId, this.$showTemporaryItem, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
        return Unit.INSTANCE;
    }
}
