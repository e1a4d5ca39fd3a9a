/*
 * Resolves the main coroutine dispatcher once, during class initialization. It loads every
 * MainDispatcherFactory through ServiceLoader, picks one by load priority and stores the
 * dispatcher it creates in the static field. If no factory is found or creation yields null,
 * initialization fails, so the first use of the class throws.
 */
package app.core;

import kotlinx.coroutines.internal.SystemPropsKt;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.internal.MainDispatchersKt;

import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherHolder {
    public static final MainDispatcherHolder INSTANCE = new MainDispatcherHolder();
    public static final MainCoroutineDispatcher dispatcher;

    private MainDispatcherHolder() {
    }

    static {
        SystemPropsKt.systemProp("kotlinx.coroutines.fast.service.loader", true);
        // The factories are loaded with the class loader of MainDispatcherFactory itself and
        // collected into a list, which is later passed whole to tryCreateDispatcher.
        List mainDispatcherFactories = kotlin.sequences.SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class,
                MainDispatcherFactory.class.getClassLoader()).iterator()));
        // Pick the factory with the highest load priority.
        Iterator iterator = mainDispatcherFactories.iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
                do {
                    Object candidate = iterator.next();
                    int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                    // The strict comparison keeps the earlier factory on ties: for priorities 0,
                    // 2, 2, the second factory loaded wins.
                    if (bestPriority < priority) {
                        best = candidate;
                        bestPriority = priority;
                    }
                } while (iterator.hasNext());
            }
        }
        MainDispatcherFactory factory = (MainDispatcherFactory) best;
        MainCoroutineDispatcher created;
        if (factory == null || (created = MainDispatchersKt.tryCreateDispatcher(factory, mainDispatcherFactories)) == null) {
            MainDispatchersKt.throwMissingMainDispatcherException();
            // throwMissingMainDispatcherException always throws. The extra throw ends this branch,
            // so the assignment below only sees a non-null dispatcher.
            throw new KotlinNothingValueException();
        }
        dispatcher = created;
    }
}
