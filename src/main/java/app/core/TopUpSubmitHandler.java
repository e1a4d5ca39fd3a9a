/*
 * Click callback for the top-up screen's submit action. It reads the current UI state and the text
 * field of the method on the selected tab. It then sends one Submit event, carrying the tab, that
 * text and the selected provider, to the screen's event handler.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

public final class TopUpSubmitHandler implements Function0 {
   /**
    * The four MutableState fields and the State field are the live Compose states captured from
    * the screen. They are read when the callback runs, not when it is built.
    */
   public final MutableState $textBankMethod$delegate;
   public final MutableState $textPartnerCardMethod$delegate;
   public final MutableState $textUssdMethod$delegate;
   public final State $uiState$delegate;
   public final MutableState $selectedProvider$delegate;
   public final TopUpScreenHolder screenHolder;

   public TopUpSubmitHandler(final TopUpScreenHolder screenHolder, final State uiState, final MutableState textBankMethod, final MutableState textPartnerCardMethod, final MutableState textUssdMethod, final MutableState selectedProvider) {
      this.screenHolder = screenHolder;
      this.$uiState$delegate = uiState;
      this.$textBankMethod$delegate = textBankMethod;
      this.$textPartnerCardMethod$delegate = textPartnerCardMethod;
      this.$textUssdMethod$delegate = textUssdMethod;
      this.$selectedProvider$delegate = selectedProvider;
   }

   @Override
   public final Object invoke() {
      TopUpScreenHolder screenHolder = this.screenHolder;
      // Each captured reference is checked for null before use, so a missing state throws here
      // instead of inside the event.
      Intrinsics.checkNotNullParameter(screenHolder, "this$0");
      State uiState = this.$uiState$delegate;
      Intrinsics.checkNotNullParameter(uiState, "$uiState$delegate");
      State textBankMethod = this.$textBankMethod$delegate;
      Intrinsics.checkNotNullParameter(textBankMethod, "$textBankMethod$delegate");
      State textPartnerCardMethod = this.$textPartnerCardMethod$delegate;
      Intrinsics.checkNotNullParameter(textPartnerCardMethod, "$textPartnerCardMethod$delegate");
      State textUssdMethod = this.$textUssdMethod$delegate;
      Intrinsics.checkNotNullParameter(textUssdMethod, "$textUssdMethod$delegate");
      State selectedProvider = this.$selectedProvider$delegate;
      Intrinsics.checkNotNullParameter(selectedProvider, "$selectedProvider$delegate");
      // Tab positions map 0 to bank, 1 to partner card and 2 to USSD, and any other position gives
      // empty text.
      int tabPosition = ((TopUpUiState) uiState.getValue()).getTabPosition();
      // Text of the method belonging to the selected tab
      String text = tabPosition != 0
              ? tabPosition != 1 ? tabPosition != 2 ? "" : (String) textUssdMethod.getValue() : (String) textPartnerCardMethod.getValue()
              : (String) textBankMethod.getValue();
      // The provider state holds a Number that is sent as an int. The tab position is read from
      // the state again rather than reused from tabPosition.
      screenHolder.eventHandler.handleEvent(new TopUpEvent.Submit(((TopUpUiState) uiState.getValue()).getTabPosition(), text, ((Number) selectedProvider.getValue()).intValue()));
      return Unit.INSTANCE;
   }
}
