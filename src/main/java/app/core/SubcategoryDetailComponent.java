/*
 * A Dagger component that combines SupportUnitsModule with the SupportSubcategoryDetailComponent
 * it depends on. It injects a SupportSubcategoryDetailInteractor and a
 * SupportSubcategoryDetailDataProvider and exposes the accessors declared by the interfaces it
 * extends.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    modules = SupportUnitsModule.class,
    dependencies = SupportSubcategoryDetailComponent.class
)
public interface SubcategoryDetailComponent extends ComponentBase<SupportSubcategoryDetailInteractor, SupportSubcategoryDetailDataProvider>, SupportRideHistoryListDependencies, SupportTransactionHistoryListDependencies, SupportSubmitTicketProvider, SupportTicketingDependencies {

    @Override
    ServiceBuilder networkServiceBuilder();

    @Override
    SharedEventFlow rideActions();

    SubcategoryDetailRouter router();

    @Override
    SharedEventFlow selectedSubcategory();

    @Override
    SharedEventFlow selectedTicketFlow();

    @Override
    SharedEventFlow submitActions();

    @Override
    SharedEventFlow supportSubmitTicketActions();

    @Override
    SharedEventFlow supportTicketingChatActions();

    @Override
    TicketRepository ticketRepository();

    @Override
    SharedEventFlow transactionActions();

    @Component.Factory
    interface Factory {
        SubcategoryDetailComponent create(@BindsInstance SupportSubcategoryDetailInteractor supportSubcategoryDetailPresenter, @BindsInstance SupportSubcategoryDetailUiState trainingNavigatorState, SupportSubcategoryDetailComponent fragmentComponent);
    }

    @Override
    void Inject(SupportSubcategoryDetailDataProvider fragment);
    @Override
    void Inject(SupportSubcategoryDetailInteractor view);

}
