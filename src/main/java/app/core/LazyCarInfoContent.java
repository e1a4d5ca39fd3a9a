/*
 * Lazy-column builder for the car-info sign-up form. When invoked with a LazyListScope, it hands
 * the scope eleven composable lambdas in a fixed sequence: plate type, plate, car model, car
 * colour, car age, inspection date, insurance date, one shared static entry, the accept checkbox,
 * the owner details and the submit button. Each lambda except the static one is built from uiState
 * and the callbacks that belong to its field. Editing this class means keeping the constructor's
 * parameter order, the field wiring and the sequence in step.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class LazyCarInfoContent implements Callback1 {
    /**
     * One snapshot of form state shared by every stateful item; new state means building a new
     * instance.
     */
    public final CarInfoUiState uiState;
    public final Callback0 plateTypeClick;
    public final Callback0 onCharacterClickListener;
    public final Callback0 showPlateZoneTypeTemporaryNewItem;
    public final Callback0 showPlateZoneTypeTemporaryOldItem;
    /**
     * The three plate setters are Callback1 because they take the edited value, unlike the click
     * callbacks.
     */
    public final Callback1 setPlateA;
    public final Callback1 setPlateB;
    public final Callback1 setPlateIranId;
    public final Callback0 showCarModelDialog;
    public final Callback0 showCarColorDialog;
    public final Callback1 setAge;
    public final Callback0 inspectionDateDialogClick;
    public final Callback0 insuranceDateDialogClick;
    public final Callback0 acceptClick;
    public final Callback0 cancelClick;
    public final Callback1 setCarOwnerName;
    public final Callback1 setCarOwnerNationalId;
    public final Callback0 onContinueButtonClick;

    /**
     * plateTypeClick comes first and uiState second, unlike the field order, so positional callers
     * must follow this signature.
     */
    public LazyCarInfoContent(final Callback0 plateTypeClick, final CarInfoUiState uiState, final Callback0 onCharacterClickListener, final Callback0 showPlateZoneTypeTemporaryNewItem, final Callback0 showPlateZoneTypeTemporaryOldItem, final Callback1 setPlateA, final Callback1 setPlateB, final Callback1 setPlateIranId, final Callback0 showCarModelDialog, final Callback0 showCarColorDialog, final Callback1 setAge, final Callback0 inspectionDateDialogClick, final Callback0 insuranceDateDialogClick, final Callback0 acceptClick, final Callback0 cancelClick, final Callback1 setCarOwnerName, final Callback1 setCarOwnerNationalId, final Callback0 onContinueButtonClick) {
        this.uiState = uiState;
        this.plateTypeClick = plateTypeClick;
        this.onCharacterClickListener = onCharacterClickListener;
        this.showPlateZoneTypeTemporaryNewItem = showPlateZoneTypeTemporaryNewItem;
        this.showPlateZoneTypeTemporaryOldItem = showPlateZoneTypeTemporaryOldItem;
        this.setPlateA = setPlateA;
        this.setPlateB = setPlateB;
        this.setPlateIranId = setPlateIranId;
        this.showCarModelDialog = showCarModelDialog;
        this.showCarColorDialog = showCarColorDialog;
        this.setAge = setAge;
        this.inspectionDateDialogClick = inspectionDateDialogClick;
        this.insuranceDateDialogClick = insuranceDateDialogClick;
        this.acceptClick = acceptClick;
        this.cancelClick = cancelClick;
        this.setCarOwnerName = setCarOwnerName;
        this.setCarOwnerNationalId = setCarOwnerNationalId;
        this.onContinueButtonClick = onContinueButtonClick;
    }

    @Override
    public final Object invoke(final Object o1) {
        final LazyListScope lazyListScope = (LazyListScope) o1;
        final Callback0 plateTypeClick = this.plateTypeClick;
        final CarInfoUiState uiState = this.uiState;
        final Callback0 onCharacterClickListener = this.onCharacterClickListener;
        final Callback0 showPlateZoneTypeTemporaryNewItem = this.showPlateZoneTypeTemporaryNewItem;
        final Callback0 showPlateZoneTypeTemporaryOldItem = this.showPlateZoneTypeTemporaryOldItem;
        final Callback1 setPlateA = this.setPlateA;
        final Callback1 setPlateB = this.setPlateB;
        final Callback1 setPlateIranId = this.setPlateIranId;
        final Callback0 showCarModelDialog = this.showCarModelDialog;
        final Callback0 showCarColorDialog = this.showCarColorDialog;
        final Callback1 setAge = this.setAge;
        final Callback0 inspectionDateDialogClick = this.inspectionDateDialogClick;
        final Callback0 insuranceDateDialogClick = this.insuranceDateDialogClick;
        final Callback0 acceptClick = this.acceptClick;
        final Callback0 cancelClick = this.cancelClick;
        final Callback1 setCarOwnerName = this.setCarOwnerName;
        final Callback1 setCarOwnerNationalId = this.setCarOwnerNationalId;
        final Callback0 onContinueButtonClick = this.onContinueButtonClick;
        // The receiver is checked under its Kotlin receiver name before any item is built.
        ConstraintLayoutContent.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Each composableLambdaInstance call uses its own fixed integer key and tracking turned
        // on. The ten keys here are all distinct; reusing one for another item would mix up their
        // composition identity.
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(364477603, true, new PlateTypeItem(uiState, plateTypeClick)), 3, null);
        // The plate item takes the most callbacks: character click, the new and old temporary-zone
        // choices, and setters for plate parts A, B and the Iran id.
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(1689863628, true, new PlateItem(uiState, onCharacterClickListener, showPlateZoneTypeTemporaryNewItem, showPlateZoneTypeTemporaryOldItem, setPlateA, setPlateB, setPlateIranId)), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(888796267, true, new CarModelItem(uiState, showCarModelDialog)), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(87728906, true, new CarColorItem(uiState, showCarColorDialog)), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-713338455, true, new CarAgeFieldItem(uiState, setAge)), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1514405816, true, new InspectionDateItem(uiState, inspectionDateDialogClick)), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(1979494119, true, new InsuranceDateItem(uiState, insuranceDateDialogClick)), 3, null);
        // This entry takes neither state nor callbacks, so it looks the same whatever uiState
        // holds.
        LazyListScope.i(lazyListScope, null, null, SignUpComposables2.INSTANCE.getLambda_1$auth_ProdRelease(), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(377359397, true, new AcceptCheckboxItem(uiState, acceptClick)), 3, null);
        // Owner details get cancelClick together with the owner name and national-id setters.
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-423707964, true, new CarOwnerDetailsItems(uiState, cancelClick, setCarOwnerName, setCarOwnerNationalId)), 3, null);
        // The submit button reads no uiState; it only fires onContinueButtonClick.
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-2127153718, true, new SubmitButtonItem(onContinueButtonClick)), 3, null);
        // Returns Unit because this is the Kotlin lambda body type.
        return Unit.INSTANCE;
    }
}
