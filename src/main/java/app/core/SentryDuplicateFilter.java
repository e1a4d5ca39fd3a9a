package app.core;
import io.sentry.EventProcessor;
import io.sentry.Hint;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops events whose exception, or one of its causes, was already seen, if deduplication is enabled via {@link SentryOptions#isEnableDeduplication()}.
 */
public final class SentryDuplicateFilter implements EventProcessor {
	
	public final SentryOptions options;
	/**
	 * Throwable keys compare by identity. Weak keys let reported exceptions be collected. Only the
	 * keys matter, and values are null.
	 */
	public final Map<Throwable, Object> seenThrowables;
	
	public SentryDuplicateFilter(final SentryOptions options) {
		this.seenThrowables = Collections.synchronizedMap(new WeakHashMap<>());
		this.options = io.sentry.util.Objects.requireNonNull(options, "options are required");
	}
	
	@Override
	public io.sentry.protocol.SentryTransaction process(io.sentry.protocol.SentryTransaction sentryTransaction, final Hint hint) {
		// Transactions go through the default processing and are never deduplicated.
		return EventProcessor.super.process(sentryTransaction, hint);
	}
	
	@Override
	public io.sentry.SentryEvent process(final io.sentry.SentryEvent event, final Hint hint) {
		if (options.isEnableDeduplication()) {
			final Throwable throwable = event.getThrowable();
			if (throwable != null && this.seenThrowables.containsKey(throwable)) {
				options.getLogger().log(
					SentryLevel.DEBUG,
					"Duplicate Exception detected. Event %s will be discarded.",
					event.getEventId()
				);
				return null;
			}
			
			// collect all exception causes and check whether any of them was seen before
			if (throwable != null) {
				final List<Throwable> exceptions = new ArrayList<>();
				Throwable ex = throwable;
				
				// The list holds only causes, not the event's own throwable.
				while (ex.getCause() != null) {
					final Throwable cause = ex.getCause();
					exceptions.add(cause);
					ex = cause;
				}
				
				boolean foundCause = false;
				for (final Throwable e : exceptions) {
					if (this.seenThrowables.containsKey(e)) {
						foundCause = true;
						break;
					}
				}
				
				// if no cause was seen, remember the original Throwable; otherwise the event is a duplicate
				if (!foundCause) {
					this.seenThrowables.put(throwable, null);
				} else {
					options.getLogger().log(
						SentryLevel.DEBUG,
						"Duplicate Exception detected. Event %s will be discarded.",
						event.getEventId()
					);
					return null;
				}
			}
		} else {
			this.options.getLogger().log(SentryLevel.DEBUG, "Event deduplication is disabled.");
		}
		
		return event;
	}
}
