package app.core

import com.trello.rxlifecycle3.OutsideLifecycleException
import io.reactivex.exceptions.Exceptions

// Accepts errors raised outside the lifecycle and rethrows all others
internal class OutsideLifecycleFilter : ThrowingMapper<Throwable, Boolean> {
    /**
     * Returns true only for OutsideLifecycleException; every other throwable passes through
     * Exceptions.propagate.
     */
    @Throws(Exception::class)
    override fun apply(throwable: Throwable): Boolean = if (throwable is OutsideLifecycleException) true
        else throwable.also(Exceptions::propagate).let { false }
}
