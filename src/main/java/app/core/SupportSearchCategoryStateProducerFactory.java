/*
 * Dagger factory that builds the search-category state store by passing a UI state and a presenter
 * to SearchCategoryListModule.stateProducer. get pulls a value from each provider on every call.
 * The static stateProducer lets generated code build the store directly. Both paths reject a null
 * module result through checkNotNullFromProvides.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportSearchCategoryStateProducerFactory implements Factory<StateStore<SupportSearchCategoryUiState, SearchCategoryState>> {

    /**
     * This provider supplies the presenter, and presenterProvider supplies the UI state. The
     * constructor and create both take the UI-state provider first.
     */
    public final Provider<SupportSearchCategoryPresenter> dependencyProvider;

    public final Provider<SupportSearchCategoryUiState> presenterProvider;

    public SupportSearchCategoryStateProducerFactory(
        Provider<SupportSearchCategoryUiState> presenterProvider,
        Provider<SupportSearchCategoryPresenter> dependencyProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static SupportSearchCategoryStateProducerFactory create(
        Provider<SupportSearchCategoryUiState> presenterProvider,
        Provider<SupportSearchCategoryPresenter> dependencyProvider
    ) {
        return new SupportSearchCategoryStateProducerFactory(presenterProvider, dependencyProvider);
    }

    public static StateStore<SupportSearchCategoryUiState, SearchCategoryState> stateProducer(
        SupportSearchCategoryUiState serialPayload,
        SupportSearchCategoryPresenter showTypeProp
    ) {
        return Preconditions.checkNotNullFromProvides(SearchCategoryListModule.stateProducer(serialPayload, showTypeProp));
    }

    @Override
    public StateStore<SupportSearchCategoryUiState, SearchCategoryState> get() {
        // The UI state is taken before the presenter, matching the parameter order of
        // stateProducer.
        return stateProducer(presenterProvider.get(), dependencyProvider.get());
    }
}
