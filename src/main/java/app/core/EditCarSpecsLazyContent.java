/*
 * Builds the list content of the car-specs edit form. Given a LazyListScope, it passes composable
 * lambdas to LazyListScope.i in a fixed order: plate type, plate fields, car model, color,
 * production year, fuel type, serial number, front image, a shared ProfileLazyLambdas entry, back
 * image, a second shared entry, and finally PlateEditor. The constructor only captures the UI
 * state, a Context and the callbacks. invoke gives each item just the state and callbacks it
 * needs, so the form reports edits only through those callbacks.
 */
package app.core;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class EditCarSpecsLazyContent implements Function1 {
    public final Function0 plateTypeClickListener;
    /**
     * uiState is passed to every item built in invoke. Only the two ProfileLazyLambdas entries
     * take no state.
     */
    public final EditCarSpecsUiState uiState;
    public final Function0 onCharacterClickListener;
    public final Function0 showPlateZoneTypeTemporaryItemNew;
    public final Function0 showPlateZoneTypeTemporaryItemOld;
    /**
     * setPlateA, setPlateB and setPlateIranId are one-argument Function1 setters. The click
     * listeners, by contrast, are Function0 and take no argument.
     */
    public final Function1 setPlateA;
    public final Function1 setPlateB;
    public final Function1 setPlateIranId;
    public final Function0 carInfoVehicleModelClickListener;
    public final Function0 carInfoVehicleColorClickListener;
    public final Function0 carInfoVehicleProductionYearClickListener;
    public final Function0 carInfoVehicleFuelTypeClickListener;
    public final Function1 setCarInfoVehicleSerialNumber;
    /**
     * context is passed only to the front and back image items.
     */
    public final Context context;
    /**
     * onCaptureClickListener and onImageUpload are shared by both image items.
     */
    public final ComposableFunction3 onCaptureClickListener;
    public final Function22 onImageUpload;
    public final Function0 onSubmitClickListener;

    /**
     * Stores references without checking them, so a null argument only shows up when invoke runs.
     */
    public EditCarSpecsLazyContent(Function0 plateTypeClickListener, EditCarSpecsUiState uiState, Function0 onCharacterClickListener, Function0 showPlateZoneTypeTemporaryItemNew, Function0 showPlateZoneTypeTemporaryItemOld, Function1 setPlateA, Function1 setPlateB, Function1 setPlateIranId, Function0 carInfoVehicleModelClickListener, Function0 carInfoVehicleColorClickListener, Function0 carInfoVehicleProductionYearClickListener, Function0 carInfoVehicleFuelTypeClickListener, Function1 setCarInfoVehicleSerialNumber, Context context, ComposableFunction3 onCaptureClickListener, Function22 onImageUpload, Function0 onSubmitClickListener) {
        this.plateTypeClickListener = plateTypeClickListener;
        this.uiState = uiState;
        this.onCharacterClickListener = onCharacterClickListener;
        this.showPlateZoneTypeTemporaryItemNew = showPlateZoneTypeTemporaryItemNew;
        this.showPlateZoneTypeTemporaryItemOld = showPlateZoneTypeTemporaryItemOld;
        this.setPlateA = setPlateA;
        this.setPlateB = setPlateB;
        this.setPlateIranId = setPlateIranId;
        this.carInfoVehicleModelClickListener = carInfoVehicleModelClickListener;
        this.carInfoVehicleColorClickListener = carInfoVehicleColorClickListener;
        this.carInfoVehicleProductionYearClickListener = carInfoVehicleProductionYearClickListener;
        this.carInfoVehicleFuelTypeClickListener = carInfoVehicleFuelTypeClickListener;
        this.setCarInfoVehicleSerialNumber = setCarInfoVehicleSerialNumber;
        this.context = context;
        this.onCaptureClickListener = onCaptureClickListener;
        this.onImageUpload = onImageUpload;
        this.onSubmitClickListener = onSubmitClickListener;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Function0 plateTypeClickListener = this.plateTypeClickListener;
        // Every captured value is checked before anything is passed to the scope. A null one
        // throws with the field name prefixed by $, and in that case no item is added.
        Intrinsics.checkNotNullParameter(plateTypeClickListener, "$plateTypeClickListener");
        EditCarSpecsUiState uiState = this.uiState;
        Intrinsics.checkNotNullParameter(uiState, "$uiState");
        Function0 onCharacterClickListener = this.onCharacterClickListener;
        Intrinsics.checkNotNullParameter(onCharacterClickListener, "$onCharacterClickListener");
        Function0 showPlateZoneTypeTemporaryItemNew = this.showPlateZoneTypeTemporaryItemNew;
        Intrinsics.checkNotNullParameter(showPlateZoneTypeTemporaryItemNew, "$showPlateZoneTypeTemporaryItemNew");
        Function0 showPlateZoneTypeTemporaryItemOld = this.showPlateZoneTypeTemporaryItemOld;
        Intrinsics.checkNotNullParameter(showPlateZoneTypeTemporaryItemOld, "$showPlateZoneTypeTemporaryItemOld");
        Function1 setPlateA = this.setPlateA;
        Intrinsics.checkNotNullParameter(setPlateA, "$setPlateA");
        Function1 setPlateB = this.setPlateB;
        Intrinsics.checkNotNullParameter(setPlateB, "$setPlateB");
        Function1 setPlateIranId = this.setPlateIranId;
        Intrinsics.checkNotNullParameter(setPlateIranId, "$setPlateIranId");
        Function0 carInfoVehicleModelClickListener = this.carInfoVehicleModelClickListener;
        Intrinsics.checkNotNullParameter(carInfoVehicleModelClickListener, "$carInfoVehicleModelClickListener");
        Function0 carInfoVehicleColorClickListener = this.carInfoVehicleColorClickListener;
        Intrinsics.checkNotNullParameter(carInfoVehicleColorClickListener, "$carInfoVehicleColorClickListener");
        Function0 carInfoVehicleProductionYearClickListener = this.carInfoVehicleProductionYearClickListener;
        Intrinsics.checkNotNullParameter(carInfoVehicleProductionYearClickListener, "$carInfoVehicleProductionYearClickListener");
        Function0 carInfoVehicleFuelTypeClickListener = this.carInfoVehicleFuelTypeClickListener;
        Intrinsics.checkNotNullParameter(carInfoVehicleFuelTypeClickListener, "$carInfoVehicleFuelTypeClickListener");
        Function1 setCarInfoVehicleSerialNumber = this.setCarInfoVehicleSerialNumber;
        Intrinsics.checkNotNullParameter(setCarInfoVehicleSerialNumber, "$setCarInfoVehicleSerialNumber");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        ComposableFunction3 onCaptureClickListener = this.onCaptureClickListener;
        Intrinsics.checkNotNullParameter(onCaptureClickListener, "$onCaptureClickListener");
        Function22 onImageUpload = this.onImageUpload;
        Intrinsics.checkNotNullParameter(onImageUpload, "$onImageUpload");
        Function0 onSubmitClickListener = this.onSubmitClickListener;
        Intrinsics.checkNotNullParameter(onSubmitClickListener, "$onSubmitClickListener");
        // The LazyListScope receiver is checked last, after all captured fields.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Each item is wrapped by ComposableLambdaKt.composableLambdaInstance with tracking
        // enabled and its own fixed integer key; no two items use the same key. null is passed for
        // the two arguments before the content.
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1806706081, true, new PlateTypeItem(uiState, plateTypeClickListener)), 3, null);
        // NormalPlateFields receives the character-click listener, both temporary plate-zone
        // toggles and the three plate setters.
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(142544790, true, new NormalPlateFields(uiState, onCharacterClickListener, showPlateZoneTypeTemporaryItemNew, showPlateZoneTypeTemporaryItemOld, setPlateA, setPlateB, setPlateIranId)), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-88717929, true, new CarModelItem(uiState, carInfoVehicleModelClickListener)), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-319980648, true, new CarColorItem(uiState, carInfoVehicleColorClickListener)), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-551243367, true, new ProductionYearItem(uiState, carInfoVehicleProductionYearClickListener)), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-782506086, true, new FuelTypeItem(uiState, carInfoVehicleFuelTypeClickListener)), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1013768805, true, new SerialNumberItem(uiState, setCarInfoVehicleSerialNumber)), 3, null);
        // The front and back image items receive the same Context, capture listener and upload
        // callback; only the item type differs.
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1245031524, true, new FrontImageItem(uiState, context, onCaptureClickListener, onImageUpload)), 3, null);
        // The two shared entries come from the single ProfileLazyLambdas.INSTANCE rather than
        // being built per call. One sits between the front and back images, the other between the
        // back image and PlateEditor.
        ProfileLazyLambdas lambdas = ProfileLazyLambdas.INSTANCE;
        LazyListScope.i(lazyListScope, null, null, lambdas.getLambda_1$profile_ProdRelease(), 3, null);
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1707556962, true, new BackImageItem(uiState, context, onCaptureClickListener, onImageUpload)), 3, null);
        LazyListScope.i(lazyListScope, null, null, lambdas.getLambda_2$profile_ProdRelease(), 3, null);
        // PlateEditor comes last and alone receives onSubmitClickListener, so submission is the
        // final entry of the sequence.
        LazyListScope.i(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1042848039, true, new PlateEditor(uiState, onSubmitClickListener)), 3, null);
        return Unit.INSTANCE;
    }
}
