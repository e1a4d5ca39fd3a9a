/*
 * No-argument callback that sends one of four MapEvent button-click events to the owning
 * MessageDetailView's event handler, choosing the event by the index fixed at construction.
 */
package app.core;

import kotlin.Unit;

public final class ButtonClickAction2 implements Function0 {
	/**
	 * Selects the event: 0 is the first button, 1 the second and 2 the third.
	 */
	public final int index;
	public final MessageDetailView owner;

	public ButtonClickAction2(MessageDetailView box, final int n) {
		index = n;
		owner = box;
	}

	@Override
	public final Object invoke() {
		final int index = this.index;
		switch (index) {
			case 0: {
				final MessageDetailView this$0 = this.owner;
				Intrinsics.checkNotNullParameter((Object)this$0, "this$0");
				this$0.eventHandler.handleEvent(MapEvent.FirstButtonClicked.INSTANCE);
				return Unit.INSTANCE;
			}
			case 1: {
				final MessageDetailView this$2 = this.owner;
				Intrinsics.checkNotNullParameter((Object)this$2, "this$0");
				this$2.eventHandler.handleEvent(MapEvent.SecondButtonClicked.INSTANCE);
				return Unit.INSTANCE;
			}
			case 2: {
				final MessageDetailView this$3 = this.owner;
				Intrinsics.checkNotNullParameter((Object)this$3, "this$0");
				this$3.eventHandler.handleEvent(MapEvent.ThirdButtonClicked.INSTANCE);
				return Unit.INSTANCE;
			}
			// Any other index, including a negative one, sends FourthButtonClicked.
			default: {
				final MessageDetailView this$4 = this.owner;
				Intrinsics.checkNotNullParameter((Object)this$4, "this$0");
				this$4.eventHandler.handleEvent(MapEvent.FourthButtonClicked.INSTANCE);
				return Unit.INSTANCE;
			}
		}
	}
}
