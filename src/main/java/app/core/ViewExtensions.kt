/*
 * Shared extensions for Rx request plumbing, lifecycle binding, loading animations, toast
 * feedback, status bar tinting, pending-intent flags and an install integrity check. The Rx
 * helpers put Single and Observable streams on io and main-thread schedulers and cut them at
 * lifecycle events, so callers supply only callbacks. The three toast helpers follow one sequence:
 * return unless the hosting activity is resumed, tint the status bar to the toast colour, schedule
 * a reset 3.5 s later, then show a styled long toast. The integrity check compares the package
 * name and signing-certificate hash with module-level lists and hashes, some of which callers may
 * overwrite.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.PowerManager
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Lifecycle
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import cab.snapp.arch2.core.InteractorLifecycleEvent
import cab.snapp.driver.common.R
import cab.snapp.driver.network.models.DataLayerError
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Scheduler
import io.reactivex.Maybe
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.github.muddz.styleabletoast.StyleableToast
import app.core.BaseView as Presenter

/**
 * The returned Disposable is dropped, so the request runs to completion with no handle to cancel
 * it. Every error is cast to DataLayerError before the callback, and any other Throwable type
 * makes that cast throw.
 */
@SuppressLint("CheckResult")
fun <R : BaseResponse> Single<R>.performRequest(
    success: (R) -> Unit = { },
    error: (DataLayerError) -> Unit,
) {
    subscribe({ success.invoke(it) }, { error.invoke(it as DataLayerError) })
}

/**
 * Same pattern as performRequest for calls whose success carries no value, so success is ignored
 * and only errors reach a callback.
 */
@SuppressLint("CheckResult")
fun Single<Unit>.performUnitRequest(
    error: (DataLayerError) -> Unit,
) {
    subscribe({ }, { error.invoke(it as DataLayerError) })
}

fun <R : BaseResponse> Observable<R>.attachErrorHandler(): Observable<R> {
    return onErrorResumeNext(io.reactivex.functions.Function<Throwable, Observable<R>> { throwable -> Observable.error(throwable) })
}

/**
 * Subscription work runs on fetchScheduler (io by default), and emissions are delivered on
 * observeScheduler (the Android main thread by default).
 */
fun <R : BaseResponse> Observable<R>.attachSchedulerAndErrorHandler(
    fetchScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread(),
): Observable<R> {
    return this.attachErrorHandler().subscribeOn(fetchScheduler).observeOn(observeScheduler)
}

/**
 * Fixed variant that subscribes on io and observes on the main thread, with no parameters to
 * override either scheduler.
 */
fun <R : BaseResponse> Single<R>.attachSchedulerAndErrorHandler(): Single<R> {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(io.reactivex.functions.Function<Throwable, Single<R>> { throwable -> Single.error(throwable) })
}

/**
 * Two transformers are applied in order: the interactor's general lifecycle binding, then a cutoff
 * at InteractorLifecycleEvent.RECREATED, so the stream ends at whichever comes first. The
 * Flowable, Single and Maybe overloads below do the same.
 */
fun <T> Observable<T>.bindToLifecycle(
    interactor: BaseInteractor<*, *, *, *>
): Observable<T> = compose(interactor.bindToLifecycle())
    .compose(interactor.bindUntilEvent(InteractorLifecycleEvent.RECREATED))

fun <T> bindError(): ErrorBinder<T> = ErrorBinder()

/**
 * throttleFirst lets the first click through, then drops clicks for debounceTime ms. With 250 ms,
 * clicks at 0, 100 and 300 ms emit at 0 and 300. Results are delivered on the main thread.
 */
