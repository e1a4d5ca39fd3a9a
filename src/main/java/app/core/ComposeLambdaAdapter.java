/*
 * Wraps one of ten composable calls as a two-argument function that is later invoked with a
 * Composer and an int. Each constructor stores up to three captured arguments in first, second and
 * third, plus two int flag values, and sets kind either to a fixed value or to one supplied by the
 * caller. invoke switches on kind to a private method, which casts the three slots back to the
 * types its target expects, calls that composable and returns Unit.INSTANCE. The int argument of
 * invoke is never read; every target uses the stored flags instead.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState;

import java.util.List;

import kotlin.Unit;

public final class ComposeLambdaAdapter implements TwoArgFunction {
    /**
     * Selects the target in invoke: 0 to 8 map to one case each, and every other value, including
     * the 9 set by the List constructor, goes to ipgProviderList.
     */
    public final int kind;
    public final int $changed;

    /**
     * The three slots carry different types per kind, so a constructor must place each argument
     * where the matching method casts it, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int $$default;

    /**
     * Fixes kind to 4, so invoke calls timer, which reads otpTimer, onFinish and content from
     * first, second and third in that order.
     */
    public ComposeLambdaAdapter(
            final int $changed,
            final OtpTimer otpTimer,
            final NoArgFunction onFinish,
            final TripleArgFunction content,
            final int $$default
    ) {
        this.kind = 4;
        this.$changed = $changed;
        this.first = otpTimer;
        this.second = onFinish;
        this.third = content;
        this.$$default = $$default;
    }

    /**
     * Takes kind from the caller. With kind 5 or 6 the stored object is read back as
     * TextFieldModel or TextDialogField, so it has to be an instance of that type as well as of
     * InputFieldState.
     */
    public ComposeLambdaAdapter(
            final InputFieldState $inputFieldState,
            final int $changed,
            final TwoArgFunction $onValueChange,
            final Object $errorStateList,
            final int $$default,
            final int kind
    ) {
        this.kind = kind;
        this.first = $inputFieldState;
        this.$changed = $changed;
        this.second = $onValueChange;
        this.third = $errorStateList;
        this.$$default = $$default;
    }

    /**
     * Takes kind from the caller and stores the arguments in slot order; the Marker2 value in
     * second must also satisfy whatever cast the chosen kind applies to second.
     */
    public ComposeLambdaAdapter(
            final Object first,
            final Marker2 callback,
            final Object third,
            final int $changed,
            final int $$default,
            final int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = callback;
        this.third = third;
        this.$changed = $changed;
        this.$$default = $$default;
    }

    /**
     * Fixes kind to 8 for textErrorView; the parameter order differs from the slots, with message
     * going to second and the modifier to first.
     */
    public ComposeLambdaAdapter(final String $message, final Modifier $modifier, final Alignment $alignment, final int $changed, final int $$default) {
        this.kind = 8;
        this.second = $message;
        this.first = $modifier;
        this.third = $alignment;
        this.$changed = $changed;
        this.$$default = $$default;
    }

    /**
     * Fixes kind to 9, which invoke reaches through its default branch; onClick is stored in
     * third, where ipgProviderList reads it.
     */
    public ComposeLambdaAdapter(final Modifier $modifier, final List $ipgProviders, final int $changed,
                                final OneArgFunction $onClick, final int $$default) {
        this.kind = 9;
        this.first = $modifier;
        this.second = $ipgProviders;
        this.$changed = $changed;
        this.third = $onClick;
        this.$$default = $$default;
    }

    /**
     * Stores the modifier in first, the slot that messagesButton, detailPageItem,
     * financialTransactionCard, infoCell, textErrorView and ipgProviderList cast to Modifier; kind
     * comes from the caller.
     */
    public ComposeLambdaAdapter(final Object second, final Object third, final Modifier $modifier,
                                final int $changed, final int $$default, final int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = $modifier;
        this.$changed = $changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // first must be a Composer and second a boxed Integer; a null second fails on unboxing
        // with NullPointerException.
        switch (this.kind) {
            case 0:
                return this.messagesButton((Composer) first, (int) second);
            case 1:
                return this.detailPageItem((Composer) first, (int) second);
            case 2:
                return this.financialTransactionCard((Composer) first, (int) second);
            case 3:
                return this.infoCell((Composer) first, (int) second);
            case 4:
                return this.timer((Composer) first, (int) second);
            case 5:
                return this.itemTextField((Composer) first, (int) second);
            case 6:
                return this.itemTextDialogField((Composer) first, (int) second);
            case 7:
                return this.supportNoteSticker((Composer) first, (int) second);
            case 8:
                return this.textErrorView((Composer) first, (int) second);
            default:
                return this.ipgProviderList((Composer) first, (int) second);
        }
    }

    /**
     * Kinds 0 to 3 and 8 share one flag convention: the stored $changed is ORed with 1 and passed
     * through updateChangedFlags, while $$default goes through untouched. For example, a stored
     * $changed of 6 becomes 7 before updateChangedFlags sees it.
     */
    private Unit messagesButton(final Composer $composer, final int $changed) {
        NoArgFunction onMessagesButtonClick = (NoArgFunction) this.second;
        NullChecks.checkNotNullParameter(onMessagesButtonClick, "$onMessagesButtonClick");
        MessagesUiState messagesState = (MessagesUiState) this.third;
        NullChecks.checkNotNullParameter(messagesState, "$messagesState");
        MessagesUIComposable.MessagesButton((Modifier) this.first, onMessagesButtonClick, messagesState, $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$$default);
        return Unit.INSTANCE;
    }

    /**
     * Only the key in second goes through NullChecks; the String in third and the Modifier in
     * first are passed as stored.
     */
    private Unit detailPageItem(final Composer $composer, final int $changed) {
        String key = (String) this.second;
        NullChecks.checkNotNullParameter(key, "$key");
        DetailPageItemKt.DetailPageItem(key,
                (String) this.third,
                (Modifier) this.first,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$$default);
        return Unit.INSTANCE;
    }

    private Unit financialTransactionCard(final Composer $composer, final int $changed) {
        FinancialUiState.FinancialTransactionInfo financialTransactionInfo = (FinancialUiState.FinancialTransactionInfo) this.second;
        NullChecks.checkNotNullParameter(financialTransactionInfo, "$financialTransactionInfo");
        FinancialUiState.BikerFinancialScreenType currentScreen = (FinancialUiState.BikerFinancialScreenType) this.third;
        NullChecks.checkNotNullParameter(currentScreen, "$currentScreen");
        FinancialCardKt.FinancialTransactionCard(financialTransactionInfo,
                currentScreen,
                (Modifier) this.first,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$$default);
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other targets, none of the three slots is passed to NullChecks here; all are cast
     * straight through.
     */
    private Unit infoCell(final Composer $composer, final int $changed) {
        InformationViewKt.InfoCell((String) this.second,
                (InfoCellContent) this.third,
                (Modifier) this.first,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$$default);
        return Unit.INSTANCE;
    }

    /**
     * Kinds 4 to 7 and the default branch use the opposite convention: the stored $changed is
     * passed as an ordinary argument, and it is $$default that is ORed with 1 and sent through
     * updateChangedFlags, with no separate default mask argument.
     */
    private Unit timer(final Composer $composer, final int $changed) {
        OtpTimer otpTimer = (OtpTimer) this.first;
        NullChecks.checkNotNullParameter(otpTimer, "$otpTimer");
        NoArgFunction onFinish = (NoArgFunction) this.second;
        NullChecks.checkNotNullParameter(onFinish, "$onFinish");
        TripleArgFunction content = (TripleArgFunction) this.third;
        NullChecks.checkNotNullParameter(content, "$content");
        OtpTimerView.Timer(
                this.$changed,
                otpTimer,
                onFinish,
                content,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
        return Unit.INSTANCE;
    }

    private Unit itemTextField(final Composer $composer, final int $changed) {
        TextFieldModel itemTextField = (TextFieldModel) this.first;
        NullChecks.checkNotNullParameter(itemTextField, "$itemTextField");
        TwoArgFunction onValueChange = (TwoArgFunction) this.second;
        NullChecks.checkNotNullParameter(onValueChange, "$onValueChange");
        List errorStateList = (List) this.third;
        NullChecks.checkNotNullParameter(errorStateList, "$errorStateList");
        PetrolScreenKt.ItemTextField(itemTextField,
                this.$changed,
                onValueChange,
                errorStateList,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
        return Unit.INSTANCE;
    }

    private Unit itemTextDialogField(final Composer $composer, final int $changed) {
        TextDialogField itemTextDialogField = (TextDialogField) this.first;
        NullChecks.checkNotNullParameter(itemTextDialogField, "$itemTextDialogField");
        TwoArgFunction onListItemClick = (TwoArgFunction) this.second;
        NullChecks.checkNotNullParameter(onListItemClick, "$onListItemClick");
        OneArgFunction onShowRadioDialogFunction = (OneArgFunction) this.third;
        NullChecks.checkNotNullParameter(onShowRadioDialogFunction, "$onShowRadioDialogFunction");
        // onListItemClick is checked as a TwoArgFunction but handed over cast to ComposeLambda2,
        // so it must be an instance of both types.
        PetrolScreenKt.ItemTextDialogField(itemTextDialogField,
                this.$changed,
                (ComposeLambda2) onListItemClick,
                onShowRadioDialogFunction,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
        return Unit.INSTANCE;
    }

    private Unit supportNoteSticker(final Composer $composer, final int $changed) {
        OneArgFunction onBannerClicked = (OneArgFunction) this.second;
        NullChecks.checkNotNullParameter(onBannerClicked, "$onBannerClicked");
        OneArgFunction onBannerGotItClick = (OneArgFunction) this.third;
        NullChecks.checkNotNullParameter(onBannerGotItClick, "$onBannerGotItClick");
        // The SupportBanner in first is passed without a NullChecks call, while both banner
        // callbacks get one.
        SupportNoteStickerKt.SupportNoteSticker((SupportBanner) this.first,
                onBannerClicked,
                onBannerGotItClick,
                this.$changed,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
        return Unit.INSTANCE;
    }

    private Unit textErrorView(final Composer $composer, final int $changed) {
        String message = (String) this.second;
        NullChecks.checkNotNullParameter(message, "$message");
        Alignment alignment = (Alignment) this.third;
        NullChecks.checkNotNullParameter(alignment, "$alignment");
        TextErrorViewKt.TextErrorView(message,
                (Modifier) this.first,
                alignment,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$$default);
        return Unit.INSTANCE;
    }

    /**
     * Only the provider list and click handler go through NullChecks; the Modifier in first is
     * passed as stored.
     */
    private Unit ipgProviderList(final Composer $composer, final int $changed) {
        List ipgProviders = (List) this.second;
        NullChecks.checkNotNullParameter(ipgProviders, "$ipgProviders");
        OneArgFunction onClick = (OneArgFunction) this.third;
        NullChecks.checkNotNullParameter(onClick, "$onClick");
        TopUpContent.ipgProviderList((Modifier) this.first,
                ipgProviders,
                this.$changed,
                onClick,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
        return Unit.INSTANCE;
    }
}
