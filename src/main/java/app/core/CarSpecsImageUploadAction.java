/*
 * Runs one of two vehicle-card image uploads, chosen by the int flag fixed at construction: flag 0
 * handles the back image and any other value handles the front image. On invoke it reads the
 * matching image source from the UI state. It calls the stored two-argument callback with the
 * capture type and the path only when that source is a URI source with a non-empty path. In every
 * case it returns Unit.
 */
package app.core;

import cab.snapp.driver.profile.units.carspecs.ui.component.TypeOfImageCapture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CarSpecsImageUploadAction implements Function0 {

    public final Function2<TypeOfImageCapture, String, Unit> onImageUpload;
    /**
     * Chooses the branch in invoke: 0 takes the back image, and every other value, such as 1 or
     * -1, falls to the front-image branch.
     */
    public final int $flags;
    public final EditCarSpecsUiState getAutolayout;

    public CarSpecsImageUploadAction(EditCarSpecsUiState uiState, Function2<TypeOfImageCapture, String, Unit> onImageUpload, int i) {
        this.$flags = i;
        this.getAutolayout = uiState;
        this.onImageUpload = onImageUpload;
    }

    @Override
    public final Object invoke() {
        switch ($flags) {
            case 0:
                EditCarSpecsUiState $uiState = getAutolayout;
                // A null captured state throws here, with $uiState named in the message.
                Intrinsics.checkNotNullParameter($uiState, "$uiState");
                Function2<TypeOfImageCapture, String, Unit> $onImageUpload = this.onImageUpload;
                Intrinsics.checkNotNullParameter($onImageUpload, "$onImageUpload");
                ImageSource2 imageSource = $uiState.getImageResourceBack();
                // A null source, or any ImageSource2 subtype other than UriSource, skips the
                // upload without any signal to the caller.
                if (imageSource != null && imageSource instanceof ImageSource2.UriSource) {
                    ImageSource2.UriSource uriSource = (ImageSource2.UriSource) imageSource;
                    String imagePath = uriSource.getImagePath();
                    // A null or zero-length path also skips the callback, so the upload only ever
                    // receives a usable path.
                    if (imagePath != null && imagePath.length() != 0) {
                        $onImageUpload.invoke(TypeOfImageCapture.VEHICLE_CARD_BACK_IMAGE, uriSource.getImagePath());
                    }
                }
                return Unit.INSTANCE;

            default:
                EditCarSpecsUiState $uiState2 = getAutolayout;
                Intrinsics.checkNotNullParameter($uiState2, "$uiState");
                Function2<TypeOfImageCapture, String, Unit> $onImageUpload2 = this.onImageUpload;
                Intrinsics.checkNotNullParameter($onImageUpload2, "$onImageUpload");
                ImageSource2 imageSource2 = $uiState2.getImageResourceFront();
                if (imageSource2 != null && imageSource2 instanceof ImageSource2.UriSource) {
                    ImageSource2.UriSource uriSource2 = (ImageSource2.UriSource) imageSource2;
                    String imagePath2 = uriSource2.getImagePath();
                    if (imagePath2 != null && imagePath2.length() != 0) {
                        $onImageUpload2.invoke(TypeOfImageCapture.VEHICLE_CARD_FRONT_IMAGE, uriSource2.getImagePath());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
