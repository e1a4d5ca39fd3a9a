/*
 * get resolves p0 and p1 on each call and hands them, with the module, to the static
 * defaultHeaderInitializer. The factory keeps no instance, so every call asks the module again.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the start-up step that installs the default headers: NetworkModuleIncludes.defaultHeaderInitializer.
 */
public final class DefaultHeaderInitializerFactory implements Factory<Initializer2> {
    public final NetworkModuleIncludes module;
    /**
     * p0 feeds the HeaderProvider argument and p1 the NetworkHeaders argument.
     */
    public final Provider<HeaderProvider> p0;
    public final Provider<NetworkHeaders> p1;

    public DefaultHeaderInitializerFactory(NetworkModuleIncludes module, Provider<HeaderProvider> p0, Provider<NetworkHeaders> p1) {
        this.module = module;
        this.p0 = p0;
        this.p1 = p1;
    }

    public static DefaultHeaderInitializerFactory create(NetworkModuleIncludes module, Provider<HeaderProvider> p0, Provider<NetworkHeaders> p1) {
        return new DefaultHeaderInitializerFactory(module, p0, p1);
    }

    public static Initializer2 defaultHeaderInitializer(NetworkModuleIncludes module, HeaderProvider p0, NetworkHeaders p1) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null Initializer2.
        return Preconditions.checkNotNullFromProvides(module.defaultHeaderInitializer(p0, p1));
    }

    @Override
    public Initializer2 get() {
        return defaultHeaderInitializer(module, p0.get(), p1.get());
    }
}
