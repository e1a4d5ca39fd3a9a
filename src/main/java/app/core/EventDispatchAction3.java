/*
 * Turns a no-argument callback into one fixed ride UI event. The index given at construction picks
 * which RideUiEvent singleton is passed to the owner view's stateStore each time the callback
 * runs. One class therefore serves the toolbar back button, the current-state actions, call, chat,
 * navigation, support, passenger details and the error dialog, with one instance per action. Every
 * call returns Unit, so an instance fits wherever a Function0 is expected.
 */
package app.core;

import kotlin.Unit;

public final class EventDispatchAction3 implements Function0 {
  /**
   * Not range-checked: 0 to 11 select the explicit cases, and any other value, such as 12 or -1,
   * falls to the default.
   */
  public final int index;
  public final InRideComposeView owner;

  /**
   * The owner is stored here but is only null-checked when the callback runs.
   */
  public EventDispatchAction3(InRideComposeView owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    // For example, an instance built with index 7 sends NavigationClicked on every invocation and
    // never another event.
    switch (index) {
      case 0: {
        InRideComposeView owner = this.owner;
        // Throws before dispatch if the owner is null, so no event is sent.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.ToolbarBackClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      case 1: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.CurrentStatePrimaryClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      case 2: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.CurrentStateSecondaryClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      case 3: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.CurrentStateTertiaryClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      case 4: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.CurrentStateDetailsClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      case 5: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.CallClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      case 6: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.ChatClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      case 7: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.NavigationClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      case 8: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.SupportClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      case 9: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.PassengerDetailsClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      case 10: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Confirm (10) and dismiss (11) of the error dialog are separate events, so the store can
        // tell them apart.
        owner.stateStore.handleEvent(RideUiEvent.ErrorDialogConfirmed.INSTANCE);
        return Unit.INSTANCE;
      }
      case 11: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.ErrorDialogDismissed.INSTANCE);
        return Unit.INSTANCE;
      }
      // The fallback sends CurrentStateMoreClicked, so a new case must use an index not already
      // taken by 0 to 11.
      default: {
        InRideComposeView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.stateStore.handleEvent(RideUiEvent.CurrentStateMoreClicked.INSTANCE);
        return Unit.INSTANCE;
      }
    }
  }
}
