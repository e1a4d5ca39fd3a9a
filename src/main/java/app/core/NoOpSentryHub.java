/*
 * Implements the hub interface without doing anything: a single instance reports itself disabled
 * yet healthy. The Breadcrumb, scope, session, tag and user methods ignore their input. The
 * fullest capture overloads return SentryId.EMPTY_ID straight away. The shorter overloads forward
 * to SentryHubHelper with this hub, so handling stays in the helper and in these methods. Options
 * come from SentryOptions.empty(), and the metrics object is built once in the private
 * constructor.
 */
package app.core;

import io.sentry.Breadcrumb;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpanId;
import io.sentry.UserFeedback;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;
import io.sentry.transport.RateLimiter;

import java.util.List;

public final class NoOpSentryHub implements LifecycleEvent {
   /**
    * The constructor is private, so this field, getInstance and clone are the only ways to reach
    * the hub.
    */
   public static final NoOpSentryHub INSTANCE = new NoOpSentryHub();
   public final io.sentry.metrics.h metrics;
   /**
    * Built once and returned unchanged by getOptions, so every caller shares the same options
    * object.
    */
   public final SentryOptions options = SentryOptions.empty();

   private NoOpSentryHub() {
      this.metrics = new io.sentry.metrics.h(io.sentry.metrics.j.getInstance());
   }

   public static NoOpSentryHub getInstance() {
      return INSTANCE;
   }

   @Override
   public void addBreadcrumb(String message) {
      // Forwards the message to the helper with this hub as the target instead of ignoring it
      // here.
      SentryHubHelper.addBreadcrumb(this, message);
   }

   @Override
   public void addBreadcrumb(String message, String category) {
      SentryHubHelper.addBreadcrumb(this, message, category);
   }

   @Override
   public void addBreadcrumb(Breadcrumb breadcrumb) {
   }

   @Override
   public void addBreadcrumb(Breadcrumb breadcrumb, Hint hint) {
   }

   @Override
   public void bindClient(SentryClient client) {
   }

   @Override
   public SentryId captureCheckIn(CheckInRequest checkIn) {
      // Returns the shared empty-id constant instead of null, so callers can use the result
      // without a null check.
      return SentryId.EMPTY_ID;
   }

   @Override
   public SentryId captureEnvelope(SentryEnvelope envelope) {
      return SentryHubHelper.captureEnvelope(this, envelope);
   }

   @Override
   public SentryId captureEnvelope(SentryEnvelope envelope, Hint hint) {
      return SentryId.EMPTY_ID;
   }

   @Override
   public SentryId captureEvent(SentryEvent event) {
      return SentryHubHelper.captureEvent(this, event);
   }

   @Override
   public SentryId captureEvent(SentryEvent event, Hint hint) {
      return SentryId.EMPTY_ID;
   }

   @Override
   public SentryId captureEvent(SentryEvent event, Hint hint, ScopeCallback callback) {
      return SentryId.EMPTY_ID;
   }

   @Override
   public SentryId captureEvent(SentryEvent event, ScopeCallback callback) {
      return SentryHubHelper.captureEvent(this, event, callback);
   }

   @Override
   public SentryId captureException(Throwable throwable) {
      return SentryHubHelper.captureException(this, throwable);
   }

   @Override
   public SentryId captureException(Throwable throwable, Hint hint) {
      return SentryId.EMPTY_ID;
   }

   @Override
   public SentryId captureException(Throwable throwable, Hint hint, ScopeCallback callback) {
      return SentryId.EMPTY_ID;
   }

   @Override
   public SentryId captureException(Throwable throwable, ScopeCallback callback) {
      return SentryHubHelper.captureException(this, throwable, callback);
   }

   @Override
   public SentryId captureMessage(String message) {
      return SentryHubHelper.captureMessage(this, message);
   }

   @Override
   public SentryId captureMessage(String message, SentryLevel level) {
      return SentryId.EMPTY_ID;
   }

   @Override
   public SentryId captureMessage(String message, SentryLevel level, ScopeCallback callback) {
      return SentryId.EMPTY_ID;
   }

   @Override
   public SentryId captureMessage(String message, ScopeCallback callback) {
      return SentryHubHelper.captureMessage(this, message, callback);
   }

   @Override
   public SentryId captureTransaction(app.core.SentryTransaction transaction, Hint hint) {
      return SentryHubHelper.captureTransaction(this, transaction, hint);
   }

   @Override
   public SentryId captureTransaction(app.core.SentryTransaction transaction, io.sentry.A traceContext, Hint hint, io.sentry.m profilingData) {
      return SentryId.EMPTY_ID;
   }

