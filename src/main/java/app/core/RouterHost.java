package app.core;

import android.content.Context;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions;
import cab.snapp.driver.support.units.supportSearchCategory.api.SupportSearchCategoryListActions;
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions;
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;

import com.google.gson.Gson;

/**
 * Component of the support unit (SupportHomeComponents builds it). It injects the support interactor
 * and its data provider, hands out the unit's router, and is the parent dependency of the support
 * children (ticket units, support message and the other child screens), so it exposes everything
 * they read from their parent.
 */
public interface RouterHost extends ComponentBase<SupportInteractor, SupportDataProvider>, SupportActiveTicketParentDependency, AppDependencies,
        SupportRideHistoryListDependencies, SupportTicketProvider, SupportSubcategoryDetailComponent, SupportTicketChatDependency, SupportComponent, NetworkDependencies {

    void Inject(SupportDataProvider dataProvider);

    SupportHomeRouter router();

    SharedEventFlow<MenuUnitsActions> rideHistoryActions();

    SharedEventFlow<SupportRideDetailsActions> rideDetailsActions();

    SharedEventFlow<SupportSubcategoryDetailActions> supportSubcategoryDetailActions();

    SharedEventFlow<SupportSubcategoryActions> supportSubcategoryActions();

    SharedEventFlow<SupportSearchCategoryListActions> supportSearchCategoryListActions();

    SharedEventFlow<SupportCategory> selectedCategory();

    SharedEventFlow<SupportSubcategory> selectedSubcategory();

    SharedEventFlow<RideHistoryInfo> rideHistoryInfo();

    SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions();

    BalyNetworkSupportSubcategoryApiService supportSubcategoryApi();

    Gson gson();

    interface Factory {
        /**
         * The interactor and the initial UI state are bound as given; the other arguments are the
         * parent graphs the unit reads from.
         */
        RouterHost create(SupportInteractor interactor, SupportUiState state, SupportHomeParentDependency supportComponent,
                          ReportDependencies networkDependencies, AppNetworkComponent appComponent, ConfigManagerComponent configManagerApi);
    }
}
