/*
 * Builds the cash-adjustment screen's Compose router through a Dagger component that depends on a
 * parent graph. The builder holds the parent dependency, and buildComposeRouter hands it, a new
 * CashAdjustmentInteractor and a new CashAdjustmentUiState to the component builder, then asks the
 * component for its router. CashAdjustmentModule supplies the graph's bindings: its static methods
 * forward to a nested Companion that does the construction. The router binding receives the
 * component itself, so the returned holder keeps references to the graph, the interactor and the
 * registry together. The parent must expose the flows and handler listed in ParentComponent,
 * because the component names it as a dependency.
 */
package app.core;

import android.annotation.SuppressLint;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

@StabilityInferred(parameters = 0)
public final class CashAdjustmentRouterBuilder extends StabilizedBuilder<CashAdjustmentRouterBuilder.ParentComponent> {
    public static final int $stable = 0;

    /**
     * Bindings the parent graph must supply; the component calls these methods when it needs the
     * cash-adjustment event flows, the AppStartHandler or the post-ride event pairs.
     */
    public interface ParentComponent {
        SharedEventFlow<CashAdjustmentData> cashAdjustmentData();

        SharedEventFlow<CashState> cashAdjustmentActions();

        AppStartHandler feature();

        Flow<Pair<String, Object>> postRideEvents();
    }

    /**
     * The parent reference goes to StabilizedBuilder and is read back later through
     * getParentDependency; the null check raises NullPointerException naming parentDependency.
     */
    public CashAdjustmentRouterBuilder(ParentComponent parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    /**
     * Returns the component's InteractorHolder typed as a ComposeRouter; build delegates here, so
     * both entry points behave the same.
     */
    public ComposeRouter<?, ?> buildComposeRouter() {
        // Every call creates a fresh component, interactor and initial UI state, so two routers
        // built by one builder share only the parent.
        CashAdjustmentComponent component = CashAdjustmentComponentFactory.builder()
                .interactor(new CashAdjustmentInteractor())
                .parentComponent(getParentDependency())
                .uiState(new CashAdjustmentUiState())
                .build();
        return component.router();
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return buildComposeRouter();
    }

    @Module
    @StabilityInferred(parameters = 0)
    public abstract static class CashAdjustmentModule {
        public static final int $stable = 0;
        /**
         * Single Companion instance, created through the marker constructor because the
         * no-argument one is private.
         */
        public static final Companion Companion = new Companion(null);

        @SuppressLint("ModuleCompanionObjects")
        @Module
        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Wraps the registry in an AnimatedComposableContainer and reads the presenter handler
             * from the interactor's current state when the binding is provided, not later, so
             * getState() must already return a non-null state at that point.
             */
            @Provides
            public final CashAdjustmentInteractor.CashAdjustmentView presenterContract(
                    ComposableRegistry composableHolders,
                    CashAdjustmentInteractor interactor,
                    FormatLocaleProvider localeProvider
            ) {
                Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
                return new CashAdjustmentView(new AnimatedComposableContainer(composableHolders),
                        interactor.getState().getPresenterHandler(), localeProvider);
            }

            /**
             * Passes the component itself into InteractorHolder, which Dagger allows for a
             * component's own bindings, so the holder references the whole graph alongside the
             * interactor and the registry.
             */
            @Provides
            public final InteractorHolder router(
                    CashAdjustmentComponent component,
                    CashAdjustmentInteractor interactor,
                    ComposableRegistry composeHolders
            ) {
                Intrinsics.checkNotNullParameter(component, "component");
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                Intrinsics.checkNotNullParameter(composeHolders, "composeHolders");
                return new InteractorHolder(component, interactor, composeHolders);
            }

            /**
             * Unscoped, so each injection point receives its own ComposableRegistryImpl.
             */
            @Provides
            public final ComposableRegistry composableHolders() {
                return new ComposableRegistryImpl();
            }

            /**
             * The scope is supplied as a lambda, so StateProducerImpl reads
             * interactor.getPresenterScope() only when it calls the supplier, not when this
             * binding is created; the initial state is the instance bound through the component
             * builder.
             */
            @Provides
            public final StateStore<CashAdjustmentUiState, PriceEvent> stateProducer(
                    CashAdjustmentUiState initialState,
                    CashAdjustmentInteractor interactor
            ) {
                Intrinsics.checkNotNullParameter(initialState, "initialState");
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                return new StateProducerImpl<>(initialState, () -> interactor.getPresenterScope());
            }

            /**
             * With no scope annotation, each request gets a new DefaultLocaleProvider.
             */
            @Provides
            public final FormatLocaleProvider localeProvider() {
                return new DefaultLocaleProvider();
            }

            private Companion() {
            }
        }

        @Provides
        public static InteractorHolder router(
                CashAdjustmentComponent component,
                CashAdjustmentInteractor interactor,
                ComposableRegistry composeHolders
        ) {
            return Companion.router(component, interactor, composeHolders);
        }

        @Provides
        public static ComposableRegistry composableHolders() {
            return Companion.composableHolders();
        }

        @Provides
        public static StateStore<CashAdjustmentUiState, PriceEvent> stateProducer(
                CashAdjustmentUiState initialState,
                CashAdjustmentInteractor interactor
        ) {
            return Companion.stateProducer(initialState, interactor);
        }

        @Provides
        public static FormatLocaleProvider localeProvider() {
            return Companion.localeProvider();
        }
    }

    /**
     * Dagger creates the implementation; its builder takes the parent component and binds the
     * interactor and UI state instances passed by buildComposeRouter.
     */
    @Component(dependencies = ParentComponent.class, modules = CashAdjustmentRouterBuilder.CashAdjustmentModule.class)
    public interface CashAdjustmentComponent extends ComponentBase<CashAdjustmentInteractor, CollectedCashState> {
        InteractorHolder router();

        /**
         * build fails with IllegalStateException if parentComponent or either bound instance was
         * never set, because Dagger's builder checks every required input.
         */
        @Component.Builder
        interface Builder {
            Builder parentComponent(ParentComponent component);

            @BindsInstance Builder interactor(CashAdjustmentInteractor interactor);

            @BindsInstance Builder uiState(CashAdjustmentUiState uiState);

            CashAdjustmentComponent build();
        }
    }
}
