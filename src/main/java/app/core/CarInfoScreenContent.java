/*
 * Holds everything needed to draw the car-info form again and, when called with a Composer, hands
 * it all to CarInfoFormKt.CarInfoBody. The constructor captures the UI state, each callback and
 * three int flag words into final fields. invoke reads each field back, checks it is non-null, and
 * passes the values in constructor order, then the Composer, then the three flag words. The
 * integer argument given to invoke is unboxed but not used; the stored flag words are sent
 * instead, the first with its lowest bit set. No field is reassigned after construction, so the
 * same references are passed on every call.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function2 so an instance can be stored and invoked later as a two-argument function
 * taking a Composer and an Integer; the result is always Unit.
 */
public final class CarInfoScreenContent implements Function2 {
    /**
     * Function0 fields take no argument; like every captured callback they are only forwarded to
     * CarInfoBody and never called in this class.
     */
    public final Function0 $acceptClick;
    public final Function0 $cancelClick;
    public final Function0 $closeDialog;
    /**
     * Three flag words passed on in this order; in invoke the first is ORed with 1 before
     * updateChangedFlags, while the other two go through updateChangedFlags as stored.
     */
    public final int $changedFlags;
    public final int $changedFlags2;
    public final int $changedFlags3;
    public final Function0 $dismissPlateTypeDialogClick;
    public final Function0 $inspectionDateDialogClick;
    public final Function0 $insuranceDateDialogClick;
    public final Function0 $onCharacterClick;
    public final Function0 $onContinueButtonClick;
    public final Function0 $plateTypeClick;
    /**
     * Function1 fields take one argument; like the others they are only forwarded, never invoked
     * here.
     */
    public final Function1 $plateTypeItemClick;
    public final Function1 $setAge;
    public final Function1 $setCarColor;
    public final Function1 $setCarModel;
    public final Function1 $setCarOwnerName;
    public final Function1 $setCarOwnerNationalId;
    public final Function1 $setCharacter;
    public final Function1 $setInspectionDate;
    public final Function1 $setInsuranceDate;
    public final Function1 $setPlateA;
    public final Function1 $setPlateB;
    public final Function1 $setPlateIranId;
    public final Function1 $setPlateZoneTypeTemporaryNewItemClick;
    public final Function1 $setPlateZoneTypeTemporaryOldItemClick;
    public final Function0 $showCarColorDialog;
    public final Function0 $showCarModelDialog;
    public final Function0 $showPlateZoneTypeTemporaryNewItem;
    public final Function0 $showPlateZoneTypeTemporaryOLdItem;
    /**
     * The only three-argument callback; it is forwarded last among the callbacks, just before the
     * Composer.
     */
    public final Function3 $searchCarColorFormPairValue;
    /**
     * The state object is the first argument to CarInfoBody and is null-checked on each invoke
     * like the callbacks.
     */
    public final CarInfoUiState $uiState;

