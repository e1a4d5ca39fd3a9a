/*
 * Singleton implementation of LifecycleEvent that keeps no state of its own and forwards every
 * call to Sentry's global API. Each call takes one of three routes: straight to a static Sentry
 * method, to the hub returned by Sentry.getCurrentHub() at that moment, or to a SentryHubHelper
 * overload that receives this delegate. Because the current hub is looked up on each call, results
 * follow whatever hub Sentry has bound at the time.
 */
package app.core;

import io.sentry.Breadcrumb;
import io.sentry.ProfilingTraceData;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.TraceContext;
import io.sentry.UserFeedback;
import io.sentry.metrics.MetricsApi;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;
import io.sentry.transport.RateLimiter;

import java.util.List;

public final class SentryHubDelegate implements LifecycleEvent {
    /**
     * Created eagerly at class load; the private constructor makes this the only instance.
     */
    public static final SentryHubDelegate instance = new SentryHubDelegate();

    private SentryHubDelegate() {
    }

    public static SentryHubDelegate getInstance() {
        return instance;
    }

    @Override
    public void addBreadcrumb(String str) {
        // The one-string and two-string breadcrumb forms go through SentryHubHelper with this
        // delegate, not straight to Sentry.
        SentryHubHelper.addBreadcrumb(this, str);
    }

    @Override
    public void bindClient(SentryClient sentryClient) {
        Sentry.bindClient(sentryClient);
    }

    @Override
    public SentryId captureCheckIn(CheckInRequest checkInRequest) {
        return Sentry.captureCheckIn(checkInRequest);
    }

    @Override
    public SentryId captureEnvelope(SentryEnvelope sentryEnvelope) {
        // This overload goes through SentryHubHelper with this delegate; the overload that also
        // takes a Hint calls the current hub directly.
        return SentryHubHelper.captureEnvelope(this, sentryEnvelope);
    }

    @Override
    public SentryId captureEvent(SentryEvent event) {
        // captureEvent and captureException overloads without a Hint go through SentryHubHelper,
        // including those taking a ScopeCallback. The overloads with a Hint call Sentry directly.
        return SentryHubHelper.captureEvent(this, event);
    }

    @Override
    public SentryId captureException(Throwable th) {
        return SentryHubHelper.captureException(this, th);
    }

    @Override
    public SentryId captureMessage(String str) {
        // captureMessage splits on the level instead: forms without a SentryLevel use
        // SentryHubHelper, and forms with one call Sentry directly.
        return SentryHubHelper.captureMessage(this, str);
    }

    @Override
    public SentryId captureTransaction(app.core.SentryTransaction transaction, TraceContext traceContext) {
        // Every captureTransaction overload except the one taking ProfilingTraceData goes through
        // SentryHubHelper; that one alone is handed to the current hub.
        return SentryHubHelper.captureTransaction(this, transaction, traceContext);
    }

    @Override
    public void captureUserFeedback(UserFeedback userFeedback) {
        Sentry.captureUserFeedback(userFeedback);
    }

    @Override
    public void clearBreadcrumbs() {
        Sentry.clearBreadcrumbs();
    }

    @Override
    public void close(boolean z) {
        // The flag is not passed on, so close(true) and close(false) both reach the same
        // Sentry.close() as the no-argument close below.
        Sentry.close();
    }

    @Override
    public void configureScope(ScopeCallback scopeCallback) {
        Sentry.configureScope(scopeCallback);
    }

    @Override
    public TransactionContext continueTrace(String str, List<String> list) {
        return Sentry.continueTrace(str, list);
    }

    @Override
    public void endSession() {
        Sentry.endSession();
    }

    @Override
    public void flush(long timeoutMillis) {
        Sentry.flush(timeoutMillis);
    }

    @Override
    public Baggage getBaggage() {
        return Sentry.getBaggage();
    }

    @Override
    public SentryId getLastEventId() {
        return Sentry.getLastEventId();
    }

    @Override
    public SentryOptions getOptions() {
        // Options, rate limiter, span, transaction and metrics are read from the current hub on
        // each call, and none of them is cached here.
        return Sentry.getCurrentHub().getOptions();
    }

    @Override
    public RateLimiter getRateLimiter() {
        return Sentry.getCurrentHub().getRateLimiter();
    }

    @Override
    public Span2 getSpan() {
        return Sentry.getCurrentHub().getSpan();
    }

    @Override
    public TraceHeaders getTraceparent() {
        return Sentry.getTraceparent();
    }

    @Override
    public SentryTransaction getTransaction() {
        return Sentry.getCurrentHub().getTransaction();
    }

    @Override
    public Boolean isCrashedLastRun() {
        return Sentry.isCrashedLastRun();
    }

    @Override
    public boolean isEnabled() {
        return Sentry.isEnabled();
    }

    @Override
    public boolean isHealthy() {
        return Sentry.isHealthy();
    }

    @Override
    public MetricsApi metrics() {
        return Sentry.getCurrentHub().metrics();
    }

    @Override
    public void popScope() {
        Sentry.popScope();
    }

    @Override
    public void pushScope() {
        Sentry.pushScope();
    }

    @Override
    public void removeExtra(String str) {
        Sentry.removeExtra(str);
    }

    @Override
    public void removeTag(String str) {
        Sentry.removeTag(str);
    }

    @Override
    @Deprecated
    public void reportFullDisplayed() {
        // The deprecated reportFullDisplayed is handled by SentryHubHelper with this delegate,
        // while reportFullyDisplayed below calls Sentry directly.
        SentryHubHelper.reportFullDisplayed(this);
    }

