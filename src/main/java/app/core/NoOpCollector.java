package app.core;

import kotlin.Unit;

public final class NoOpCollector implements Flow {
  public static final NoOpCollector INSTANCE = new NoOpCollector();
  
  private NoOpCollector() {}
  
  @Override
  public Object collect(FlowCollector<?> collector, Continuation<? super Unit> continuation) {
    // Returns at once without calling the collector, so nothing is emitted.
    return Unit.INSTANCE;
  }
}
