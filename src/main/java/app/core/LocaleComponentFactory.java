/*
 * Creates component registrations that each contribute a LibraryVersion to a set: create wraps two
 * fixed strings in a SetComponentFactory, while fromContext declares a required Context dependency
 * and hands the name and extractor to ContextStringFactory.
 */
package app.core;

import android.content.Context;

public final class LocaleComponentFactory {
  public interface Extractor<T> {
    String extract(T value);
  }

  private LocaleComponentFactory() {
  }

  public static Component<?> create(final String locale, final String componentName) {
    SetComponentFactory factory = new SetComponentFactory(locale, componentName);
    return Component.intoSet(factory, LibraryVersion.class);
  }

  public static Component<?> fromContext(final String componentName,
      final Extractor<Context> extractor) {
    return Component.<LibraryVersion>intoSetBuilder(LibraryVersion.class)
        .add(Dependency.<Context>required(Context.class))
        .factory(new ContextStringFactory(componentName, extractor))
        .build();
  }
}
