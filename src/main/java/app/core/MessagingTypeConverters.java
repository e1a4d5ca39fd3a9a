/*
 * Gives Room string forms of messaging model values so they can be stored in columns. User goes to
 * and from Gson JSON, and MessageState is stored by its enum constant name. AbstractContent is
 * written with Gson and read back through a Gson that has AbstractContentAdapter registered for
 * AbstractContent. Each method builds a new Gson on every call.
 */
package app.core;

import androidx.room.TypeConverter;

import cab.snapp.snapp_core_messaging.model.AbstractContent;
import cab.snapp.snapp_core_messaging.model.LocationContent;
import cab.snapp.snapp_core_messaging.model.MessageState;
import cab.snapp.snapp_core_messaging.model.TextContent;
import cab.snapp.snapp_core_messaging.model.User;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MessagingTypeConverters {

    @TypeConverter
    public final String fromUser(User value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String json = new Gson().toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
        return json;
    }

    @TypeConverter
    public final User toUser(String json) {
        // Gson returns null for an empty string, which the expression check after it rejects, so
        // an empty column cannot become a User.
        Intrinsics.checkNotNullParameter(json, "json");
        Object fromJson = new Gson().fromJson(json, User.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(json, User::class.java)");
        return (User) fromJson;
    }

    @TypeConverter
    public final String fromMessageState(MessageState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }

    @TypeConverter
    public final MessageState toMessageState(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // valueOf throws IllegalArgumentException for any name not among the constants, so
        // renaming a MessageState constant makes rows stored under the old name unreadable.
        return MessageState.valueOf(value);
    }

    @TypeConverter
    public final String fromAbstractContent(AbstractContent content) {
        Intrinsics.checkNotNullParameter(content, "content");
        String json;
        // TextContent and LocationContent are serialized whole. Every other subtype is stored by
        // its type alone, which is what AbstractContentAdapter decodes it back to.
        if (content instanceof TextContent || content instanceof LocationContent) {
            json = new Gson().toJson(content);
            Intrinsics.checkNotNullExpressionValue(json, "{\n                Gson()\u2026on(content)\n            }");
        } else {
            // Passing AbstractContent as the type makes Gson write only the fields declared on
            // AbstractContent and its superclasses, not those of the runtime subclass.
            json = new Gson().toJson(content, AbstractContent.class);
        }
        return json;
    }

    @TypeConverter
    public final AbstractContent toAbstractContent(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        GsonBuilder gson2 = new GsonBuilder();
        // The registered adapter, not Gson's reflection, decides which object each stored string
        // becomes.
        gson2.registerTypeAdapter(AbstractContent.class, new AbstractContentAdapter());
        Object fromJson = gson2.create().fromJson(json, AbstractContent.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(json, AbstractContent::class.java)");
        return (AbstractContent) fromJson;
    }

}
