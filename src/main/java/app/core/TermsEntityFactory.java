/*
 * Dagger factory for TermsEntity. Each get asks the module again, and the static helper rejects a
 * null result through checkNotNullFromProvides, which throws NullPointerException.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsEntityFactory implements Factory<TermsEntity> {
  public final ProvidersModule module;

  public TermsEntityFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public TermsEntity get() {
    return getTermsEntity(module);
  }

  public static TermsEntityFactory create(ProvidersModule module) {
    return new TermsEntityFactory(module);
  }

  public static TermsEntity getTermsEntity(ProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTermsEntity());
  }
}
