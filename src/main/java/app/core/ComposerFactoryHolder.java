/*
 * Exposes one shared factory, reached through Companion, that builds a CoreMessaging chat
 * repository from an Android context and a message data source.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

public final class ComposerFactoryHolder {
    public static final ComposerFactoryHolder.CoreMessagingFactory Companion = new ComposerFactoryHolder.CoreMessagingFactory(null);

    public static final class CoreMessagingFactory {
        private CoreMessagingFactory() {
        }

        public CoreMessagingFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments are null-checked first, so a null throws rather than producing a
         * repository with missing parts; each call returns a new instance.
         */
        public final ChatRepository createCoreMessaging(Context context, MessageDataSource messageDataSource) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(messageDataSource, "messageData");
            return new CoreMessaging(context, messageDataSource);
        }
    }
}