    /**
     * Stores each argument as given with no checks, so a null is only caught later when invoke
     * runs. The parameter order matches the argument order of the CarInfoBody call in invoke, so a
     * new callback must go into the same position here and in that call.
     */
    public CarInfoScreenContent(CarInfoUiState uiState, Function0 plateTypeClick, Function0 dismissPlateTypeDialogClick, Function1 plateTypeItemClick, Function0 onCharacterClick, Function0 showPlateZoneTypeTemporaryNewItem, Function0 showPlateZoneTypeTemporaryOLdItem, Function1 setPlateA, Function1 setPlateB, Function1 setPlateIranId, Function1 setPlateZoneTypeTemporaryOldItemClick, Function1 setPlateZoneTypeTemporaryNewItemClick, Function0 closeDialog, Function1 setCharacter, Function1 setCarOwnerName, Function1 setAge, Function1 setCarOwnerNationalId, Function0 onContinueButtonClick, Function1 setInsuranceDate, Function1 setInspectionDate, Function0 insuranceDateDialogClick, Function0 inspectionDateDialogClick, Function0 acceptClick, Function0 cancelClick, Function1 setCarColor, Function1 setCarModel, Function0 showCarColorDialog, Function0 showCarModelDialog, Function3 searchCarColorFormPairValue, int changedFlags, int changedFlags2, int changedFlags3) {
        this.$uiState = uiState;
        this.$plateTypeClick = plateTypeClick;
        this.$dismissPlateTypeDialogClick = dismissPlateTypeDialogClick;
        this.$plateTypeItemClick = plateTypeItemClick;
        this.$onCharacterClick = onCharacterClick;
        this.$showPlateZoneTypeTemporaryNewItem = showPlateZoneTypeTemporaryNewItem;
        this.$showPlateZoneTypeTemporaryOLdItem = showPlateZoneTypeTemporaryOLdItem;
        this.$setPlateA = setPlateA;
        this.$setPlateB = setPlateB;
        this.$setPlateIranId = setPlateIranId;
        this.$setPlateZoneTypeTemporaryOldItemClick = setPlateZoneTypeTemporaryOldItemClick;
        this.$setPlateZoneTypeTemporaryNewItemClick = setPlateZoneTypeTemporaryNewItemClick;
        this.$closeDialog = closeDialog;
        this.$setCharacter = setCharacter;
        this.$setCarOwnerName = setCarOwnerName;
        this.$setAge = setAge;
        this.$setCarOwnerNationalId = setCarOwnerNationalId;
        this.$onContinueButtonClick = onContinueButtonClick;
        this.$setInsuranceDate = setInsuranceDate;
        this.$setInspectionDate = setInspectionDate;
        this.$insuranceDateDialogClick = insuranceDateDialogClick;
        this.$inspectionDateDialogClick = inspectionDateDialogClick;
        this.$acceptClick = acceptClick;
        this.$cancelClick = cancelClick;
        this.$setCarColor = setCarColor;
        this.$setCarModel = setCarModel;
        this.$showCarColorDialog = showCarColorDialog;
        this.$showCarModelDialog = showCarModelDialog;
        this.$searchCarColorFormPairValue = searchCarColorFormPairValue;
        this.$changedFlags = changedFlags;
        this.$changedFlags2 = changedFlags2;
        this.$changedFlags3 = changedFlags3;
    }

