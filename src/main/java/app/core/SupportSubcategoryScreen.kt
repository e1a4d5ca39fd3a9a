/*
 * Renders the support subcategory screen in Compose from the presenter handler's UI state and
 * turns user actions into SupportSubcategoryIntent events sent back through the same handler. View
 * collects that state, derives a toolbar title, and shows a loader, an error screen with retry, or
 * the subcategory list inside a collapsing toolbar scaffold. A navigator container is stacked over
 * that content so detail screens appear above it. onAttach tints the status bar when the screen is
 * attached.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.R
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import javax.inject.Provider

/**
 * Serves as the interactor's view and, through composeViewConstructor, as the object that builds
 * its own Compose content.
 */
class SupportSubcategoryScreen(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<SupportSubcategoryUiState, SupportSubcategoryIntent>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>,
) : SupportSubcategoryInteractor.SupportSubcategoryView,
    ComposeViewConstructor {

    companion object {
        /**
         * Tag of the nested container that hosts subcategory detail screens; it is passed to
         * Container at the end of View.
         */
        const val SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER = "SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER"
    }

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() {
        // If the provider returns null, no window preference is applied; otherwise the status bar
        // takes the GRAY02 palette colour, converted to an ARGB int.
        windowPreferencesApplier.get()
            ?.applyWindowPreferences(
                StatusBarStyle.StatusBarColor(Color(GrayPalette.GRAY02.toULong()).toArgb())
            )


    }

    override fun onDetach() {

    }
    @Composable
    override fun View() {
        BalyTheme {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.extraColors.background),
            ) {
                // collectAsStateWithLifecycle stops delivering updates while the lifecycle is
                // below started.
                val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()

                // These strings are resolved outside remember because stringResource is composable
                // and cannot run inside a remember calculation.
                val categoryTitle = stringResource(id = R.string.support_subcategory_ride_title)
                val transactionTitle = stringResource(id = R.string.support_subcategory_transaction_title)

                // Falls back to the category title, then to a title picked by the first subcategory's relation
                val title = remember(uiState.category, uiState.screenTitle.orEmpty()) {
                    // A non-empty screen title overrides any title from the subcategory data.
                    if (uiState.screenTitle.orEmpty().isNotEmpty()) {
                        uiState.screenTitle.orEmpty()
                    } else {
                        // If the screen title and the category title are both empty, the first
                        // subcategory's relation picks the title; for example, relation 2 gives
                        // the transaction title. A null subcategory list yields null, which the
                        // toolbar turns into an empty string.
                        uiState.category?.let { fillSupportSubcategoryData ->
                            when {
                                fillSupportSubcategoryData.title.isNullOrEmpty().not() ->
                                    fillSupportSubcategoryData.title.orEmpty()

                                else -> fillSupportSubcategoryData.supportSubcategories?.let { supportSubcategories ->
                                    when {
                                        supportSubcategories.firstOrNull()?.relation == 1 -> categoryTitle
                                        supportSubcategories.firstOrNull()?.relation == 2 -> transactionTitle
                                        else -> ""
                                    }
                                }
                            }
                        }
                    }
                }

                val scaffoldState = rememberCollapsingToolbarScaffoldState()
                // The callbacks are remembered per presenterHandler, so recompositions pass the
                // same lambda instances to children.
                val onBack = remember(presenterHandler) {
                    { presenterHandler.handleEvent(SupportSubcategoryIntent.CloseClick) }
                }
                val onRetry = remember(presenterHandler) {
                    { presenterHandler.handleEvent(SupportSubcategoryIntent.RetryFetchIntent) }
                }
                val onErrorBack = remember(presenterHandler) {
                    { presenterHandler.handleEvent(SupportSubcategoryIntent.CloseClick) }
                }
                // Null entries are dropped here, so a tap on a null subcategory sends no intent.
                val onSubcategoryClicked: (SupportSubcategory?) -> Unit = remember(presenterHandler) {
                    { subcategory: SupportSubcategory? ->
                        subcategory?.let { presenterHandler.handleEvent(SupportSubcategoryIntent.SubcategoryItemSelected(it)) }
                    }
                }
                // With ExitUntilCollapsed, the toolbar shrinks to its collapsed height before the
                // content scrolls, and its shadow modifier reads the same scaffold state.
                CollapsingToolbarScaffold(
                    modifier = Modifier
                        .fillMaxSize(),
                    state = scaffoldState,
                    scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                    toolbarModifier = Modifier.collapsingToolbarShadow(scaffoldState = scaffoldState),
                    toolbar = {
                        CollapsingAppbar(
                            title = title.orEmpty(),
                            state = scaffoldState,
                            navigationIconClick = onBack,
                            backgroundColor = AppTheme.extraColors.collapsingToolbar,
                        )
                    },
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppTheme.extraColors.background)
                    ) {
                        // Loading is checked first, so a state that is loading and also has an
                        // error shows the loader; the list appears only when neither holds.
                        when {
                            uiState.isLoading -> {
                                LoadingScreen()
                            }

                            uiState.error != null -> {
                                // Back from the error goes through the toolbar's back button.
                                ErrorScreen(
                                    modifier = Modifier.fillMaxSize(),
                                    imageRes = cab.snapp.driver.common.R.drawable.ic_baly_placeholder,
                                    errorMessage = stringResource(id = R.string.error),
                                    texts = ErrorTexts(
                                        defaultErrorMessage = stringResource(id = cab.snapp.driver.common.R.string.error),
                                        retry = stringResource(cab.snapp.driver.common.R.string.root_retry_action_title),
                                    ),
                                    onTryAgain = onRetry,
                                )
                            }

                            else -> {
                                renderSubcategories(
                                    onClick = onSubcategoryClicked,
                                    uiState = uiState
                                )
                            }
                        }
                    }
                }
                // Drawn after the scaffold in the same Box, so whatever the navigator attaches
                // under this tag covers the list at full size.
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    null,
                )
            }
        }
    }

    @Composable
    fun renderSubcategories(
        onClick: (SupportSubcategory?) -> Unit,
        uiState: SupportSubcategoryUiState,
    ) {
        // Keyed on the list, so the check runs again only when a new list arrives. It compares the
        // total count with the count of distinct ids: ids [4, 7, 7] give 3 against 2 and log a
        // non-fatal DuplicateItemException. Null entries and null ids share a single null key, so
        // two of them also count as a duplicate. When the category or its list is null, both sides
        // are null and nothing is logged.
        LaunchedEffect(uiState.category?.supportSubcategories) {
            val itemSize = uiState.category?.supportSubcategories?.count()
            if (itemSize != uiState.category?.supportSubcategories?.distinctBy { it?.id }?.size) {
                CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(
                    CrashlyticsLevel.ERROR,
                    DuplicateItemException(
                        "Duplicate item in Support Sub Category Unit , SupportSubCategoryPresenter: 183"
                    )
                )
            }
        }

        // With no category, nothing is drawn, not even an empty list.
        uiState.category?.let {
            // remember keeps the scroll position across recompositions.
            val lazyListState = remember { LazyListState() }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.extraColors.background),
                state = lazyListState,
            ) {
                val subcategories = it.supportSubcategories.orEmpty()
                // Items are addressed by index without keys. Rows whose subcategory or id is null
                // are skipped but still take an index, and isLast is measured against the full
                // list, skipped entries included.
                items(subcategories.size) { index ->
                    val pass = subcategories[index]
                    if (pass?.id != null) {
                        SupportSubCategory(
                            pass,
                            onClick,
                            isLast = index == subcategories.lastIndex
                        )
                    }
                }
            }
        }
    }
}
