/*
 * Collects SignupConfirmEvent values from a flow and forwards each one to the presenter. A
 * navigation-button click goes to handleNavigationBtnClick and a submit click goes to
 * handleSubmitClick. The method returns Unit straight away and never suspends.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class NavigationEventEmitter<T> implements FlowCollector {
   public final SignupConfirmPresenter presenter;

   public NavigationEventEmitter(SignupConfirmPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public Object emit(Object event, Continuation continuation) {
      // The untyped bridge casts its argument, so an object of another type fails here with
      // ClassCastException.
      return this.emit((SignupConfirmEvent)event, continuation);
   }

   public final Object emit(SignupConfirmEvent event, Continuation<? super Unit> continuation) {
      if (event instanceof SignupConfirmEvent.NavigationButtonClick) {
         this.presenter.handleNavigationBtnClick();
      } else {
         if (!(event instanceof SignupConfirmEvent.SubmitClick)) {
            // Null events and any other event subtype end up here.
            throw new NoWhenBranchMatchedException();
         }

         this.presenter.handleSubmitClick();
      }

      return Unit.INSTANCE;
   }
}
