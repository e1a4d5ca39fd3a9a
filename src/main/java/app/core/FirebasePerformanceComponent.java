/*
 * Dagger component that assembles a FirebasePerformance instance from a PerformanceModule. Its
 * Builder must be given the module before build is called. Build creates one factory per
 * dependency from that module and bundles them, together with the performance provider, into a
 * single provider. getFirebasePerformance then asks that provider for an instance each time it is
 * called.
 */
package app.core;

import app.core.FirebasePerformance;

import app.core.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebasePerformanceComponent implements PerformanceComponent {

    public TraceFactory traceFactory;
    public SessionFactory sessionFactory;
    public ConfigFactory configFactory;
    public NetworkFactory networkFactory;
    public ScreenTraceFactory screenTraceFactory;
    public GaugeFactory gaugeFactory;
    public Provider<FirebasePerformance> performanceProvider;

    @Override
    public FirebasePerformance getFirebasePerformance() {
        return performanceProvider.get();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public PerformanceModule module;

        private Builder() {
        }

        public Builder firebasePerformanceModule(PerformanceModule module) {
            // A null module is rejected immediately rather than later in build().
            this.module = (PerformanceModule) Preconditions.checkNotNull(module);
            return this;
        }

        public PerformanceComponent build() {
            // Throws if build() is called before firebasePerformanceModule(...) has been set.
            Preconditions.checkBuilderRequirement(module, PerformanceModule.class);
            PerformanceModule module = this.module;
            FirebasePerformanceComponent component = new FirebasePerformanceComponent();

            component.traceFactory = TraceFactory.create(module);
            component.sessionFactory = SessionFactory.create(module);
            component.configFactory = ConfigFactory.create(module);
            component.networkFactory = NetworkFactory.create(module);
            component.screenTraceFactory = ScreenTraceFactory.create(module);
            component.gaugeFactory = GaugeFactory.create(module);
            Provider firebasePerformanceProvider = PerformanceProviderFactory.create(module);

            // The bundle provider receives the six factories and the module-backed provider in a
            // fixed positional order, so that order has to match what
            // PerformanceFactoryBundle.create expects.
            Provider bundle = PerformanceFactoryBundle.create(
                    component.traceFactory,
                    component.sessionFactory,
                    component.configFactory,
                    component.networkFactory,
                    component.screenTraceFactory,
                    component.gaugeFactory,
                    firebasePerformanceProvider
            );

            // The component keeps only this wrapped provider; the individual factory fields are
            // held but are not read elsewhere in this class.
            component.performanceProvider = DoubleCheck.provider(bundle);
            return component;
        }
    }
}
