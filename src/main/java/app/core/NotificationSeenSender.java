/*
 * Marks notifications as seen, or as details-seen, through an injected NotificationRepository, one
 * id at a time. Each send method wraps the id in a one-element HashSet and calls a repository
 * suspend function. A non-suspended result is replaced by Unit.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.SetsKt;

@StabilityInferred(parameters = 0)
public final class NotificationSeenSender extends BaseDataProvider {
    public static final int $stable = 8;
    /**
     * Set by field injection after the no-arg constructor runs. Reading it through the getter
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    public NotificationRepository notificationsRepository;

    @Inject
    public NotificationSeenSender() {
    }

    public final NotificationRepository getNotificationsRepository() {
        NotificationRepository notificationRepository = this.notificationsRepository;
        if (notificationRepository != null) {
            return notificationRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notificationsRepository");
        // The call above always throws, so this return only satisfies the compiler.
        return null;
    }

    public final Object sendSeenDetailsMessagesIds(int i, Continuation<? super Unit> continuation) {
        // For example, id 5 is sent as the set {5}.
        Object markNotificationsAsDetailsSeen = getNotificationsRepository().markNotificationsAsDetailsSeen(SetsKt.hashSetOf(Integer.valueOf(i)), continuation);
        // If the repository call suspended, the COROUTINE_SUSPENDED marker is handed back so the
        // caller suspends too. Otherwise the repository's result is discarded and Unit is
        // returned.
        if (markNotificationsAsDetailsSeen != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
        }
        return markNotificationsAsDetailsSeen;
    }

    public final Object sendSeenMessageIds(int i, Continuation<? super Unit> continuation) {
        Object markNotificationsAsSeen = getNotificationsRepository().markNotificationsAsSeen(SetsKt.hashSetOf(Integer.valueOf(i)), continuation);
        if (markNotificationsAsSeen != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
        }
        return markNotificationsAsSeen;
    }

    public final void setNotificationsRepository(NotificationRepository notificationRepository) {
        Intrinsics.checkNotNullParameter(notificationRepository, "<set-?>");
        this.notificationsRepository = notificationRepository;
    }
}
