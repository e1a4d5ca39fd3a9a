/*
 * Describes a Sentry transaction as a span: it extends Span2 with a name and its
 * TransactionNameSource, an event id, sampling and profiling decisions, its list of child spans,
 * named contexts and extra finish paths. It declares methods only and holds no state or logic.
 */
package app.core;

import io.sentry.Instrumenter;
import io.sentry.MeasurementUnit;
import io.sentry.SpanContext;
import io.sentry.SpanStatus;
import io.sentry.TraceContext;
import io.sentry.metrics.LocalMetricsAggregator;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.TransactionNameSource;

import java.util.List;

public interface SentryTransaction extends Span2 {
    @Override
    void finish();

    @Override
    void finish(SpanStatus spanStatus);

    @Override
    void finish(SpanStatus spanStatus, Timestamp2 finishDate);

    /**
     * The three finish overloads above are marked as overriding Span2; this one and forceFinish
     * are not, and both add a dropIfNoChildren flag and a Hint.
     */
    void finish(SpanStatus spanStatus, Timestamp2 finishDate, boolean dropIfNoChildren, Hint hint);

    void forceFinish(SpanStatus spanStatus, boolean dropIfNoChildren, Hint hint);

    Contexts getContexts();

    @Override
    Object getData(String key);

    @Override
    String getDescription();

    SentryId getEventId();

    @Override
    Timestamp2 getFinishDate();

    /**
     * Returns Action2, the same element type getSpans lists, not Span2.
     */
    Action2 getLatestActiveSpan();

    @Override
    LocalMetricsAggregator getLocalMetricsAggregator();

    String getName();

    @Override
    String getOperation();

    SamplingDecision getSamplingDecision();

    @Override
    SpanContext getSpanContext();

    List<Action2> getSpans();

    @Override
    Timestamp2 getStartDate();

    @Override
    SpanStatus getStatus();

    @Override
    String getTag(String tag);

    @Override
    Throwable getThrowable();

    TransactionNameSource getTransactionNameSource();

    @Override
    boolean isFinished();

    @Override
    boolean isNoOp();

    /**
     * Boxed Boolean return types allow null, so callers must check before unboxing.
     */
    Boolean isProfileSampled();

    Boolean isSampled();

    void scheduleFinish();

    void setContext(String key, Object context);

    @Override
    void setData(String key, Object value);

    @Override
    void setDescription(String description);

    @Override
    void setMeasurement(String name, Number value);

    @Override
    void setMeasurement(String name, Number value, MeasurementUnit unit);

    void setName(String name);

    void setName(String name, TransactionNameSource transactionNameSource);

    @Override
    void setOperation(String operation);

    @Override
    void setStatus(SpanStatus spanStatus);

    @Override
    void setTag(String key, String value);

    @Override
    void setThrowable(Throwable throwable);

    @Override
    Span2 startChild(String operation);

    @Override
    Span2 startChild(String operation, String description);

    Span2 startChild(String operation, String description, Timestamp2 currentDateTime);

    @Override
    Span2 startChild(String operation, String description, Timestamp2 currentDateTime, Instrumenter instrumenter);

    @Override
    Span2 startChild(String operation, String description, Timestamp2 currentDateTime, Instrumenter instrumenter, ChildSpanOptions spanOptions);

    @Override
    Span2 startChild(String operation, String description, ChildSpanOptions spanOptions);

    /**
     * Takes a raw List of baggage headers, so element types are not checked at compile time.
     */
    @Override
    Baggage toBaggageHeader(List thirdPartyBaggageHeaders);

    @Override
    TraceHeaders toSentryTrace();

    @Override
    TraceContext traceContext();

    @Override
    boolean updateEndDate(Timestamp2 endDate);
}