fun View.debouncedClicks(debounceTime: Long = 250): Observable<Unit> =
    clicks().throttleFirst(debounceTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.bindToLifecycle(interactor: BaseInteractor<*, *, *, *>): Flowable<T> = compose(interactor.bindToLifecycle())
    .compose(interactor.bindUntilEvent(InteractorLifecycleEvent.RECREATED))

fun <T> Single<T>.bindToLifecycle(interactor: BaseInteractor<*, *, *, *>): Single<T> = compose(interactor.bindToLifecycle())
    .compose(interactor.bindUntilEvent(InteractorLifecycleEvent.RECREATED))

fun <T> Maybe<T>.bindToLifecycle(interactor: BaseInteractor<*, *, *, *>): Maybe<T> = compose(interactor.bindToLifecycle())
    .compose(interactor.bindUntilEvent(InteractorLifecycleEvent.RECREATED))

fun Disposable.addToCompositeDisposable(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

/**
 * Acts only when this presenter is itself a View whose context is an Activity; otherwise the call
 * does nothing.
 */
fun Presenter.setStatusBarColor(@ColorRes color: Int, lightStatusBar: Boolean = false) {
    ((this as? View)?.context as? Activity)?.let {
        StatusBarColorHelper.INSTANCE.setStatusBarColorResource(color, it, false, lightStatusBar)
    }
}

fun View.setStatusBarColor(@ColorRes color: Int, lightStatusBar: Boolean) {
    (context as? Activity)?.let {
        StatusBarColorHelper.INSTANCE.setStatusBarColorResource(
            color,
            it,
            false,
            lightStatusBar,
        )
    }
}

fun Presenter.resetStatusBarColor(lightStatusBar: Boolean = false) {
    ((this as? View)?.context as? Activity)?.let {
        StatusBarColorHelper.INSTANCE.resetStatusBarColor(it, lightStatusBar)
    }
}

fun View.resetStatusBarColor(lightStatusBar: Boolean) {
    (context as? Activity)?.let {
        StatusBarColorHelper.INSTANCE.resetStatusBarColor(it, lightStatusBar)
    }
}

fun AppCompatImageView.showLoading(
    @ColorInt tintColor: Int = ContextCompat.getColor(context, R.color.white),
) {
    // Tint is applied only for non-white colours, so passing white keeps whatever tint the view
    // already had.
    if (tintColor != Color.WHITE) {
        ColorStateList.valueOf(tintColor).let {
            ImageViewCompat.setImageTintList(this, it)
        }
    }

    // create may return null; the view is then cleared and shown, but no animation starts.
    val avdAnim = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_anim)
    setImageDrawable(avdAnim)
    visible()
    avdAnim?.start()
}

/**
 * Stops the animation only if the current drawable is the animated vector. With no defaultDrawable
 * the view is hidden; otherwise the image is replaced.
 */
fun AppCompatImageView.stopLoading(defaultDrawable: Drawable? = null) {
    (drawable as? AnimatedVectorDrawableCompat)?.stop()
    if (defaultDrawable != null) setImageDrawable(defaultDrawable)
    else invisible()
}

/**
 * true maps to 1; false and null both map to 0, so the result is never null.
 */
fun Boolean?.toRequestBody(): Int? = if (this == true) 1 else 0

@SuppressLint("MissingPermission")
fun PowerManager.wakeScreen() {
    // Wakes only a non-interactive screen. The wake lock is acquired with a 30,000 ms timeout,
    // after which the system releases it.
    if (!isInteractive) {
        newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or
                PowerManager.SCREEN_DIM_WAKE_LOCK, "sampleapp:offerlock"
        ).acquire(30_000)
    }
}

fun View.isInForeground(): Boolean {
    // Requires the view's context to be an AppCompatActivity itself; any other context, such as a
    // wrapper, reports false. RESUMED is the highest state, so only a resumed activity passes.
    val appCompatActivity = context as? AppCompatActivity ?: return false
    val lifecycleRegistry = appCompatActivity.lifecycle
    val state = lifecycleRegistry.currentState
    return state.isAtLeast(Lifecycle.State.RESUMED)
}

fun String.isSnappDeeplink(): Boolean = startsWith("sampleapp://open")

