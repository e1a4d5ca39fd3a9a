/*
 * Jetpack Compose view for the shift screen, backed by a presenter that exposes UI state and
 * receives user actions. View collects the presenter's state flow with lifecycle awareness. It
 * builds ten callback objects that stay remembered until the presenter changes. It then draws the
 * themed ShiftScreen and an in-app snackbar from the current state. All state reads happen inside
 * the theme's content lambda, so a state change recomposes that content. When the restart scope is
 * non-null, View re-registers itself so the runtime can run it again.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import cab.snapp.driver.shift.R;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class ShiftScreenView implements ShiftScreenContract, ComposeViewConstructor {

    /**
     * Returned unchanged by getNavigatorContainer.
     */
    public final NavigatorContainer navigatorContainer;
    /**
     * Source of the UI state flow read in View, and the receiver for the actions the remembered
     * callbacks send.
     */
    public final StatefulPresenter<ShiftMainUiState, ShiftMainUiEvent> presenterHandler;

    public ShiftScreenView(final NavigatorContainer navigatorContainer,
                           final StatefulPresenter<ShiftMainUiState, ShiftMainUiEvent> presenterHandler) {
        super();
        this.navigatorContainer = navigatorContainer;
        this.presenterHandler = presenterHandler;
    }

    /**
     * No work on attach or detach; state collection is tied to the composition's lifecycle
     * instead.
     */
    @Override
    public void onAttach() {}

    @Override
    public void onDetach() {}

    @Override
    public ComposeViewConstructor getComposeViewConstructor() {
        // The view acts as its own compose constructor, so the host calls View on this object.
        return this;
    }

    @Override
    public NavigatorContainer getNavigatorContainer() {
        return this.navigatorContainer;
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void View(Composer $composer, final int $changed) {
        // The restart group brackets the whole body so the runtime can re-run View alone; it is
        // closed by endRestartGroup at the end of the method.
        $composer = $composer.startRestartGroup(-196344889);
        // The State is only read inside the theme lambda below, so a new value from the presenter
        // recomposes that content.
        final State<ShiftMainUiState> uiState = FlowExtKt.collectAsStateWithLifecycle(this.presenterHandler.getUiState(),
                (LifecycleOwner) null,
                (Lifecycle.State) null,
                (CoroutineContext) null,
                $composer,
                8,7);

        // Each of the ten groups below follows one pattern: reuse the stored callback unless
        // presenterHandler changed or nothing was stored yet. Callbacks therefore keep the same
        // identity across recompositions, and children given them can skip.
        $composer.startReplaceableGroup(-1842044572);
        final boolean changed = $composer.changed(this.presenterHandler);
        Object rememberedValue = $composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // ShiftScreenFunction1Lambda is shared by the zone, date and tab callbacks; only the
            // second argument (0, 1, 2) tells them apart, so these indices must stay distinct.
            rememberedValue = new ShiftScreenFunction1Lambda(this, 0);
            $composer.updateRememberedValue(rememberedValue);
        }
        final Function1<ZoneResponseModel, Unit> onAvailableZoneSelected = (Function1<ZoneResponseModel, Unit>) rememberedValue;
        $composer.endReplaceableGroup();

        $composer.startReplaceableGroup(-1842034955);
        final boolean changed2 = $composer.changed(this.presenterHandler);
        Object rememberedValue2 = $composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new ShiftScreenFunction1Lambda(this, 1);
            $composer.updateRememberedValue(rememberedValue2);
        }
        Function1<Date, Unit> onAvailableDateSelected = (Function1<Date, Unit>) rememberedValue2;


        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-1842025673);
        final boolean changed3 = $composer.changed(this.presenterHandler);
        Object rememberedValue3 = $composer.rememberedValue();
        if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // Indices 0 and 1 of ShiftScreenFunction22Lambda give the date-range and countdown
            // callbacks.
            rememberedValue3 = new ShiftScreenFunction22Lambda(this, 0);
            $composer.updateRememberedValue(rememberedValue3);
        }
        Function2<Date, Date, Unit> onDatePickerRangeSelected = (Function2<Date, Date, Unit>) rememberedValue3;


        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-1842013542);
        final boolean changed4 = $composer.changed(this.presenterHandler);
        Object rememberedValue4 = $composer.rememberedValue();
        if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            // ShiftScreenTripleFunctionLambda with index 4 receives the three integers of a shift
            // selection.
            rememberedValue4 = new ShiftScreenTripleFunctionLambda(this, 4);
            $composer.updateRememberedValue(rememberedValue4);
        }
        TripleArgFunction<Integer, Integer, Integer, Unit> onShiftSelected = (TripleArgFunction<Integer, Integer, Integer, Unit>) rememberedValue4;
        $composer.endReplaceableGroup();

        $composer.startReplaceableGroup(-1841998394);
        final boolean changed5 = $composer.changed(this.presenterHandler);
        Object rememberedValue5 = $composer.rememberedValue();
        if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
            rememberedValue5 = new ShiftScreenFunction22Lambda(this, 1);
            $composer.updateRememberedValue(rememberedValue5);
        }
        Function2<ShiftCountdownAction, Integer, Unit> onCountdownAction = (Function2<ShiftCountdownAction, Integer, Unit>) rememberedValue5;
        $composer.endReplaceableGroup();

        $composer.startReplaceableGroup(-1841985903);
        final boolean changed6 = $composer.changed(this.presenterHandler);
        Object rememberedValue6 = $composer.rememberedValue();
        if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
            rememberedValue6 = new ShiftScreenFunction1Lambda(this, 2);
            $composer.updateRememberedValue(rememberedValue6);
        }
        Function1<ShiftStatus, Unit> onTabSelected = (Function1<ShiftStatus, Unit>) rememberedValue6;

        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-1841977426);
        final boolean changed7 = $composer.changed(this.presenterHandler);
        Object rememberedValue7 = $composer.rememberedValue();
        if (changed7 || rememberedValue7 == Composer.Companion.getEmpty()) {
            // ShiftScreenFunction0Lambda indices 1, 2, 3 and 0 give the finished-shifts refresh,
            // refresh, date-picker-opened and snackbar-dismissed callbacks.
            rememberedValue7 = new ShiftScreenFunction0Lambda(this, 1);
            $composer.updateRememberedValue(rememberedValue7);
        }
        Function0<Unit> onFinishedShiftsRefresh = (Function0<Unit>) rememberedValue7;

        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-1841971820);
        final boolean changed8 = $composer.changed(this.presenterHandler);
        Object rememberedValue8 = $composer.rememberedValue();
        if (changed8 || rememberedValue8 == Composer.Companion.getEmpty()) {
            rememberedValue8 = new ShiftScreenFunction0Lambda(this, 2);
            $composer.updateRememberedValue(rememberedValue8);
        }
        Function0<Unit> onRefresh = (Function0<Unit>) rememberedValue8;

        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-1841966325);
        final boolean changed9 = $composer.changed(this.presenterHandler);
        Object rememberedValue9 = $composer.rememberedValue();
        if (changed9 || rememberedValue9 == Composer.Companion.getEmpty()) {
            rememberedValue9 = new ShiftScreenFunction0Lambda(this, 3);
            $composer.updateRememberedValue(rememberedValue9);
        }
        Function0<Unit> onDatePickerOpened = (Function0<Unit>) rememberedValue9;

        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-1841960680);
        final boolean changed10 = $composer.changed(this.presenterHandler);
        Object rememberedValue10 = $composer.rememberedValue();
        if (changed10 || rememberedValue10 == Composer.Companion.getEmpty()) {
            rememberedValue10 = new ShiftScreenFunction0Lambda(this, 0);
            $composer.updateRememberedValue(rememberedValue10);
        }
        Function0<Unit> onSnackbarDismissed = (Function0<Unit>) rememberedValue10;
        $composer.endReplaceableGroup();

        // The content lambda is created through composableLambda so its identity stays the same
        // across recompositions while it reads the latest uiState on each run.
        BalyThemeKt.BalyTheme(false, (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambda($composer, 162217752, true, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public void invoke(Composer $composer, int $changed) {
                // When the masked change flags equal 2 and the composer allows skipping, the
                // previous output is kept and nothing below runs.
                if (($changed & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String screenTitle = StringResources_androidKt.stringResource(R.string.shift_toolbar_main_title, $composer, 0);
                    // Every field comes from a fresh uiState.getValue() call, so all the reads
                    // come from the current state value.
                    ShiftStatus selectedTab = ((ShiftMainUiState) uiState.getValue()).getSelectedTab();
                    List activeShifts = ((ShiftMainUiState) uiState.getValue()).getAvailableShifts();
                    List activeShiftsFilterZones = ((ShiftMainUiState) uiState.getValue()).getAvailableShiftZones();
                    Date activeShiftsSelectedDate = ((ShiftMainUiState) uiState.getValue()).getAvailableShiftDayPickerLastSelectedDate();
                    Integer activeShiftsSelectedZone = ((ShiftMainUiState) uiState.getValue()).getAvailableShiftSelectedZoneId();
                    List reservedShifts = ((ShiftMainUiState) uiState.getValue()).getReservedShifts();
                    List reservedShiftFilterZones = ((ShiftMainUiState) uiState.getValue()).getReservedShiftZones();
                    Date reservedShiftSelectedDate = ((ShiftMainUiState) uiState.getValue()).getReservedShiftDayPickerLastSelectedDate();
                    Integer reservedShiftSelectedZone = ((ShiftMainUiState) uiState.getValue()).getReservedShiftSelectedZoneId();
                    List finishedShifts = ((ShiftMainUiState) uiState.getValue()).getFinishedShifts();
                    List finishedShiftsFilterZones = ((ShiftMainUiState) uiState.getValue()).getFinishedShiftZones();
                    Integer finishedShiftsSelectedZone = ((ShiftMainUiState) uiState.getValue()).getFinishedShiftSelectedZoneId();
                    ShiftsStatisticsResponseModel finishedShiftsStatistics = ((ShiftMainUiState) uiState.getValue()).getFinishedShiftStatistics();
                    LocalDate datePickerStartDay = ((ShiftMainUiState) uiState.getValue()).getDatePickerStartDay();
                    LocalDate datePickerEndDay = ((ShiftMainUiState) uiState.getValue()).getDatePickerEndDay();
                    String datePickerSelectedDayFormated = ((ShiftMainUiState) uiState.getValue()).getDatePickerFormatedSelectedDays();
                    boolean showListShimmer = ((ShiftMainUiState) uiState.getValue()).getShowListShimmer();
                    Long shiftIdToReserve = ((ShiftMainUiState) uiState.getValue()).getSelectedShiftLocalID();
                    boolean isRefreshing = ((ShiftMainUiState) uiState.getValue()).isRefreshing();
                    // The argument order differs from the locals above: selected zone comes before
                    // selected date for both active and reserved shifts, so reordering these
                    // locals must not change the call order.
                    ShiftScreenKt.ShiftScreen(screenTitle, selectedTab, activeShifts, activeShiftsFilterZones, activeShiftsSelectedZone, activeShiftsSelectedDate, reservedShifts, reservedShiftFilterZones, reservedShiftSelectedZone, reservedShiftSelectedDate, finishedShifts, finishedShiftsFilterZones, finishedShiftsSelectedZone, finishedShiftsStatistics, datePickerStartDay, datePickerEndDay, datePickerSelectedDayFormated, showListShimmer, shiftIdToReserve, isRefreshing, onRefresh, onShiftSelected, onCountdownAction, onAvailableZoneSelected, onAvailableDateSelected, onDatePickerRangeSelected, onTabSelected, onFinishedShiftsRefresh, onDatePickerOpened, $composer, 1092882944, 294984, 0);
                    // A null snackbar message becomes an empty string, so the snackbar always
                    // receives a non-null text.
                    String snackbarMessage = ((ShiftMainUiState) uiState.getValue()).getSnackBar().getMessage();
                    if (snackbarMessage == null) {
                        snackbarMessage = "";
                    }

                    // Type and visibility are read separately from the same snackbar state. When
                    // visibility is false the snackbar is hidden, and onSnackbarDismissed reports
                    // dismissal back through the presenter.
                    SnackbarStyles snackbarType = ((ShiftMainUiState) uiState.getValue()).getSnackBar().getType();
                    boolean snackbarVisibility = ((ShiftMainUiState) uiState.getValue()).getSnackBar().getVisibility();
                    // Only the text color is set, to white; the other TextStyle fields keep their
                    // defaults.
                    TextStyle textStyle = new TextStyle(Color.Companion.getWhite_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194302, null);
                    SnackbarsKt.SnackbarInApp_KUi3TG8(null, snackbarMessage, null, null, false, snackbarType, null, 0.0F, null, snackbarVisibility, onSnackbarDismissed,
                            false, null, textStyle, null, $composer, 262144, 3072, 23005);
                }
            }
        }), $composer, 48, 1);
        // endRestartGroup returns null when nothing in the group can trigger a restart; otherwise
        // the updater is registered so the runtime can call View again with the same $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2)(new EditInfoScreenUpdater(this, $changed, 25)));
        }
    }
}
