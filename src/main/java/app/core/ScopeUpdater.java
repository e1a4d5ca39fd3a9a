/*
 * Adapts a generic two-argument invoke into one of many composable calls, picked by kind. Each
 * call gets the stored receiver, the Composer passed as the first argument, and the stored flags
 * with the low bit set after they pass through updateChangedFlags. Most kinds cast receiver to a
 * state type and call its View method. Kinds 3, 6 and 7 and the default instead pass receiver to a
 * top-level function, and every branch returns Unit.INSTANCE, so invoke never returns null.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderPresenter;

import kotlin.Unit;

// Re-invokes the composable of the stored receiver with its changed flags, chosen by kind.
public final class ScopeUpdater implements Function2 {
    /**
     * Must match the runtime type of receiver: each case casts receiver, so a mismatched pair
     * fails with ClassCastException.
     */
    public final int kind;
    /**
     * Typed as Object; each branch casts it to the type that branch needs.
     */
    public final Object receiver;
    /**
     * Changed flags captured at creation and reused on every invoke; the low bit is always set
     * before updateChangedFlags.
     */
    public final int flags;

    public ScopeUpdater(Object receiver, int flags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        // Only the first argument is used; the changed value supplied by the caller plays no part
        // in the call.
        Composer composer = (Composer) object;
        // Kinds 0 through 28 each have their own case; any other value, including a negative one,
        // reaches the default branch.
        switch (kind) {
            // Each numbered case pairs one receiver type with its composable, so supporting a new
            // type needs a new case here and instances created with that kind.
            case 0: {
                ((Pair) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((ProfileState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ((DashboardState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // ChatState is rendered by the top-level BodyView instead of a member View, with
                // receiver as the first argument.
                ChatBodyKt.BodyView((ChatState) this.receiver, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ((RideTripRecord) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ((RideProposeAction) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // ImagePath receivers go to the PictureView in ImagePathPictureKt; the next case
                // sends ImageResource to a different PictureView in ImageResourcePictureKt.
                ImagePathPictureKt.PictureView((ImagePath) this.receiver, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                ImageResourcePictureKt.PictureView((ImageResource) this.receiver, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                ((AppBarState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                ((EditBankAccountState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                ((CarInfoState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                ((CarRegisterState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                ((EditPersonalState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                ((EditPhoneNumbersState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                ((InRideCardState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                ((DocumentUploaderPresenter) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                ((EditTaskListActionState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                ((FailureState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                ((RideHistoryState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                ((DrawerContentState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                ((ProfileDetailsState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                ((PersonalInfoState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                ((CarDetailsState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                ((CarList) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                ((PicturePath) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                ((CarSummaryState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                ((App) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                ((ProfileCardState) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                ((AppContent) this.receiver).View(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Reached by any kind outside 0 to 28, so receiver must then be a LabelFieldData or
            // the cast fails.
            default: {
                LabelFieldKt.LabelFieldView((LabelFieldData) this.receiver, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
