/*
 * Two function objects, each holding every argument of one composable call, CaptureImageView or
 * PredefinedMessagesAndSendMessageView, so that call can be run again with a fresh Composer.
 * Calling either with a composer and an integer ignores the integer. It reruns the composable with
 * the stored values and passes the stored flag word, with its lowest bit set, through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;

final class ScreenContentKt$CaptureImageView$1 implements Function22<Composer, Integer, Unit> {
    final String $description;
    final boolean $enabled;
    final int $$changed;
    final ImageSource $imageData;
    final Function0<Unit> $onCaptureClickListener;
    final Function0<Unit> $onImageUploadClickListener;
    final String $title;
    final boolean $uploadButtonEnabled;
    /**
     * The boxed entry point. It unboxes num, so a null Integer throws NullPointerException, then
     * returns Unit.
     */
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The parameters arrive in the same order the invoke call passes them on, so changing one side
     * means changing the other.
     */
    ScreenContentKt$CaptureImageView$1(String str, String str2, Function0<Unit> function0, ImageSource imageSource, Function0<Unit> function02, boolean z, boolean z2, int i) {
        this.$title = str;
        this.$description = str2;
        this.$onCaptureClickListener = function0;
        this.$imageData = imageSource;
        this.$onImageUploadClickListener = function02;
        this.$uploadButtonEnabled = z;
        this.$enabled = z2;
        this.$$changed = i;
    }

    /**
     * i is unused. Only the captured flags, OR-ed with 1, reach CaptureImageView.
     */
    public final void invoke(Composer composer, int i) {
        ScreenContentKt.CaptureImageView(this.$title, this.$description, this.$onCaptureClickListener, this.$imageData, this.$onImageUploadClickListener, this.$uploadButtonEnabled, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}

final class RideChatKt$PredefinedMessagesAndSendMessageView$1 implements Function22<Composer, Integer, Unit> {
    final int $$dirty;
    final Integer $autoSum;
    final boolean $isReleaseOrCanceled;
    final LazyListState $lazyListState;
    final Function1<? super String, Unit> $sendMessage;
    final boolean $shouldShowPredefinedMessages;
    final List<String> $tags;
    final Function22<? super Integer, ? super String, Unit> $messagePredefineItemClick;
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * $autoSum is the seventh argument and the flag word the last. The field assignment order here
     * does not matter.
     */
    RideChatKt$PredefinedMessagesAndSendMessageView$1(boolean z, List<String> list, Function22<? super Integer, ? super String, Unit> function2, Function1<? super String, Unit> function1, boolean z2, LazyListState lazyListState, Integer num, int i) {
        this.$isReleaseOrCanceled = z;
        this.$tags = list;
        this.$messagePredefineItemClick = function2;
        this.$sendMessage = function1;
        this.$shouldShowPredefinedMessages = z2;
        this.$lazyListState = lazyListState;
        this.$$dirty = i;
        this.$autoSum = num;
    }

    /**
     * The stored $$dirty word, with its lowest bit set, becomes the composable's flag argument.
     * The incoming i is ignored.
     */
    public final void invoke(Composer composer, int i) {
        RideChatKt.PredefinedMessagesAndSendMessageView(this.$isReleaseOrCanceled, this.$tags, this.$messagePredefineItemClick, this.$sendMessage, this.$shouldShowPredefinedMessages, this.$lazyListState, this.$autoSum, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
    }
}
