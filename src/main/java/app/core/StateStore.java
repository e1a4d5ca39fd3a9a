package app.core;

public interface StateStore<State, Event> {
  State getValue();

  /**
   * The collector may accept a supertype of Event, so one collector can serve several stores.
   */
  void collectEvents(EventCollector<? super Event> collector);

  void emit(StateTransform<? super State, ? extends State> stateReducer);

  void update(StateTransform<? super State, ? extends State> stateReducer);

  StatefulPresenter<State, Event> getPresenterHandler();

}
