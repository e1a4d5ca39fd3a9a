package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The coroutine dispatchers the app launches on, in one place so they can be swapped.
 */
object DispatcherProvider {
    @JvmStatic
    @get:JvmName("getIO")
    val io: CoroutineDispatcher get() = Dispatchers.IO

    @JvmStatic
    val default: CoroutineDispatcher get() = Dispatchers.Default

    @JvmStatic
    val main: MainCoroutineDispatcher get() = Dispatchers.Main

    @JvmStatic
    val unconfined: CoroutineDispatcher get() = Dispatchers.Unconfined
}
