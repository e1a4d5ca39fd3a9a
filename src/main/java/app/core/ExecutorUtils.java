/*
 * Small concurrency helpers: a reflective switch that makes a ScheduledThreadPoolExecutor drop
 * cancelled tasks from its queue, an identity-based set factory and a lock-guarded block runner.
 * The reflective Method is looked up once in the static initializer and shared by every call to
 * removeFutureOnCancel.
 */
package app.core;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

public final class ExecutorUtils {
    // ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy, or null when it cannot be looked up
    public static final Method removeOnCancelMethod;

    static {
        Method method = null;
        try {
            // Any failure here, including a missing method, leaves the field null, and
            // removeFutureOnCancel then returns false.
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable unused) {
        }
        removeOnCancelMethod = method;
    }

    public static void ReentrantLock$annotations() {
    }

    /**
     * Returns true only when the executor is a ScheduledThreadPoolExecutor, the method was found
     * and the call succeeds. Any other executor, a null method or a thrown error gives false.
     */
    public static final boolean removeFutureOnCancel(Executor executor) {
        Method method;
        try {
            if (executor instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
                if (scheduledThreadPoolExecutor != null && (method = removeOnCancelMethod) != null) {
                    method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                    return true;
                }
                return false;
            }
        } catch (Throwable unused) {
            return false;
        }
        return false;
    }

    /**
     * Elements are compared by reference, not equals, so two equal but distinct objects can both
     * be stored. i is the expected size handed to IdentityHashMap.
     */
    public static final <E> Set<E> identitySet(int i) {
        Set<E> hashSetNewSetFromMap = Collections.newSetFromMap(new IdentityHashMap<>(i));
        return hashSetNewSetFromMap;
    }

    public static final <T> T withLock(ReentrantLock lock, Function0<? extends T> block) {
        // The lock is taken before try, so unlock runs only once the lock is held. The finally
        // releases it whether block returns or throws.
        lock.lock();
        try {
            return block.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            lock.unlock();
            InlineMarker.finallyEnd(1);
        }
    }
}