fun View.showSuccessToast(message: String, @DrawableRes drawableRes: Int = 0) {
    // Nothing happens unless the activity is resumed, and nothing is shown if the green colour
    // does not resolve.
    if (!isInForeground()) return
    getColor(R.color.green)?.let { backgroundColor ->
        setStatusBarColor(R.color.green, lightStatusBar = true)
        // The status bar is restored 3500 ms later through the view's message queue, independently
        // of how long the toast stays on screen.
        postDelayed(
            {
                resetStatusBarColor(lightStatusBar = true)
            },
            3500L,
        )

        StyleableToast.Builder(context)
            .backgroundColor(backgroundColor)
            .solidBackground()
            .textColor(Color.WHITE)
            .length(Toast.LENGTH_LONG)
            .cornerRadius(0)
            .font(R.font.noto_sans_arabic_family)
            .text(message)
            .iconStart(
                AppCompatResources.getDrawable(
                    context,
                    if (drawableRes != 0) drawableRes else R.drawable.ic_success_outline_white_24dp,
                ),
            )
            .gravity(55)
            .show()
    }
}

/**
 * A zero drawableRes selects the default icon, as in the other two toasts.
 */
fun View.showInfoToast(message: String, @DrawableRes drawableRes: Int = 0) {
    if (!isInForeground()) return
    // Both colours must resolve; if either is null, neither the status bar nor the toast changes.
    getColor(R.color.gray02)?.let { backgroundColor ->
        getColor(R.color.gray08)?.let { textColor ->
            setStatusBarColor(R.color.gray02, lightStatusBar = true)
            postDelayed(
                {
                    resetStatusBarColor(lightStatusBar = true)
                },
                3500L,
            )
            StyleableToast.Builder(context)
                .backgroundColor(backgroundColor)
                .solidBackground()
                .cornerRadius(0)
                .textColor(textColor)
                .length(Toast.LENGTH_LONG)
                .font(R.font.noto_sans_arabic_family)
                .text(message)
                .iconStart(
                    DrawableTinter.withContext(context)
                        .withColorResource(R.color.blue)
                        .withDrawable(if (drawableRes != 0) drawableRes else R.drawable.ic_error_outline_24dp)
                        .tint().get(),
                )
                .gravity(55)
                .show()
        }
    }
}

fun View.showErrorToast(message: String, @DrawableRes drawableRes: Int = 0) {
    // Same sequence as showSuccessToast, using the dark red colour and the white error icon as the
    // default.
    if (!isInForeground()) return
    getColor(R.color.redDark)?.let { backgroundColor ->
        setStatusBarColor(R.color.redDark, lightStatusBar = true)
        postDelayed(
            {
                resetStatusBarColor(lightStatusBar = true)
            },
            3500L,
        )
        StyleableToast.Builder(context)
            .backgroundColor(backgroundColor)
            .solidBackground()
            .textColor(Color.WHITE)
            .length(Toast.LENGTH_LONG)
            .cornerRadius(0)
            .font(R.font.noto_sans_arabic_family)
            .text(message)
            .iconStart(
                AppCompatResources.getDrawable(
                    context,
                    if (drawableRes != 0) drawableRes else R.drawable.ic_error_outline_white_24dp,
                ),
            )
            .gravity(55)
            .show()
    }
}

/**
 * On API 31 and above the given flag is combined with FLAG_IMMUTABLE.
 */
fun getPendingIntentFlagForApiCodeS(flag: Int): Int =
    if (Build.VERSION.SDK_INT >= 31) flag or PendingIntent.FLAG_IMMUTABLE else flag

/**
 * A distinct JVM name is needed because this extension and the top-level function would both
 * compile to a static method taking and returning an int in the same file class. Example: on API
 * 31 and above, FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE.
 */
@JvmName("getPendingIntentFlagForApiCodeSOf")
fun Int.getPendingIntentFlagForApiCodeS(): Int = getPendingIntentFlagForApiCodeS(this)

fun Dialog.dismissAndCancel() {
    this.dismiss()
    this.cancel()
}

