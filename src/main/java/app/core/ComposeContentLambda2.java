/*
 * Draws one of two Compose screens from a single function object, chosen by the kind field that
 * the constructor used sets. Each constructor stores a UI state, its callbacks and two change-flag
 * masks in one shared set of fields. invoke, called with a Composer and an unused changed Integer,
 * checks every slot for null, casts the slots back to the types its kind needs, and calls either
 * EditCarSpecsBody or PersonalInfoColumn. Because the slots carry both meanings, the kind 1
 * constructor and the default branch must agree on which field holds which callback.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content shared by two screens: kind 0 draws the car specs editor body,
 * kind 1 the personal info column. Kind 1 stores its state and callbacks in the same
 * slots, which are named after their kind 0 use.
 */
public final class ComposeContentLambda2 implements Function2 {

    /**
     * Picks the branch in invoke. The kind 0 constructor sets it to 0 and the kind 1 constructor
     * sets it to 1. Any value other than 0 takes the default branch.
     */
    public final int kind;
    /**
     * Typed Object so that it can hold either an EditCarSpecsUiState or a PersonalInfoUiState;
     * invoke casts it back according to kind.
     */
    public final Object $uiState;
    /**
     * Holds a Function0 in both kinds, so it needs no cast: the plate type click for kind 0 and
     * the continue button click for kind 1.
     */
    public final Function0<Unit> $plateTypeClickListener;
    /**
     * The Object slots from here through $showPlateZoneTypeTemporaryItemOld hold Function0 values
     * for kind 0 and Function1 value-change callbacks for kind 1, which is why they cannot have a
     * narrower type.
     */
    public final Object $onCharacterClickListener;
    public final Object $carInfoVehicleModelClickListener;
    public final Object $carInfoVehicleColorClickListener;
    public final Object $carInfoVehicleProductionYearClickListener;
    public final Object $carInfoVehicleFuelTypeClickListener;
    public final Object $showPlateZoneTypeTemporaryItemNew;
    public final Object $showPlateZoneTypeTemporaryItemOld;
    /**
     * Holds a Function3 for kind 0 but the email change Function1 for kind 1.
     */
    public final Object $onCaptureClickListener;
    /**
     * Holds a Function2 for kind 0 but the referrer code change Function1 for kind 1.
     */
    public final Object $onImageUpload;
    /**
     * Holds a Function0 for kind 0 but the phone change Function1 for kind 1.
     */
    public final Object $onSubmitClickListener;
    /**
     * These four Function1 slots are used as string setters for serial number and plate parts in
     * kind 0, and for first name, last name, father name and gender in kind 1.
     */
    public final Function1 $setCarInfoVehicleSerialNumber;
    public final Function1 $setPlateA;
    public final Function1 $setPlateB;
    public final Function1 $setPlateIranId;
    /**
     * Compose change bitmasks captured from the caller. invoke passes them through
     * updateChangedFlags rather than using the changed argument it receives.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Sets kind 0 and stores every argument in the slot of the same name, so the kind 0 branch
     * reads each one back under the type it was given.
     */
    public ComposeContentLambda2(final EditCarSpecsUiState uiState, Function0<Unit> plateTypeClickListener,
                          Function0<Unit> onCharacterClickListener, Function0<Unit> carInfoVehicleModelClickListener, Function0<Unit> carInfoVehicleColorClickListener, Function0<Unit> carInfoVehicleProductionYearClickListener, Function0<Unit> carInfoVehicleFuelTypeClickListener, Function0<Unit> showPlateZoneTypeTemporaryItemNew, Function0<Unit> showPlateZoneTypeTemporaryItemOld, Function3 onCaptureClickListener, Function2 onImageUpload, Function0<Unit> onSubmitClickListener, Function1<? super String, Unit> setCarInfoVehicleSerialNumber, Function1<? super String, Unit> setPlateA, Function1<? super String, Unit> setPlateB, Function1<? super String, Unit> setPlateIranId, int $changed, int $changed1) {
        super();
        this.kind = 0;
        this.$uiState = uiState;
        this.$plateTypeClickListener = plateTypeClickListener;
        this.$onCharacterClickListener = onCharacterClickListener;
        this.$carInfoVehicleModelClickListener = carInfoVehicleModelClickListener;
        this.$carInfoVehicleColorClickListener = carInfoVehicleColorClickListener;
        this.$carInfoVehicleProductionYearClickListener = carInfoVehicleProductionYearClickListener;
        this.$carInfoVehicleFuelTypeClickListener = carInfoVehicleFuelTypeClickListener;
        this.$showPlateZoneTypeTemporaryItemNew = showPlateZoneTypeTemporaryItemNew;
        this.$showPlateZoneTypeTemporaryItemOld = showPlateZoneTypeTemporaryItemOld;
        this.$onCaptureClickListener = onCaptureClickListener;
        this.$onImageUpload = onImageUpload;
        this.$onSubmitClickListener = onSubmitClickListener;
        this.$setCarInfoVehicleSerialNumber = setCarInfoVehicleSerialNumber;
        this.$setPlateA = setPlateA;
        this.$setPlateB = setPlateB;
        this.$setPlateIranId = setPlateIranId;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
    }

