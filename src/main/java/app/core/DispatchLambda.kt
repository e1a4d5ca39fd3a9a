/*
 * Implements one Function1 whose body is picked by an integer kind, each branch casting its
 * argument and the three stored values to the types it needs. The branches emit lazy-list items,
 * place a snackbar, copy IBAN timer and in-ride states, handle OTP input, set URL paths and
 * publish a location over MQTT. The secondary constructors only reorder their parameters into the
 * private one, so what source, holder and extra mean depends entirely on kind. A caller must pass
 * values of the types its kind expects, or the casts throw.
 */
package app.core

import android.location.Location
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.paging.compose.LazyPagingItems
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.models.dataAccessLayer.entities.ServiceTypeEnum
import cab.snapp.driver.profile.units.carspecs.ui.component.TypeFormPairValue
import cab.snapp.driver.ride.models.entities.ride.BaseRide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

// One class serves several lambdas; [kind] selects which body runs.
class DispatchLambda private constructor(
    val kind: Int,
    val source: Any?,
    val holder: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    /**
     * Each constructor forwards to the private one, so a given kind runs the same body whichever
     * constructor built the instance.
     */
    constructor(holder: Enum<*>?, extra: Function3<*, *, *, *>?, source: List<*>?, kind: Int) :
        this(kind, source, holder, extra)

    constructor(source: Any?, holder: Any?, kind: Int, extra: Any?) :
        this(kind, source, holder, extra)

    constructor(source: Any?, extra: Function1<*, *>?, kind: Int, holder: Any?) :
        this(kind, source, holder, extra)

    /**
     * Side-effect branches return Unit via Unit.also; the state branches return the new copied
     * state.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Emits one item per audio device name, with keys and content types produced by helper
        // classes; selected may be null.
        0 -> Unit.also {
            val scope = p1 as LazyListScope
            val audioDeviceNames = source as List<*>
            val selected = holder as Int?

            val onSelectedItemClick = extra as Function1<*, *>

            scope.items(
                count = audioDeviceNames.size,
                key = AudioTypeKeyMapper(AudioDeviceKey(0), audioDeviceNames),
                contentType = AudioTypeContentFactory(audioDeviceNames),
                itemContent = AudioTypeItemContent(audioDeviceNames, selected, audioDeviceNames, onSelectedItemClick),
            )
        }

        1 -> Unit.also {
            val scope = p1 as Placeable.PlacementScope
            val position = source as VerticalPosition
            val snackbar = holder as Placeable
            val constraints = extra as Constraints

            // Snackbar at the top or bottom edge, drawn above siblings with zIndex 10. Example:
            // maxHeight 800 and snackbar height 120 give y = 680.
            when (position) {
                VerticalPosition.TOP -> scope.place(snackbar, x = 0, y = 0, zIndex = 10f)
                VerticalPosition.BOTTOM -> scope.place(
                    snackbar,
                    x = 0,
                    y = constraints.maxHeight - snackbar.height,
                    zIndex = 10f,
                )
            }
        }

        // Delegates to the interactor, passing the current CarSpecsState as p1 together with
        // profile config and vehicle info.
        2 -> (source as EditCarSpecsInteractor).buildState(
            holder as ProfileConfigEntity,
            extra as EditVehicleInfoEntity,
            p1 as CarSpecsState,
        )

        3 -> Unit.also {
            // A full code is confirmed; shortening a full code clears it
            val incoming = p1 as String
            @Suppress("UNCHECKED_CAST")
            val clearOtpCode = source as () -> Unit

            @Suppress("UNCHECKED_CAST")
            val confirmChangePhoneNumber = extra as (String) -> Unit
            @Suppress("UNCHECKED_CAST")
            val otpText = holder as MutableState<String>
            // Example: stored "123456" and incoming "12345" only clear; a six-character input
            // clears and then confirms.
            if (incoming.length == 6) {
                clearOtpCode()
                confirmChangePhoneNumber(incoming)
            } else if (otpText.value.length == 6 && incoming.length < 6) {
                clearOtpCode()
            }
            // Stored text is written last, so the check above compares against the previous value.
            otpText.value = incoming
        }

        // Forwards the text only when both the current value and the callback are non-null;
        // otherwise the change is dropped.
        4 -> Unit.also {
            @Suppress("UNCHECKED_CAST")
            val onValueChange = extra as ((String, List<*>, TypeFormPairValue) -> Unit)?
            val currentValue = holder as TypeFormPairValue?
            currentValue?.let {
                onValueChange?.invoke(p1 as String, source as List<*>, it)
            }
        }

        // Same as kind 4, but for the TypeFormPairValue from the common components package.
        5 -> Unit.also {
            @Suppress("UNCHECKED_CAST")
            val onValueChange = extra as ((String, List<*>, cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue) -> Unit)?
            val currentValue = holder as cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue?
            currentValue?.let {
                onValueChange?.invoke(p1 as String, source as List<*>, it)
            }
        }

        // Counts down one tick: decrements the shared remaining seconds, splits it into minutes
        // and seconds, stores both in the refs and formats mm:ss. Example: 125 becomes 124, giving
        // seconds 4, minutes 2 and timer "02:04".
        6 -> (p1 as IbanUiState).let { state ->
            val remainingSeconds = source as Ref.IntRef
            val seconds = holder as Ref.IntRef
            remainingSeconds.element--
            seconds.element = remainingSeconds.element % 60
            val minutes = remainingSeconds.element / 60
            (extra as Ref.IntRef).element = minutes
            state.copy(timer = String.format("%02d:%02d", minutes, seconds.element))
        }

        // Copies the values the refs hold at call time, so later changes to the refs show up only
        // on the next call.
        7 -> (p1 as InRideUiState).copy(
            netIncomeFail = (source as Ref.BooleanRef).element,
            inRidePrice = (holder as Ref.ObjectRef<*>).element as String?,
            showInRideGross = (extra as Ref.BooleanRef).element,
        )

        // A null passenger name becomes empty, carbox fields stay null when details are missing,
        // and the state is marked as loaded.
        8 -> (p1 as InRideUiState).let { state ->
            val baseRide = source as BaseRide
            val interactor = holder as InRideInteractor
            // The cast inside assumes the interactor's data provider is a RideDataProvider.
            state.copy(
                passengerName = baseRide.passengerName.orEmpty(),
                origin = baseRide.origin,
                destination = baseRide.destination,
                secondDestination = baseRide.snappDriverRideOptions?.extraDestination,
                isRoundTrip = (interactor.dataProvider as RideDataProvider).isRoundTrip(),
                ridePrice = extra as String?,
                priceCalculationType = baseRide.priceCalculationType,
                passengerPhoneNumber = baseRide.passengerPhone,
                boxPackageInfo = baseRide.carBoxDetails?.boxPackageInfo,
                recipientName = baseRide.carBoxDetails?.recipientName,
                recipientPhoneNumber = baseRide.carBoxDetails?.recipientCellphone,
                isCarboxServiceType = baseRide.serviceType == ServiceTypeEnum.CAR_DELIVERY,
                isRideInfoLoaded = true,
            )
        }

        // Emits one item per current itemCount of the paging items, each rendered with the shared
        // UI state and click callback.
        9 -> Unit.also {
            val scope = p1 as LazyListScope
            val lazyMessageItems = source as LazyPagingItems<*>
            val uiState = holder as State<*>

            @Suppress("UNCHECKED_CAST")
            val onMessageItemClick = extra as (Any?) -> Unit

            scope.items(lazyMessageItems.itemCount) { index ->
                MessageItemContent(index, lazyMessageItems, uiState, onMessageItemClick)
            }
        }

        // The ode value comes from the endpoint entity, while the other two paths are passed in.
        10 -> Unit.also {
            val factory = p1 as DesiredDestinationButtonApiFactory
            val defaultKeys = source as DynamicEndpointEntity
            val odeAccessAndRegionPath = holder as String
            val protocolPath = extra as String
            factory.setDefaultUrlPaths(
                "ode" to defaultKeys.odeNumber,
                "odeAccessAndRegion" to odeAccessAndRegionPath,
                "protocol" to protocolPath,
            )
        }

        11 -> Unit.also {
            val provider = source as OnlineDataProvider
            val data = holder as BatteryState?
            val locationTopic = extra as MqttTopic
            // The payload is built only when a last location is known; otherwise nothing is logged
            // or published.
            val sendLocationModel =
                provider.locationUtil.lastLocation?.let { location: Location ->
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                    // UTC, a literal Z suffix and Locale.US keep the timestamp format independent
                    // of device settings.
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val formattedDate = dateFormat.format(Date(System.currentTimeMillis()))

                    // Truncated to whole numbers, e.g. speed 12.9 becomes 12.
                    val bearing = location.bearing.toInt()
                    val accuracy = location.accuracy.toInt()
                    val speed = location.speed.toInt()

                    // Battery fields become null when no battery state was given.
                    SendLocationModel(
                        LocationRequest2(
                            location.latitude,
                            location.longitude,
                            bearing,
                            accuracy,
                            speed,
                            1,
                            data?.chargeStatus,
                            data?.chargePlug,
                            data?.batteryLevel,
                            formattedDate,
                        ),
                    )
                }

            if (sendLocationModel == null) return@also

            // When monitoring is enabled, the same JSON is logged to the chucker collector before
            // it is published.
            if (NetworkMonitoringConfig.isNetworkMonitoringEnabled()) {
                provider.chuckerCollector.onEventReceived(
                    "Sending Location",
                    provider.gson.toJson(sendLocationModel),
                )
            }

            provider.mqttConnection.publish(
                provider.gson.toJson(sendLocationModel),
                locationTopic,
            )
        }

        // Treats p1 as a character offset; the callback runs only if an annotation with the holder
        // tag covers that offset.
        12 -> Unit.also {
            @Suppress("UNCHECKED_CAST")
            val changeNumberClick = extra as () -> Unit
            if ((source as AnnotatedString).getStringAnnotations(
                    holder as String,
                    p1 as Int,
                    p1,
                ).firstOrNull() != null
            ) {
                changeNumberClick()
            }
        }

        13 -> Unit.also {
            val input = p1 as String
            @Suppress("UNCHECKED_CAST")
            val fillOTP = source as (String, String) -> Unit
            val enteredPhoneNumber = holder as String
            @Suppress("UNCHECKED_CAST")
            val otpValue = extra as MutableState<TextFieldValue>
            // Keeps digits only, e.g. "12a3 4" becomes "1234".
            val digits = buildString {
                input.forEach { char ->
                    if (char.isDigit()) {
                        append(char)
                    }
                }
            }
            // Cursor goes to the end, so it stays after the last digit once characters are
            // removed.
            otpValue.value = otpValue.value.copy(
                text = digits,
                selection = TextRange(digits.length),
            )
            // Reads back the text just stored, which is the filtered digits.
            fillOTP(enteredPhoneNumber, otpValue.value.text)
        }

        // Emits one item per field type; the current value may be null when nothing is selected.
        14 -> Unit.also {
            val scope = p1 as LazyListScope
            val dialogFieldTypes = source as List<*>
            val currentValue = holder as FormPairValue?
            val onOptionSelected = extra as Function1<*, *>
            scope.items(
                count = dialogFieldTypes.size,
                contentType = ListIndexAction(dialogFieldTypes),
                itemContent = IndexedItemRenderer(dialogFieldTypes, currentValue, onOptionSelected, dialogFieldTypes),
            )
        }

        else -> Unit.also {
            // Any kind without its own branch lands here and is treated as ride history data.
            val scope = p1 as LazyListScope
            @Suppress("UNCHECKED_CAST")
            val onRideItemClick = extra as (Any?) -> Unit
            val uiState = holder as RideHistoryUiState
            val rideHistoryItems = source as LazyPagingItems<*>
            // Item count is the paging items' current itemCount, so only loaded or placeholder
            // slots are emitted.
            scope.items(rideHistoryItems.itemCount) { index ->
                RideHistoryItemContent(index, rideHistoryItems, onRideItemClick, uiState)
            }
        }
    }
}
