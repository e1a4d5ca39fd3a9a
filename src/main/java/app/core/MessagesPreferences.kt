package app.core

import android.content.Context

/**
 * Per-chat dates kept in shared preferences: when the last message notification was shown and
 * when the chat was last read (epoch millis, 0 when never).
 */
class MessagesPreferences(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun readLastNotificationDate(chatId: String): Long = preferences.getLong(LAST_NOTIFICATION_PREFIX + chatId, 0L)

    fun readLastReadDate(chatId: String): Long = preferences.getLong(LAST_READ_PREFIX + chatId, 0L)

    fun writeLastNotificationDate(chatId: String, date: Long) {
        preferences.edit().putLong(LAST_NOTIFICATION_PREFIX + chatId, date).apply()
    }

    fun writeLastReadDate(chatId: String, date: Long) {
        preferences.edit().putLong(LAST_READ_PREFIX + chatId, date).apply()
    }

    /** Removes the dates of every chat not listed; a null list removes all. */
    fun clearDataExceptChatIds(chatIds: Array<String>?) {
        val keep = chatIds?.toSet() ?: emptySet()
        val editor = preferences.edit()
        preferences.all.keys
            .filter { key ->
                val chatId = key.removePrefix(LAST_NOTIFICATION_PREFIX).removePrefix(LAST_READ_PREFIX)
                chatId !in keep
            }
            .forEach { editor.remove(it) }
        editor.apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "messages_preferences"
        const val LAST_NOTIFICATION_PREFIX = "last_notification_date_"
        const val LAST_READ_PREFIX = "last_read_date_"
    }
}
