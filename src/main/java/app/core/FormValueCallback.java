/*
 * Adapts form-field events to a single setter, converting the incoming value by switchId before
 * passing it on. Text cases null-check both the setter and the value and pass the String
 * unchanged. FormPairValue cases skip the call when the value is null. Case 15 turns a
 * DateSelected into one hyphen-joined string, and cases 16 and 17 pass the height of a laid-out
 * node's size as an Integer. Every case returns Unit.
 */
package app.core;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import cab.snapp.driver.common.compose.components.carComponents.PlateType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * switchId both picks the conversion and supplies the name reported when the setter is null. Many
 * cases behave the same and differ only in that name, and some repeat it exactly: cases 1, 3, 6,
 * 19, 21 and 22 all forward a String under the same name.
 */
public final class FormValueCallback implements Function1 {
    public final int switchId;
    /**
     * The one setter that every case forwards to. Depending on switchId it receives a Boolean,
     * String, PlateType, FormPairValue or Integer, so it must accept the type its case sends.
     */
    public final Function1 callback;

    public FormValueCallback(Function1 callback, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0: {
                Boolean selected = (Boolean) obj;
                // Unboxing throws on a null Boolean before the setter is reached, so case 0 never
                // forwards null.
                selected.booleanValue();
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$isDebitCardSelected");
                setter.invoke(selected);
                return Unit.INSTANCE;
            }
            case 1: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateA");
                // A null String throws here, so the text setters in cases 1 to 6, 12 to 14 and 18
                // to 24 never receive null.
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 2: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateIranId");
                Intrinsics.checkNotNullParameter(value, "it");
                // Same path as case 1 except for the reported setter name; cases 4, 20 and 23
                // repeat this one exactly.
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 3: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateA");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 4: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateIranId");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 5: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateB");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 6: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateA");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 7: {
                PlateType plateType = (PlateType) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$plateTypeItemClick");
                // A null plate type throws rather than being skipped, unlike the FormPairValue
                // cases.
                Intrinsics.checkNotNullParameter(plateType, "typeOfPlaque");
                setter.invoke(plateType);
                return Unit.INSTANCE;
            }
            case 8: {
                FormPairValue formPairValue = (FormPairValue) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateZoneTypeTemporaryNewItemClick");
                // A null selection is ignored: the setter is not called, but Unit is still
                // returned. Only the setter itself is null-checked.
                if (formPairValue != null) {
                    setter.invoke(formPairValue);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                FormPairValue formPairValue = (FormPairValue) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setCarColor");
                if (formPairValue != null) {
                    setter.invoke(formPairValue);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                FormPairValue formPairValue = (FormPairValue) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setCarModel");
                if (formPairValue != null) {
                    setter.invoke(formPairValue);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                FormPairValue formPairValue = (FormPairValue) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateZoneTypeTemporaryOldItemClick");
                if (formPairValue != null) {
                    setter.invoke(formPairValue);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setAge");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 13: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setCarOwnerName");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 14: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setCarOwnerNationalId");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 15: {
                DateSelected dateSelected = (DateSelected) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$licenseDateValueChange");
                Intrinsics.checkNotNullParameter(dateSelected, "it");
                // The parts are joined in year, month, day order with '-' between them, using each
                // getter's string form. This code adds no padding or other formatting.
                setter.invoke(dateSelected.getYear() + "-" + dateSelected.getMonth() + "-" + dateSelected.getDay());
                return Unit.INSTANCE;
            }
            case 16: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setFooterPanelHeight");
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                // Reads the node's measured size and passes on only its height, boxed as an
                // Integer; the width is dropped.
                setter.invoke(Integer.valueOf(ComposeCompat.intSizeHeight_impl(ComposeCompat.getSize_YbymL2g(layoutCoordinates))));
                return Unit.INSTANCE;
            }
            case 17: {
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setHeightOfDriverInfo");
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                // Identical to case 16 apart from the reported setter name.
                setter.invoke(Integer.valueOf(ComposeCompat.intSizeHeight_impl(ComposeCompat.getSize_YbymL2g(layoutCoordinates))));
                return Unit.INSTANCE;
            }
            case 18: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateB");
                Intrinsics.checkNotNullParameter(value, "it");
                // Same as case 5: forwards a non-null String under the same setter name.
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 19: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateA");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 20: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateIranId");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 21: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateA");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 22: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateA");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 23: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateIranId");
                Intrinsics.checkNotNullParameter(value, "it");
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 24: {
                String value = (String) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setCarInfoVehicleSerialNumber");
                Intrinsics.checkNotNullParameter(value, "it");
                // Forwards the serial-number text unchanged; an empty String is passed through
                // like any other value.
                setter.invoke(value);
                return Unit.INSTANCE;
            }
            case 25: {
                FormPairValue formPairValue = (FormPairValue) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setCarInfoVehicleModel");
                if (formPairValue != null) {
                    setter.invoke(formPairValue);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                FormPairValue formPairValue = (FormPairValue) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setCarInfoVehicleColor");
                if (formPairValue != null) {
                    setter.invoke(formPairValue);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                FormPairValue formPairValue = (FormPairValue) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setCarInfoVehicleProductionYear");
                if (formPairValue != null) {
                    setter.invoke(formPairValue);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                FormPairValue formPairValue = (FormPairValue) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$carInfoVehicleFuelTypeList");
                if (formPairValue != null) {
                    // The setter receives a single FormPairValue here, like the other selection
                    // cases.
                    setter.invoke(formPairValue);
                }
                return Unit.INSTANCE;
            }
            // Any switchId from 29 up, or any negative one, lands here and forwards a non-null
            // FormPairValue in the same way as cases 8 to 11 and 25 to 28.
            default: {
                FormPairValue formPairValue = (FormPairValue) obj;
                Function1 setter = this.callback;
                Intrinsics.checkNotNullParameter(setter, "$setPlateZoneTypeTemporaryNewItem");
                if (formPairValue != null) {
                    setter.invoke(formPairValue);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