   @Override
   public SentryId captureTransaction(app.core.SentryTransaction transaction, io.sentry.A traceContext) {
      return SentryHubHelper.captureTransaction(this, transaction, traceContext);
   }

   @Override
   public SentryId captureTransaction(app.core.SentryTransaction transaction, io.sentry.A traceContext, Hint hint) {
      return SentryHubHelper.captureTransaction(this, transaction, traceContext, hint);
   }

   @Override
   public void captureUserFeedback(UserFeedback userFeedback) {
   }

   @Override
   public void clearBreadcrumbs() {
   }

   /**
    * Cloning returns the singleton itself rather than a copy.
    */
   @Override
   public LifecycleEvent clone() {
      return INSTANCE;
   }

   @Override
   public void close() {
   }

   @Override
   public void close(boolean isRestarting) {
   }

   @Override
   public void configureScope(ScopeCallback callback) {
   }

   @Override
   public TransactionContext continueTrace(String sentryTrace, List<String> baggageHeaders) {
      // This and the getters for baggage, rate limiter, span, traceparent, transaction and crash
      // status all return null, so callers must check for null.
      return null;
   }

   @Override
   public void endSession() {
   }

   @Override
   public void flush(long timeoutMillis) {
   }

   @Override
   public Baggage getBaggage() {
      return null;
   }

   @Override
   public SentryId getLastEventId() {
      return SentryId.EMPTY_ID;
   }

   @Override
   public SentryOptions getOptions() {
      // Returns the same options object on every call.
      return this.options;
   }

   @Override
   public RateLimiter getRateLimiter() {
      return null;
   }

   @Override
   public Span2 getSpan() {
      return null;
   }

   @Override
   public TraceHeaders getTraceparent() {
      return null;
   }

   @Override
   public SentryTransaction getTransaction() {
      return null;
   }

   @Override
   public Boolean isCrashedLastRun() {
      return null;
   }

   @Override
   public boolean isEnabled() {
      // Reports disabled while isHealthy still returns true, so a health check alone does not show
      // that nothing is sent.
      return false;
   }

   @Override
   public boolean isHealthy() {
      return true;
   }

   @Override
   public io.sentry.metrics.h metrics() {
      return this.metrics;
   }

   @Override
   public void popScope() {
   }

   @Override
   public void pushScope() {
   }

   @Override
   public void removeExtra(String key) {
   }

   @Override
   public void removeTag(String key) {
   }

   @Override
   @Deprecated
   public void reportFullDisplayed() {
      // The deprecated spelling forwards to the helper, while reportFullyDisplayed itself does
      // nothing.
      SentryHubHelper.reportFullyDisplayed(this);
   }

   @Override
   public void reportFullyDisplayed() {
   }

   @Override
   public void setExtra(String key, String value) {
   }

   @Override
   public void setFingerprint(List<String> fingerprint) {
   }

   @Override
   public void setLevel(SentryLevel level) {
   }

   @Override
   public void setSpanContext(Throwable throwable, Span2 span, String transactionName) {
   }

   @Override
   public void setTag(String key, String value) {
   }

   @Override
   public void setTransaction(String transaction) {
   }

   @Override
   public void setUser(User user) {
   }

   @Override
   public void startSession() {
   }

   @Override
   public SentryTransaction startTransaction(TransactionContext context) {
      return SentryHubHelper.startTransaction(this, context);
   }

   @Override
   public SentryTransaction startTransaction(TransactionContext context, TransactionOptions transactionOptions) {
      // Returns NoOpTransaction's instance instead of null, so callers can keep calling methods on
      // the result.
      return NoOpTransaction.getInstance();
   }

   @Override
   public SentryTransaction startTransaction(String name, String operation) {
      return SentryHubHelper.startTransaction(this, name, operation);
   }

   @Override
   public SentryTransaction startTransaction(String name, String operation, TransactionOptions transactionOptions) {
      return SentryHubHelper.startTransaction(this, name, operation, transactionOptions);
   }

   @Override
   @Deprecated
   public TraceHeaders traceHeaders() {
      // Builds a new TraceHeaders on each call from the empty trace and span ids.
      return new TraceHeaders(SentryId.EMPTY_ID, SpanId.EMPTY_ID, true);
   }

   @Override
   public void withScope(ScopeCallback callback) {
      // Unlike the other scope methods, this still runs the callback once, passing it
      // io.sentry.k.getInstance(), so code inside the callback runs even though the hub is
      // disabled.
      callback.run(io.sentry.k.getInstance());
   }
}
