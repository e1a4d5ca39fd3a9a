/*
 * Implements a one-shot handshake between a suspending caller and whoever completes it, kept in
 * the atomic _decision field. getResult and resumeDirect race to move _decision out of 0, and
 * whichever compare-and-set wins decides whether the result is returned inline or delivered later
 * by resuming the continuation. Each side expects to run once, so the field only moves forward
 * from 0.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

@PublishedApi
internal class DecisionCoroutine<in T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : ScopedCoroutineBase<T>(context, uCont) {

    companion object {
        /**
         * Updates _decision in place through reflection on the field name, so renaming that
         * private field breaks the updater when it is created.
         */
        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<DecisionCoroutine<*>> =
            AtomicIntegerFieldUpdater.newUpdater(DecisionCoroutine::class.java, "_decision")
    }

    // 0 = undecided, 1 = suspended, 2 = resumed
    @Volatile
    private var _decision = 0

    /**
     * Cancellable resumption uses the same handshake as direct resumption, so both paths go
     * through one decision check.
     */
    override fun resumeCancellable(state: Any?) {
        resumeDirect(state)
    }

    override fun resumeDirect(state: Any?) {
        while (true) { // lock-free loop on decision
            val decision = decisionUpdater.get(this) // volatile read
            when (decision) {
                // Winning 0 to 2 means the caller has not suspended yet, so the state is left for
                // getResult to read inline; a lost race loops and rereads.
                0 -> if (decisionUpdater.compareAndSet(this, 0, 2)) return
                1 -> {
                    // The caller already returned COROUTINE_SUSPENDED, so the outcome must go to
                    // the intercepted continuation to run on its dispatcher.
                    uCont.intercepted().resumeCancellableWith(recoverResult(state, uCont))
                    return
                }
                else -> error("Already resumed".toString())
            }
        }
    }

    internal fun getResult(): Any? {
        while (true) { // lock-free loop on decision
            val decision = decisionUpdater.get(this) // volatile read
            when (decision) {
                // Winning 0 to 1 tells the caller to suspend; a later resumeDirect then sees 1 and
                // resumes the continuation.
                0 -> if (decisionUpdater.compareAndSet(this, 0, 1)) return COROUTINE_SUSPENDED
                2 -> {
                    val state = this.state
                    val result = unboxState(state)
                    // A completed failure is rethrown in the caller instead of being returned as a
                    // value.
                    if (result is HandledFailure) throw result.cause
                    return result
                }
                else -> error("Already suspended".toString())
            }
        }
    }

}