    @Override
    public void reportFullyDisplayed() {
        Sentry.reportFullyDisplayed();
    }

    @Override
    public void setExtra(String str, String str2) {
        Sentry.setExtra(str, str2);
    }

    @Override
    public void setFingerprint(List<String> list) {
        Sentry.setFingerprint(list);
    }

    @Override
    public void setLevel(SentryLevel sentryLevel) {
        Sentry.setLevel(sentryLevel);
    }

    @Override
    public void setSpanContext(Throwable th, Span2 span2, String str) {
        Sentry.getCurrentHub().setSpanContext(th, span2, str);
    }

    @Override
    public void setTag(String str, String str2) {
        Sentry.setTag(str, str2);
    }

    @Override
    public void setTransaction(String str) {
        Sentry.setTransaction(str);
    }

    @Override
    public void setUser(User user) {
        Sentry.setUser(user);
    }

    @Override
    public void startSession() {
        Sentry.startSession();
    }

    @Override
    public SentryTransaction startTransaction(String str, String str2) {
        // Every startTransaction overload except the one taking a TransactionContext together with
        // TransactionOptions goes through SentryHubHelper; that one calls Sentry directly.
        return SentryHubHelper.startTransaction(this, str, str2);
    }

    @Override
    @Deprecated
    public TraceHeaders traceHeaders() {
        return Sentry.traceHeaders();
    }

    @Override
    public void withScope(ScopeCallback scopeCallback) {
        Sentry.withScope(scopeCallback);
    }

    @Override
    public void addBreadcrumb(String str, String str2) {
        SentryHubHelper.addBreadcrumb(this, str, str2);
    }

    @Override
    public SentryId captureEnvelope(SentryEnvelope sentryEnvelope, Hint hint) {
        return Sentry.getCurrentHub().captureEnvelope(sentryEnvelope, hint);
    }

    @Override
    public SentryId captureEvent(SentryEvent event, ScopeCallback scopeCallback) {
        return SentryHubHelper.captureEvent(this, event, scopeCallback);
    }

    @Override
    public SentryId captureException(Throwable th, ScopeCallback scopeCallback) {
        return SentryHubHelper.captureException(this, th, scopeCallback);
    }

    @Override
    public SentryId captureMessage(String str, ScopeCallback scopeCallback) {
        return SentryHubHelper.captureMessage(this, str, scopeCallback);
    }

    @Override
    public SentryId captureTransaction(app.core.SentryTransaction transaction, TraceContext traceContext, Hint hint) {
        return SentryHubHelper.captureTransaction(this, transaction, traceContext, hint);
    }

    @Override
    public void addBreadcrumb(Breadcrumb breadcrumb, Hint hint) {
        Sentry.addBreadcrumb(breadcrumb, hint);
    }

    @Override
    public SentryId captureEvent(SentryEvent event, Hint hint) {
        return Sentry.captureEvent(event, hint);
    }

    @Override
    public SentryId captureException(Throwable th, Hint hint) {
        return Sentry.captureException(th, hint);
    }

    @Override
    public SentryId captureMessage(String str, SentryLevel sentryLevel) {
        return Sentry.captureMessage(str, sentryLevel);
    }

    @Override
    public SentryId captureTransaction(app.core.SentryTransaction transaction, Hint hint) {
        return SentryHubHelper.captureTransaction(this, transaction, hint);
    }

    @Override
    public SentryTransaction startTransaction(TransactionContext transactionContext) {
        return SentryHubHelper.startTransaction(this, transactionContext);
    }

    @Override
    public void addBreadcrumb(Breadcrumb breadcrumb) {
        // Supplies a new Hint so this form ends up in Sentry.addBreadcrumb(breadcrumb, hint)
        // through the Hint-taking overload above.
        addBreadcrumb(breadcrumb, new Hint());
    }

    @Override
    public SentryId captureEvent(SentryEvent event, Hint hint, ScopeCallback scopeCallback) {
        return Sentry.captureEvent(event, hint, scopeCallback);
    }

    @Override
    public SentryId captureException(Throwable th, Hint hint, ScopeCallback scopeCallback) {
        return Sentry.captureException(th, hint, scopeCallback);
    }

    @Override
    public SentryId captureMessage(String str, SentryLevel sentryLevel, ScopeCallback scopeCallback) {
        return Sentry.captureMessage(str, sentryLevel, scopeCallback);
    }

    @Override
    public SentryId captureTransaction(app.core.SentryTransaction transaction, TraceContext traceContext, Hint hint, ProfilingTraceData profilingTraceData) {
        return Sentry.getCurrentHub().captureTransaction(transaction, traceContext, hint, profilingTraceData);
    }

    @Override
    public SentryTransaction startTransaction(TransactionContext transactionContext, TransactionOptions transactionOptions) {
        return Sentry.startTransaction(transactionContext, transactionOptions);
    }

    @Override
    public LifecycleEvent clone() {
        // Returns the current hub's clone rather than a copy of this delegate, which has no state
        // to copy.
        return Sentry.getCurrentHub().clone();
    }

    @Override
    public void close() {
        Sentry.close();
    }

    @Override
    public SentryTransaction startTransaction(String str, String str2, TransactionOptions transactionOptions) {
        return SentryHubHelper.startTransaction(this, str, str2, transactionOptions);
    }
}
