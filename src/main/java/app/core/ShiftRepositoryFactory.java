/*
 * The factory keeps the module instance and calls its getShiftRepository on every get(). Whether
 * callers share one repository depends on that method, and a null return throws.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Root component factory: each get() asks ProvidersModule.getShiftRepository for a ShiftRepository.
 */
public final class ShiftRepositoryFactory implements Factory<ShiftRepository> {
    private final ProvidersModule module;

    public ShiftRepositoryFactory(ProvidersModule module) {
        this.module = module;
    }

    @Override
    public ShiftRepository get() {
        return Preconditions.checkNotNullFromProvides(module.getShiftRepository());
    }

    public static ShiftRepositoryFactory create(ProvidersModule module) {
        return new ShiftRepositoryFactory(module);
    }
}
