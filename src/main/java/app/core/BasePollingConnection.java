/*
 * Runs network polls one at a time and turns each successful response into an event. poll gets the
 * API from the subclass through getEventPollingRequestApi, lets every registered visitor adjust
 * it, then enqueues the call it returns. The requesting flag, guarded by lock, blocks another poll
 * until the callback, stopPolling or a missing call clears it. Success is reported only while the
 * state is Started and is converted by onSuccessResponse; failure is reported unless the state is
 * Stopping or Stopped.
 */
package app.core;

import cab.snapp.eventmanager.Event;
import cab.snapp.eventmanager.connection.Connection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePollingConnection<R extends BaseResponse> extends PollingConnection {
  public final GsonReader reader;
  public Call<R> pollingCall;
  /**
   * Written only under lock; volatile lets getNetworkRequesting read it without locking.
   */
  public volatile boolean requesting = false;
  public final ReentrantLock lock = new ReentrantLock();
  /**
   * Visitors run in registration order, and registering the same visitor twice keeps one entry.
   */
  public final LinkedHashSet<RequestBuilderVisitor<R>> visitors = new LinkedHashSet<>();

  public BasePollingConnection(String key, GsonReader balyTypeReader, EventManagerLogger logger) {
    super(key, logger);
    this.reader = balyTypeReader;
  }

  public interface RequestBuilderVisitor<R extends BaseResponse> {
    void visit(LocationUpdateApi<R> apiService);
  }

  /**
   * Polling is stopped before the call reference and visitors are dropped.
   */
  @Override public final void release() {
    super.release();
    stopPolling();
    this.pollingCall = null;
    this.visitors.clear();
  }

  @Override public final void stopPolling() {
    super.stopPolling();
    // Any in-flight call is cancelled, then requesting is cleared so a later poll can start.
    Call<R> call = this.pollingCall;
    if (call != null) {
      call.cancel();
    }
    this.lock.lock();
    try {
      this.requesting = false;
    } finally {
      this.lock.unlock();
    }
  }

  @Override public synchronized void poll() {
    this.lock.lock();
    try {
      // The test-and-set happens under lock, so only one caller moves the flag from false to true.
      if (this.requesting) {
        return;
      }
      this.requesting = true;
    } finally {
      this.lock.unlock();
    }
    final LocationUpdateApi<R> apiService = getEventPollingRequestApi();
    Iterator<RequestBuilderVisitor<R>> it = this.visitors.iterator();
    while (it.hasNext()) {
      it.next().visit(apiService);
    }
    // With no API or no call, nothing is enqueued and the else branch clears the flag. Otherwise
    // no later poll could start.
    Call<R> updateLocationRequest = apiService != null ? apiService.getUpdateLocationRequest() : null;
    this.pollingCall = updateLocationRequest;
    if (updateLocationRequest != null) {
      updateLocationRequest.enqueue(new ErrorHandlingCallback<R>(this.reader) {
        @Override
        public void onSuccess(R response) {
          BasePollingConnection<R> basePollingConnection = BasePollingConnection.this;
          // In any state other than Started, nothing is reported and requesting is left set until
          // stopPolling clears it.
          if (basePollingConnection.getState() == Connection.State.Started) {
            basePollingConnection.actionStreamHost.notify(NoOpHandler.INSTANCE);
            ReentrantLock lock = basePollingConnection.lock;
            lock.lock();
            try {
              basePollingConnection.requesting = false;
            } finally {
              lock.unlock();
            }
            Event onSuccessResponse = basePollingConnection.onSuccessResponse(response);
            if (onSuccessResponse != null) {
              basePollingConnection.eventStreamHost.notify(onSuccessResponse);
            }
          }
        }

        @Override
        public void onFailure(BalyErrorModel errorModel, Outcome failureData) {
          BasePollingConnection<R> basePollingConnection = BasePollingConnection.this;
          if (basePollingConnection.getState() != Connection.State.Stopped && basePollingConnection.getState() != Connection.State.Stopping) {
            basePollingConnection.actionStreamHost.notify(new FailureResult(errorModel, failureData));
            ReentrantLock lock = basePollingConnection.lock;
            lock.lock();
            try {
              basePollingConnection.requesting = false;
            } finally {
              lock.unlock();
            }
          }
        }
      });
    } else {
      this.lock.lock();
      try {
        this.requesting = false;
      } finally {
        this.lock.unlock();
      }
    }
  }

  public abstract LocationUpdateApi<R> getEventPollingRequestApi();

  public abstract Event onSuccessResponse(R r);

  public final boolean getNetworkRequesting() {
    return this.requesting;
  }

  public final void addRequestBuilderVisitor(RequestBuilderVisitor<R> visitor) {
    Intrinsics.checkNotNullParameter(visitor, "visitor");
    this.visitors.add(visitor);
  }

  public final void removeRequestBuilderVisitor(RequestBuilderVisitor<R> visitor) {
    Intrinsics.checkNotNullParameter(visitor, "visitor");
    this.visitors.remove(visitor);
  }
}
