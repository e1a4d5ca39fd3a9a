/*
 * Abstract base for Sentry's IScopeObserver in which each overridden callback has an empty body.
 * Scope changes such as breadcrumbs, tags, extras, user, request, level, contexts, fingerprint,
 * transaction and trace therefore reach a subclass only for the methods it overrides. The class is
 * abstract, so it must be subclassed before it can be registered as an observer.
 */
package app.core;

import io.sentry.Breadcrumb;
import io.sentry.IScopeObserver;
import io.sentry.SentryLevel;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.Request;
import io.sentry.protocol.User;

import java.util.Collection;
import java.util.Map;

public abstract class NoOpSentryScope
  implements IScopeObserver
{
  /**
   * Breadcrumbs are dropped here; a subclass that needs them overrides this method.
   */
  @Override
  public void addBreadcrumb(Breadcrumb paramBreadcrumb) {}
  
  @Override
  public void removeExtra(String paramString) {}
  
  @Override
  public void removeTag(String paramString) {}
  
  @Override
  public void setBreadcrumbs(Collection<Breadcrumb> paramCollection) {}
  
  @Override
  public void setContexts(Contexts paramContexts) {}
  
  @Override
  public void setExtra(String paramString1, String paramString2) {}
  
  @Override
  public void setExtras(Map<String, Object> paramMap) {}
  
  @Override
  public void setFingerprint(Collection<String> paramCollection) {}
  
  @Override
  public void setLevel(SentryLevel paramSentryLevel) {}
  
  @Override
  public void setRequest(Request paramRequest) {}
  
  @Override
  public void setTag(String paramString1, String paramString2) {}
  
  @Override
  public void setTags(Map<String, String> paramMap) {}
  
  /**
   * Receives both the span context and the scope for the trace, and ignores both here.
   */
  @Override
  public void setTrace(io.sentry.SpanContext paramTrace, io.sentry.IScope paramScope) {}
  
  @Override
  public void setTransaction(String paramString) {}
  
  @Override
  public void setUser(User paramUser) {}
}
