/*
 * Holds the arguments of one of nine composable calls and calls that composable again when invoke
 * receives a Composer and an Integer, so Compose can rerun a single dialog, sheet, card or widget
 * on its own. The $r8$classId set at construction picks the branch: 0 BanningDialog, 1
 * CallActionItemView, 2 ComboBoxView, 3 DatePickerDialog, 4 InRideOfferCard, 5
 * VendorApprovalBottomSheet, 6 MenuModalDialog, 7 OfferPriceWidget, and any other value
 * UpdateDialog. The four Object fields are untyped slots whose meaning depends on that id. Each
 * typed constructor fixes both the id and the slot layout, and invoke casts the slots back in the
 * matching branch.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import cab.snapp.driver.models.dataAccessLayer.entities.ServiceTypeEnum;

import java.util.Date;

import kotlin.Unit;

public final class ComposeDialogLambda implements Function22 {
    /**
     * Branch selector that invoke reads on every call. It is final, so one instance always replays
     * the same composable. Ids 2 and 7 can only come from the general constructor, because no
     * typed constructor sets them.
     */
    public final int $r8$classId;
    /**
     * Holds the Modifier in most branches. It holds the BanningResponse for id 0, the selected
     * Date for id 3 and the UpdateEntity for id 8.
     */
    public final Object $subject;
    /**
     * This slot and the next two carry callbacks, text, state or dates, and which one goes where
     * depends on the id. For id 1, this slot holds onItemClick, the text sits in $argument and the
     * painter in $extra.
     */
    public final Object $action;
    public final Object $argument;
    public final Object $extra;
    /**
     * Boolean passed unchanged to every composable. For ids 0, 3 and 8 it is the first argument;
     * in the other branches it sits in the middle of the argument list.
     */
    public final boolean $expanded;
    /**
     * Change flags the composable was first called with. invoke ORs in 1 and normalises them
     * through updateChangedFlags before the call.
     */
    public final int $$changed;
    /**
     * Bitmask of the parameters that used their default values, passed back unchanged so the
     * replay makes the same choice.
     */
    public final int $$default;

    /**
     * General constructor. The id comes last and the first slot is typed as Modifier, so callers
     * must supply the arguments in the slot order their branch expects. It is the only way to
     * build ids 2 and 7.
     */
    public ComposeDialogLambda(Modifier modifier, Object obj, Object obj2, Object obj3, boolean z, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$subject = modifier;
        this.$action = obj;
        this.$argument = obj2;
        this.$extra = obj3;
        this.$expanded = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch follows the same order: cast the Composer, unbox the Integer only to check
        // its type, null-check the captured values the composable requires, adjust the change
        // flags, then call the composable and return Unit.
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BanningResponse response = (BanningResponse) this.$subject;
                // Slots passed without a check, such as $action here, can be null. A checked slot
                // throws with the quoted slot name if it is null.
                Intrinsics.checkNotNullParameter(response, "$response");
                Function0 cancelButtonClick = (Function0) this.$argument;
                Intrinsics.checkNotNullParameter(cancelButtonClick, "$cancelButtonClick");
                Function22 content = (Function22) this.$extra;
                Intrinsics.checkNotNullParameter(content, "$content");
                // Example: saved flags 0b110 become 0b111 before updateChangedFlags, so the lowest
                // bit is set on every replay whatever the caller passed.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BanningDialogKt.BanningDialog(this.$expanded, response, (Function0) this.$action, cancelButtonClick, content, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String text = (String) this.$argument;
                Intrinsics.checkNotNullParameter(text, "$text");
                Painter painter = (Painter) this.$extra;
                Intrinsics.checkNotNullParameter(painter, "$painter");
                Function0 onItemClick = (Function0) this.$action;
                Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Here the Modifier is passed unchecked, unlike id 2, which rejects a null
                // modifier.
                CallActionItemKt.CallActionItemView((Modifier) this.$subject, text, painter, this.$expanded, onItemClick, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier = (Modifier) this.$subject;
                Intrinsics.checkNotNullParameter(modifier, "$modifier");
                Function0 setOnClickListener = (Function0) this.$action;
                Intrinsics.checkNotNullParameter(setOnClickListener, "$setOnClickListener");
                String hint = (String) this.$extra;
                Intrinsics.checkNotNullParameter(hint, "$hint");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ComboBoxKt.ComboBoxView(modifier, setOnClickListener, (String) this.$argument, hint, this.$expanded, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function0 onDismiss = (Function0) this.$action;
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Neither Date nor the onDateSelected callback is null-checked, so any of them can
                // be null when the picker is rebuilt.
                DatePickerDialogKt.DatePickerDialog(this.$expanded, (Date) this.$subject, (Date) this.$argument, (Function22) this.$extra, onDismiss, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function0 onAcceptRide = (Function0) this.$action;
                Intrinsics.checkNotNullParameter(onAcceptRide, "$onAcceptRide");
                InRideOfferUiState uiState = (InRideOfferUiState) this.$extra;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                Function0 onChangeStatusCollapseClick = (Function0) this.$argument;
                Intrinsics.checkNotNullParameter(onChangeStatusCollapseClick, "$onChangeStatusCollapseClick");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                InRideOfferCardKt.InRideOfferCard((Modifier) this.$subject, onAcceptRide, uiState, this.$expanded, onChangeStatusCollapseClick, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function0 onDismiss = (Function0) this.$action;
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                VendorApprovalUiState uiState = (VendorApprovalUiState) this.$extra;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                Function0 onVendorApprovalConfirmed = (Function0) this.$argument;
                Intrinsics.checkNotNullParameter(onVendorApprovalConfirmed, "$onVendorApprovalConfirmed");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                VendorApprovalBottomSheetKt.VendorApprovalBottomSheet((Modifier) this.$subject, onDismiss, this.$expanded, uiState, onVendorApprovalConfirmed, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MenuDialogItem[] menuItems = (MenuDialogItem[]) this.$argument;
                Intrinsics.checkNotNullParameter(menuItems, "$menuItems");
                Function0 onDismiss = (Function0) this.$action;
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                Function1 onMenuItemClick = (Function1) this.$extra;
                Intrinsics.checkNotNullParameter(onMenuItemClick, "$onMenuItemClick");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MenuDialogKt.MenuModalDialog((Modifier) this.$subject, this.$expanded, menuItems, onDismiss, onMenuItemClick, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String priceText = (String) this.$action;
                Intrinsics.checkNotNullParameter(priceText, "$priceText");
                PriceDisplayState priceState = (PriceDisplayState) this.$argument;
                Intrinsics.checkNotNullParameter(priceState, "$priceState");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The ServiceTypeEnum in $extra is passed without a null check.
                OfferPriceWidgetKt.OfferPriceWidget((Modifier) this.$subject, priceText, priceState, (ServiceTypeEnum) this.$extra, this.$expanded, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
            // Reached for id 8 from its constructor. It is also reached for any id above 7 or
            // below 0 given to the general constructor.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function0 onConfirmDialog = (Function0) this.$argument;
                Intrinsics.checkNotNullParameter(onConfirmDialog, "$onConfirmDialog");
                Function0 onDismissDialog = (Function0) this.$extra;
                Intrinsics.checkNotNullParameter(onDismissDialog, "$onDismissDialog");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                UpdateDialogKt.UpdateDialog(this.$expanded, (Function0) this.$action, (UpdateEntity) this.$subject, onConfirmDialog, onDismissDialog, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds id 1. The text goes to $argument and the click callback to $action, matching the
     * casts in branch 1.
     */
    public ComposeDialogLambda(Modifier modifier, String text, Painter painter, boolean z, Function0 onItemClick, int i, int i2) {
        this.$r8$classId = 1;
        this.$subject = modifier;
        this.$argument = text;
        this.$extra = painter;
        this.$expanded = z;
        this.$action = onItemClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ComposeDialogLambda(Modifier modifier, Function0 onAcceptRide, InRideOfferUiState uiState, boolean z, Function0 onChangeStatusCollapseClick, int i, int i2) {
        this.$r8$classId = 4;
        this.$subject = modifier;
        this.$action = onAcceptRide;
        this.$extra = uiState;
        this.$expanded = z;
        this.$argument = onChangeStatusCollapseClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ComposeDialogLambda(Modifier modifier, Function0 onDismiss, boolean z, VendorApprovalUiState uiState, Function0 onVendorApprovalConfirmed, int i, int i2) {
        this.$r8$classId = 5;
        this.$subject = modifier;
        this.$action = onDismiss;
        this.$expanded = z;
        this.$extra = uiState;
        this.$argument = onVendorApprovalConfirmed;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ComposeDialogLambda(Modifier modifier, boolean z, MenuDialogItem[] menuItems, Function0 onDismiss, Function1 onMenuItemClick, int i, int i2) {
        this.$r8$classId = 6;
        this.$subject = modifier;
        this.$expanded = z;
        this.$argument = menuItems;
        this.$action = onDismiss;
        this.$extra = onMenuItemClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Builds id 3: the selected date goes in $subject, the max date in $argument, the date
     * callback in $extra and the dismiss callback in $action.
     */
    public ComposeDialogLambda(boolean z, Date selectedDate, Date maxDate, Function22 onDateSelected, Function0 onDismiss, int i, int i2) {
        this.$r8$classId = 3;
        this.$expanded = z;
        this.$subject = selectedDate;
        this.$argument = maxDate;
        this.$extra = onDateSelected;
        this.$action = onDismiss;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Builds id 0. The BanningResponse occupies $subject, which branch 0 casts back and
     * null-checks.
     */
    public ComposeDialogLambda(boolean z, BanningResponse response, Function0 onAction, Function0 cancelButtonClick, Function22 content, int i, int i2) {
        this.$r8$classId = 0;
        this.$expanded = z;
        this.$subject = response;
        this.$action = onAction;
        this.$argument = cancelButtonClick;
        this.$extra = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Builds id 8, which the default branch of invoke handles.
     */
    public ComposeDialogLambda(boolean z, Function0 onAction, UpdateEntity updateEntity, Function0 onConfirmDialog, Function0 onDismissDialog, int i, int i2) {
        this.$r8$classId = 8;
        this.$expanded = z;
        this.$action = onAction;
        this.$subject = updateEntity;
        this.$argument = onConfirmDialog;
        this.$extra = onDismissDialog;
        this.$$changed = i;
        this.$$default = i2;
    }
}