    /**
     * Sets kind 1 and maps sixteen arguments onto slots named for kind 0. The last three are
     * crossed: phone goes to $onSubmitClickListener, email to $onCaptureClickListener and referrer
     * code to $onImageUpload. The default branch of invoke reads them back in that same pairing.
     */
    public ComposeContentLambda2(final PersonalInfoUiState state, Function0<Unit> onContinueButtonClick,
                          Function1 firstNameValueChange, Function1 lastNameValueChange, Function1 fatherNameValueChange, Function1 genderValueChange, Function1 militaryStatusValueChange, Function1 birthdayValueChange, Function1 nationalCodeValueChange, Function1 birthCertificateIdValueChange, Function1 birthCertificatePlaceValueChange, Function1 maritalStatusValueChange, Function1 employmentValueChange, Function1 phoneValueChange, Function1 emailValueChange, Function1 referrerCodeValueChange, int $changed, int $changed1) {
        super();
        this.kind = 1;
        this.$uiState = state;
        this.$plateTypeClickListener = onContinueButtonClick;
        this.$setCarInfoVehicleSerialNumber = firstNameValueChange;
        this.$setPlateA = lastNameValueChange;
        this.$setPlateB = fatherNameValueChange;
        this.$setPlateIranId = genderValueChange;
        this.$onCharacterClickListener = militaryStatusValueChange;
        this.$carInfoVehicleModelClickListener = birthdayValueChange;
        this.$carInfoVehicleColorClickListener = nationalCodeValueChange;
        this.$carInfoVehicleProductionYearClickListener = birthCertificateIdValueChange;
        this.$carInfoVehicleFuelTypeClickListener = birthCertificatePlaceValueChange;
        this.$showPlateZoneTypeTemporaryItemNew = maritalStatusValueChange;
        this.$showPlateZoneTypeTemporaryItemOld = employmentValueChange;
        this.$onSubmitClickListener = phoneValueChange;
        this.$onCaptureClickListener = emailValueChange;
        this.$onImageUpload = referrerCodeValueChange;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
    }

