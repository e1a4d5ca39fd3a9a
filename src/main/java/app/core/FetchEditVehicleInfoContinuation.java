/*
 * Keeps the suspended state of fetchEditVehicleInfo on EditCarSpecsInteractor between suspension
 * points. L$0 to L$2 save locals across resumption, label holds the point to resume at, and result
 * carries the value delivered on resume. invokeSuspend stores that value and re-enters
 * fetchEditVehicleInfo$driver with null arguments and this object, and the method reads its saved
 * state from these fields.
 */
package app.core;

import cab.snapp.driver.profile.units.carspecs.api.EditCarSpecsActions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * For each entry, i gives the suspension index, n the local name and s the field holding it; at
 * index 0, for example, L$0, L$1 and L$2 hold this, dataProvider and editCarSpecsActions.
 */
@DebugMetadata(c = "cab.snapp.driver.profile.units.carspecs.EditCarSpecsInteractor", f = "EditCarSpecsInteractor.kt", i = {
        0,
        0,
        0,
        1,
        1,
        1,
        2
}, l = {
        256,
        257,
        263
}, m = "fetchEditVehicleInfo", n = {
        "this",
        "dataProvider",
        "editCarSpecsActions",
        "this",
        "editCarSpecsActions",
        "profileConfigEntity",
        "this"
}, s = {
        "L$0",
        "L$1",
        "L$2",
        "L$0",
        "L$1",
        "L$2",
        "L$0"
})
public final class FetchEditVehicleInfoContinuation extends ContinuationImpl {
    public EditCarSpecsInteractor L$0;
    public Object L$1;
    public EditCarSpecsActions L$2;
    public Object result;
    public int label;
    public final EditCarSpecsInteractor outerInteractor;

    public FetchEditVehicleInfoContinuation(EditCarSpecsInteractor $outer, Continuation<? super FetchEditVehicleInfoContinuation> $completion) {
        super((Continuation) $completion);
        this.outerInteractor = $outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags label as a resumption of this continuation, while the low bits keep
        // the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.outerInteractor.fetchEditVehicleInfo$driver(null, null, this);
    }
}