/**
 * A null view is ignored; otherwise it is removed from this group.
 */
fun ViewGroup.hideFullScreenLoading(backgroundView: View?) {
    backgroundView?.let { removeView(it) }
}

/**
 * Module-level and mutable. isAppHacked replaces it whenever a non-null packages array is passed,
 * and the new list persists for later calls.
 */
private var passengerPackages = arrayOf(
    "cab.snapp.passenger",
    "cab.snapp.passenger.play",
    "cab.snapp.passenger.test",
    "cab.snapp.passenger.dev",
    "cab.snapp.passenger.aws",
    "cab.snapp.passenger.dev",
)

/**
 * Fixed list; a match here is always checked against the hash written inline in isAppHacked.
 */
val driverPackages = arrayOf(
    "cab.snapp.driver",
    "cab.snapp.driver.play",
    "cab.snapp.driver.test",
    "cab.snapp.driver.dev",
    "cab.snapp.driver.aws",
)
/**
 * Expected hash for the passenger list; isAppHacked replaces it when given a non-null
 * signatureHash.
 */
private var expectedSignatureHash = "gQusVDiOdWR6JNavuL9OpIWTquY="

@JvmOverloads
@SuppressLint("PackageManagerGetSignatures")
fun Context.getCertificateSignature(lightStatusBar: Boolean = false): String {
    try {
        @SuppressLint("PackageManagerGetSignatures")
        val packageInfo = this.packageManager.getPackageInfo(
            this.packageName,
            PackageManager.GET_SIGNATURES,
        )
        // A missing signatures array yields the sentinel string "error".
        val signatures = packageInfo.signatures ?: return "error"
        // More than one signer yields the sentinel "multiple sign" instead of a hash.
        if (signatures.size > 1) {
            return "multiple sign"
        }
        // With at most one signature left, the loop hashes the single entry and returns on its
        // first pass. An empty array falls through to "error".
        for (signature in signatures) {
            // "SHA" selects SHA-1 in the standard providers, giving 20 bytes. Base64 without line
            // breaks turns them into 28 characters, which are then lowercased to match the
            // comparison in isAppHacked.
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            return Base64.encodeToString(md.digest(), Base64.NO_WRAP).trim().lowercase()
        }
    } catch (e: Exception) {
    }
    // Reached for an empty signature array or for any exception, such as the package not being
    // found.
    return "error"
}

// Function to check if the app has been hacked
fun Context.isAppHacked(
    packages: Array<String>? = null,
    signatureHash: String? = null,
    lightStatusBar: Boolean,
): Boolean {
    // Overrides are stored in the module-level vars, so they also apply to every later call that
    // passes null.
    if (packages != null) passengerPackages = packages
    if (signatureHash != null) expectedSignatureHash = signatureHash
    var version = -1 // -1: no version; 0: passenger; 1: driver
    val currentPackage = this.packageName

    // Check if the package matches any of the specified packages for versions 0 or 1
    if (passengerPackages.any { it == currentPackage }) version = 0
    else if (driverPackages.any { it == currentPackage }) version = 1

    // Return true if package is not in any lists, indicating potential hacking
    if (version == -1) return true

    // Determine which signature hash to use based on the version
    val expectedSignatureHashesForVersion = when (version) {
        // Both sides are trimmed and lowercased before comparison, so letter case in the stored
        // Base64 does not matter. The sentinels from getCertificateSignature never equal these
        // shown hashes, so a missing, extra or unreadable signature counts as a mismatch and the
        // function returns true.
        0 -> expectedSignatureHash
        1 -> "64uo9BTP2NWrgDQCCvTcJHYkAsI="
        else -> null
    }

    // Get the current certificate signature and check against the expected hash
    val isHashMatched = expectedSignatureHashesForVersion == null ||
        expectedSignatureHashesForVersion.trim().lowercase() == this.getCertificateSignature(lightStatusBar)

    // Return true if no match is found, indicating the app may have been modified
    return !isHashMatched
}
