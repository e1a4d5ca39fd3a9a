package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public interface StateStore<State, Event> {
  State getValue();

  /**
   * The collector may accept a supertype of Event, so one collector can serve several stores.
   */
  void collectEvents(FlowCollector<? super Event> collector);

  void emit(Function1<? super State, ? extends State> stateReducer);

  void update(Function1<? super State, ? extends State> stateReducer);

  /**
   * Updates with a two-argument reducer (for example RootUiState::showFakeAppDialog) and the
   * argument to pass it.
   */
  default <A> void update(Function2<? super State, ? super A, ? extends State> stateReducer, A argument) {
    update(state -> stateReducer.invoke(state, argument));
  }

  StatefulPresenter<State, Event> getPresenterHandler();

}
