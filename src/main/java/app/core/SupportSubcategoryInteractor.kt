/*
 * Runs the support subcategory screen. It mirrors the selected category into a state store and
 * turns UI intents into state changes or navigation. For deep links, it parses a JSON payload into
 * a ride or a transaction model. It then asks the data provider for that model's subcategories and
 * writes them into state. Backward navigation is signalled by emitting NAVIGATE_BACK on
 * supportSubcategoryActions, while backs from the detail child pop it through the router.
 */
package app.core

import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.support.R
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SupportSubcategoryInteractor : BaseLoggingInteractor<
        SupportSubcategoryInteractor,
        SupportSubcategoryRouter,
        SupportSubcategoryInteractor.SupportSubcategoryView,
        SupportSubcategoryDataProvider
    >() {

    @Inject lateinit var gson: Gson
    @Inject lateinit var rideHistoryInfo: SharedEventFlow<RideHistoryInfo?>
    // Shared with the detail unit, which reads the emitted subcategory.
    @Inject lateinit var selectedSupportSubcategorySubject: SharedEventFlow<SupportSubcategory>
    @Inject lateinit var selectedSupportSubject: SharedEventFlow<SupportCategory>
    // Holds the screen's UI state and delivers user intents through collectEvents.
    @Inject lateinit var state: StateStore<SupportSubcategoryUiState, SupportSubcategoryIntent>
    @Inject lateinit var supportSubcategoryActions: SharedEventFlow<SupportSubcategoryActions>
    @Inject lateinit var supportSubcategoryDetailActions: SharedEventFlow<SupportSubcategoryDetailActions>

    override fun getSavedInstanceTag(): String
        = "SupportSubcategory_TAG"
    // Nothing is saved, so a recreated screen starts from the store's current state.
    override fun getSavedInstanceState(): Bundle?
        = null

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        presenterScope.launch {
            // collectLatest cancels a pending update when a newer category arrives; each category
            // sets both activeCategoryId and category.
            selectedSupportSubject.collectLatest { supportSubject ->
                state.update { it.copy(activeCategoryId = supportSubject.id, category = supportSubject) }
            }
        }

        // Intents not matched here fall to else and are ignored.
        state.collectEvents { event ->
            when (event) {
                SupportSubcategoryIntent.CloseClick -> closeClick()
                SupportSubcategoryIntent.ResetEmptySubcategoryToast -> resetEmptySubcategoryToast()
                SupportSubcategoryIntent.ResetSubCategoriesErrorToast -> resetSubCategoriesErrorToast()
                is SupportSubcategoryIntent.SubcategoryItemSelected -> supportSubCategoryItem(event.supportSubcategory)
                else -> Unit
            }
        }

        interactorScope.launch {
            // Only NAVIGATE_BACK from the detail matters; it pops that child instead of leaving
            // this screen.
            supportSubcategoryDetailActions.collectLatest { action ->
                if (action == SupportSubcategoryDetailActions.NAVIGATE_BACK) {
                    router.popBackStack()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // While a child is attached, the press goes to the default handling; otherwise this screen
        // signals its own exit and reports the press handled.
        if (router.hasChild()) return super.onBackPressed()
        interactorScope.launch { supportSubcategoryActions.emit(SupportSubcategoryActions.NAVIGATE_BACK) }
        return true
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)
        val extraData = deepLink.extraData
        if (extraData != null) {
            // Proceeds only when the bundle carries a ride or transaction payload key.
            val data = extraData.takeIf {
                it.containsKey("transaction-deeplink-data-extra-key") ||
                    it.containsKey("ride-history-deeplink-data-extra-key")
            }
            if (data != null) {
                // Relation 2 is a transaction, relation 1 is a ride
                val isTransaction = deepLink.path2?.value == "support-transaction"
                val json = if (isTransaction) {
                    data.getString("transaction-deeplink-data-extra-key", "")
                } else {
                    data.getString("ride-history-deeplink-data-extra-key", "")
                }
                val relationId = if (isTransaction) 2 else 1
                // Relation 1 pairs the ride title with RideHistoryInfo, and relation 2 pairs the
                // transaction title with Transaction.
                val titleAndModel = when (relationId) {
                    1 -> Pair(
                        resourceProvider?.loadString(R.string.support_subcategory_ride_title),
                        gson.fromJson<RideHistoryInfo>(json, object : TypeToken<RideHistoryInfo>() {}.type)
                    )
                    2 -> Pair(
                        resourceProvider?.loadString(R.string.support_subcategory_transaction_title),
                        gson.fromJson<Transaction>(json, object : TypeToken<Transaction>() {}.type)
                    )
                    else -> null
                }
                if (titleAndModel != null) {
                    fetchSubcategories(
                        relationId = relationId,
                        screenTitle = titleAndModel.first,
                        model = titleAndModel.second
                    )
                }
            }
        }
        // Runs whether or not a payload was found, so the same link is not handled twice.
        consumeDeepLink()
    }

    fun fetchSubcategories(relationId: Int, screenTitle: String?, model: Any) {
        // The title is null when resourceProvider is null; then the loading flag is not raised.
        if (screenTitle != null) state.update { it.copy(isLoading = true, screenTitle = screenTitle) }

        presenterScope.launch {
            // Only DataLayerError failures update state and navigate back; other failures leave
            // isLoading untouched.
            runCatching {
                dataProvider.fetchSubcategoriesByRelation(model, relationId)
            }.onFailure { throwable ->
                (throwable as? DataLayerError)?.let { error ->
                    if (throwable !is CancellationException) {
                        state.update { it.copy(isLoading = false, error = error) }
                    }
                    supportSubcategoryActions.emit(SupportSubcategoryActions.NAVIGATE_BACK)
                }
            }.onSuccess { response ->
                val subcategories = response.subCategories?.takeIf { it.isNotEmpty() }
                if (subcategories != null) {
                    // The fetched list is wrapped in a fresh category, which replaces any category
                    // set from selectedSupportSubject.
                    val category = SupportCategory(supportSubcategories = subcategories)
                    state.update { it.copy(isLoading = false, category = category) }
                } else {
                    state.update { it.copy(isLoading = false, showEmptySubcategoryToast = true) }
                    supportSubcategoryActions.emit(SupportSubcategoryActions.NAVIGATE_BACK)
                }
            }
        }
    }

    private suspend fun closeClick() {
        supportSubcategoryActions.emit(SupportSubcategoryActions.NAVIGATE_BACK)
    }

    private fun resetEmptySubcategoryToast() {
        // Cleared after the view shows the toast, so it is not shown again on the next state.
        state.update { it.copy(showEmptySubcategoryToast = false) }
    }

    private fun resetSubCategoriesErrorToast() {
        // Clearing the error dismisses the error toast in the same way.
        state.update { it.copy(error = null) }
    }

    private fun supportSubCategoryItem(subcategory: SupportSubcategory) {
        // The detail reads the selected subcategory when it attaches, so it attaches after the emit.
        interactorScope.launch {
            selectedSupportSubcategorySubject.emit(subcategory)
            router.attachSupportSubcategoryDetail()
        }
    }

    // The contract the router's view satisfies for compose construction and navigation hosting.
    interface SupportSubcategoryView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor

        override val navigatorContainer: NavigatorContainer

        override fun onAttach()

        override fun onDetach()
    }
}
