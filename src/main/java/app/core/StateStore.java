package app.core;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public interface StateStore<State, Event> {
  State getValue();

  /**
   * The collector may accept a supertype of Event, so one collector can serve several stores.
   */
  void collectEvents(FlowCollector<? super Event> collector);

  void emit(Function1<? super State, ? extends State> stateReducer);

  void update(Function1<? super State, ? extends State> stateReducer);

  StatefulPresenter<State, Event> getPresenterHandler();

}