    /**
     * Casts the first argument to Composer, unboxes the second without keeping its value,
     * null-checks every captured field and forwards them.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        CarInfoUiState uiState = this.$uiState;
        // Each check below follows this pattern: read the field into a local, then throw if it is
        // null, before CarInfoBody is reached; the quoted text is used only in the error message.
        Intrinsics.checkNotNullParameter(uiState, "$uiState");
        Function0 plateTypeClick = this.$plateTypeClick;
        Intrinsics.checkNotNullParameter(plateTypeClick, "$plateTypeClick");
        Function0 dismissPlateTypeDialogClick = this.$dismissPlateTypeDialogClick;
        Intrinsics.checkNotNullParameter(dismissPlateTypeDialogClick, "$dismissPlateTypeDialogClick");
        Function1 plateTypeItemClick = this.$plateTypeItemClick;
        Intrinsics.checkNotNullParameter(plateTypeItemClick, "$plateTypeItemClick");
        Function0 onCharacterClick = this.$onCharacterClick;
        Intrinsics.checkNotNullParameter(onCharacterClick, "$onCharacterClickListener");
        Function0 showPlateZoneTypeTemporaryNewItem = this.$showPlateZoneTypeTemporaryNewItem;
        Intrinsics.checkNotNullParameter(showPlateZoneTypeTemporaryNewItem, "$showPlateZoneTypeTemporaryNewItem");
        Function0 showPlateZoneTypeTemporaryOLdItem = this.$showPlateZoneTypeTemporaryOLdItem;
        Intrinsics.checkNotNullParameter(showPlateZoneTypeTemporaryOLdItem, "$showPlateZoneTypeTemporaryOLdItem");
        Function1 setPlateA = this.$setPlateA;
        Intrinsics.checkNotNullParameter(setPlateA, "$setPlateA");
        Function1 setPlateB = this.$setPlateB;
        Intrinsics.checkNotNullParameter(setPlateB, "$setPlateB");
        Function1 setPlateIranId = this.$setPlateIranId;
        Intrinsics.checkNotNullParameter(setPlateIranId, "$setPlateIranId");
        Function1 setPlateZoneTypeTemporaryOldItemClick = this.$setPlateZoneTypeTemporaryOldItemClick;
        Intrinsics.checkNotNullParameter(setPlateZoneTypeTemporaryOldItemClick, "$setPlateZoneTypeTemporaryOldItemClick");
        Function1 setPlateZoneTypeTemporaryNewItemClick = this.$setPlateZoneTypeTemporaryNewItemClick;
        Intrinsics.checkNotNullParameter(setPlateZoneTypeTemporaryNewItemClick, "$setPlateZoneTypeTemporaryNewItemClick");
        Function0 closeDialog = this.$closeDialog;
        Intrinsics.checkNotNullParameter(closeDialog, "$closeDialog");
        Function1 setCharacter = this.$setCharacter;
        Intrinsics.checkNotNullParameter(setCharacter, "$setCharacter");
        Function1 setCarOwnerName = this.$setCarOwnerName;
        Intrinsics.checkNotNullParameter(setCarOwnerName, "$setCarOwnerName");
        Function1 setAge = this.$setAge;
        Intrinsics.checkNotNullParameter(setAge, "$setAge");
        Function1 setCarOwnerNationalId = this.$setCarOwnerNationalId;
        Intrinsics.checkNotNullParameter(setCarOwnerNationalId, "$setCarOwnerNationalId");
        Function0 onContinueButtonClick = this.$onContinueButtonClick;
        Intrinsics.checkNotNullParameter(onContinueButtonClick, "$onContinueButtonClick");
        Function1 setInsuranceDate = this.$setInsuranceDate;
        Intrinsics.checkNotNullParameter(setInsuranceDate, "$setInsuranceDate");
        Function1 setInspectionDate = this.$setInspectionDate;
        Intrinsics.checkNotNullParameter(setInspectionDate, "$setInspectionDate");
        Function0 insuranceDateDialogClick = this.$insuranceDateDialogClick;
        Intrinsics.checkNotNullParameter(insuranceDateDialogClick, "$insuranceDateDialogClick");
        Function0 inspectionDateDialogClick = this.$inspectionDateDialogClick;
        Intrinsics.checkNotNullParameter(inspectionDateDialogClick, "$inspectionDateDialogClick");
        Function0 acceptClick = this.$acceptClick;
        Intrinsics.checkNotNullParameter(acceptClick, "$acceptClick");
        Function0 cancelClick = this.$cancelClick;
        Intrinsics.checkNotNullParameter(cancelClick, "$cancelClick");
        Function1 setCarColor = this.$setCarColor;
        Intrinsics.checkNotNullParameter(setCarColor, "$setCarColor");
        Function1 setCarModel = this.$setCarModel;
        Intrinsics.checkNotNullParameter(setCarModel, "$setCarModel");
        Function0 showCarColorDialog = this.$showCarColorDialog;
        Intrinsics.checkNotNullParameter(showCarColorDialog, "$showCarColorDialog");
        Function0 showCarModelDialog = this.$showCarModelDialog;
        Intrinsics.checkNotNullParameter(showCarModelDialog, "$showCarModelDialog");
        Function3 searchCarColorFormPairValue = this.$searchCarColorFormPairValue;
        Intrinsics.checkNotNullParameter(searchCarColorFormPairValue, "$searchCarColorFormPairValue");
        // Arguments follow constructor order, then the Composer, then the flag words. The first
        // word is ORed with 1 before updateChangedFlags, so bit 0 is always set: a stored 6
        // becomes 7, a stored 7 stays 7. The second and third words are not changed by this code
        // before updateChangedFlags.
        CarInfoFormKt.CarInfoBody(uiState, plateTypeClick, dismissPlateTypeDialogClick, plateTypeItemClick, onCharacterClick, showPlateZoneTypeTemporaryNewItem, showPlateZoneTypeTemporaryOLdItem, setPlateA, setPlateB, setPlateIranId, setPlateZoneTypeTemporaryOldItemClick, setPlateZoneTypeTemporaryNewItemClick, closeDialog, setCharacter, setCarOwnerName, setAge, setCarOwnerNationalId, onContinueButtonClick, setInsuranceDate, setInspectionDate, insuranceDateDialogClick, inspectionDateDialogClick, acceptClick, cancelClick, setCarColor, setCarModel, showCarColorDialog, showCarModelDialog, searchCarColorFormPairValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags2), RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags3));
        // Nothing from CarInfoBody is returned; callers always get Unit.
        return Unit.INSTANCE;
    }
}
