/*
 * A Flow that emits nothing: collect never touches the collector and returns Unit at once, and
 * INSTANCE is the only instance.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class NoOpCollector implements Flow {
  public static final NoOpCollector INSTANCE = new NoOpCollector();
  
  private NoOpCollector() {}
  
  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
    return Unit.INSTANCE;
  }
}