    /**
     * The first argument must be a Composer and the second an Integer. The Integer is only
     * unboxed, so a null or non-Integer value fails before anything is drawn. Both branches return
     * Unit.INSTANCE after drawing.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        switch (this.kind) {
            case 0:
                ((Integer) changedValue).intValue();
                // Checks all seventeen captured values in turn. The first null one throws, so a
                // partly filled instance never reaches EditCarSpecsBody.
                Intrinsics.checkNotNullParameter(this.$uiState, "$uiState");
                Intrinsics.checkNotNullParameter(this.$plateTypeClickListener, "$plateTypeClickListener");
                Intrinsics.checkNotNullParameter(this.$onCharacterClickListener, "$onCharacterClickListener");
                Intrinsics.checkNotNullParameter(this.$carInfoVehicleModelClickListener, "$carInfoVehicleModelClickListener");
                Intrinsics.checkNotNullParameter(this.$carInfoVehicleColorClickListener, "$carInfoVehicleColorClickListener");
                Intrinsics.checkNotNullParameter(this.$carInfoVehicleProductionYearClickListener, "$carInfoVehicleProductionYearClickListener");
                Intrinsics.checkNotNullParameter(this.$carInfoVehicleFuelTypeClickListener, "$carInfoVehicleFuelTypeClickListener");
                Intrinsics.checkNotNullParameter(this.$showPlateZoneTypeTemporaryItemNew, "$showPlateZoneTypeTemporaryItemNew");
                Intrinsics.checkNotNullParameter(this.$showPlateZoneTypeTemporaryItemOld, "$showPlateZoneTypeTemporaryItemOld");
                Intrinsics.checkNotNullParameter(this.$onCaptureClickListener, "$onCaptureClickListener");
                Intrinsics.checkNotNullParameter(this.$onImageUpload, "$onImageUpload");
                Intrinsics.checkNotNullParameter(this.$onSubmitClickListener, "$onSubmitClickListener");
                Intrinsics.checkNotNullParameter(this.$setCarInfoVehicleSerialNumber, "$setCarInfoVehicleSerialNumber");
                Intrinsics.checkNotNullParameter(this.$setPlateA, "$setPlateA");
                Intrinsics.checkNotNullParameter(this.$setPlateB, "$setPlateB");
                Intrinsics.checkNotNullParameter(this.$setPlateIranId, "$setPlateIranId");
                // The casts succeed only because the kind 0 constructor stored values of these
                // exact types. The first mask is ORed with 1 before updateChangedFlags, so a
                // captured 6 is passed in as updateChangedFlags(7). The second mask is passed in
                // unchanged.
                EditCarSpecsBodyKt.EditCarSpecsBody((EditCarSpecsUiState) this.$uiState, this.$plateTypeClickListener, (Function0) this.$onCharacterClickListener, (Function0) this.$carInfoVehicleModelClickListener, (Function0) this.$carInfoVehicleColorClickListener, (Function0) this.$carInfoVehicleProductionYearClickListener, (Function0) this.$carInfoVehicleFuelTypeClickListener, (Function0) this.$showPlateZoneTypeTemporaryItemNew, (Function0) this.$showPlateZoneTypeTemporaryItemOld, (Function3) this.$onCaptureClickListener, (Function2) this.$onImageUpload, (Function0) this.$onSubmitClickListener, this.$setCarInfoVehicleSerialNumber, this.$setPlateA, this.$setPlateB, this.$setPlateIranId, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedValue).intValue();
                // This cast holds because the kind 1 constructor only takes a PersonalInfoUiState.
                PersonalInfoUiState state = (PersonalInfoUiState) this.$uiState;
                Intrinsics.checkNotNullParameter(state, "$state");
                // Each slot is read back under its kind 1 meaning before the null check, so an
                // error message names the personal info callback rather than the slot.
                Function0 onContinueButtonClick = this.$plateTypeClickListener;
                Intrinsics.checkNotNullParameter(onContinueButtonClick, "$onContinueButtonClick");
                Function1 firstNameValueChange = this.$setCarInfoVehicleSerialNumber;
                Intrinsics.checkNotNullParameter(firstNameValueChange, "$firstNameValueChange");
                Function1 lastNameValueChange = this.$setPlateA;
                Intrinsics.checkNotNullParameter(lastNameValueChange, "$lastNameValueChange");
                Function1 fatherNameValueChange = this.$setPlateB;
                Intrinsics.checkNotNullParameter(fatherNameValueChange, "$fatherNameValueChange");
                Function1 genderValueChange = this.$setPlateIranId;
                Intrinsics.checkNotNullParameter(genderValueChange, "$genderValueChange");
                // From here on, each Object slot is cast to Function1. This holds because the kind
                // 1 constructor only accepts Function1 values for these parameters.
                Function1 militaryStatusValueChange = (Function1) this.$onCharacterClickListener;
                Intrinsics.checkNotNullParameter(militaryStatusValueChange, "$militaryStatusValueChange");
                Function1 birthdayValueChange = (Function1) this.$carInfoVehicleModelClickListener;
                Intrinsics.checkNotNullParameter(birthdayValueChange, "$birthdayValueChange");
                Function1 nationalCodeValueChange = (Function1) this.$carInfoVehicleColorClickListener;
                Intrinsics.checkNotNullParameter(nationalCodeValueChange, "$nationalCodeValueChange");
                Function1 birthCertificateIdValueChange = (Function1) this.$carInfoVehicleProductionYearClickListener;
                Intrinsics.checkNotNullParameter(birthCertificateIdValueChange, "$birthCertificateIdValueChange");
                Function1 birthCertificatePlaceValueChange = (Function1) this.$carInfoVehicleFuelTypeClickListener;
                Intrinsics.checkNotNullParameter(birthCertificatePlaceValueChange, "$birthCertificatePlaceValueChange");
                Function1 maritalStatusValueChange = (Function1) this.$showPlateZoneTypeTemporaryItemNew;
                Intrinsics.checkNotNullParameter(maritalStatusValueChange, "$maritalStatusValueChange");
                Function1 employmentValueChange = (Function1) this.$showPlateZoneTypeTemporaryItemOld;
                Intrinsics.checkNotNullParameter(employmentValueChange, "$employmentValueChange");
                // These three reads mirror the crossed assignments in the kind 1 constructor. If
                // one side is changed alone, phone, email and referrer input will reach the wrong
                // callback.
                Function1 phoneValueChange = (Function1) this.$onSubmitClickListener;
                Intrinsics.checkNotNullParameter(phoneValueChange, "$phoneValueChange");
                Function1 emailValueChange = (Function1) this.$onCaptureClickListener;
                Intrinsics.checkNotNullParameter(emailValueChange, "$emailValueChange");
                Function1 referrerCodeValueChange = (Function1) this.$onImageUpload;
                Intrinsics.checkNotNullParameter(referrerCodeValueChange, "$referrerCodeValueChange");
                // Uses the same flag handling as the kind 0 branch: the lowest bit is set on the
                // first mask and the second mask is passed through as it is.
                PersonalInfoColumnKt.PersonalInfoColumn(state, onContinueButtonClick, firstNameValueChange, lastNameValueChange, fatherNameValueChange, genderValueChange, militaryStatusValueChange, birthdayValueChange, nationalCodeValueChange, birthCertificateIdValueChange, birthCertificatePlaceValueChange, maritalStatusValueChange, employmentValueChange, phoneValueChange, emailValueChange, referrerCodeValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
                return Unit.INSTANCE;
        }
    }
}
