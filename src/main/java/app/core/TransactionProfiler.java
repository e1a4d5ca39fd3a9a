/*
 * A profiler bound to Sentry transactions. It can be started, closed and queried for running
 * state. onTransactionFinish receives the finished transaction with its spans and options.
 */
package app.core;

import io.sentry.SentryOptions;

import java.util.List;

public interface TransactionProfiler {

    io.sentry.m onTransactionFinish(final SentryTransaction transaction, final List<SpanRecord> spans, final SentryOptions options);

    void bindTransaction(final SentryTransaction transaction);

    void start();

    void close();

    boolean isRunning();

}
