/*
 * Dagger component for the offer unit. Its builder binds an OfferInteractor and an OfferUiState as
 * instances and takes the parent component as a dependency. The built component injects the data
 * provider and the interactor and supplies the router.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {OfferParentComponent.class}, modules = {OfferModule.class})
public interface OfferUnitComponent extends ComponentBase<OfferInteractor, OfferDataProvider> {

    @Component.Builder
    public interface Builder {
        OfferUnitComponent build();

        @BindsInstance
        Builder interactor(OfferInteractor offerInteractor);

        /**
         * Dagger's generated build() throws IllegalStateException if this dependency has not been
         * set.
         */
        Builder parentComponent(OfferParentComponent parentComponent);

        @BindsInstance
        Builder uiState(OfferUiState offerUiState);
    }

    @Override
    void Inject(OfferDataProvider supportTicketFragment);

    @Override
    void Inject(OfferInteractor supportTicketView);

    OfferRouter router();
}
