/*
 * Fetches the latest message for a topic through retryIO(3) and, when one is returned, inserts or
 * updates it in the repository.
 */
package app.core

import cab.snapp.snapp_core_messaging.model.Message

internal suspend fun CoreMessaging.fetchLatestMessageJob(topic: String) {
    try {
        retryIO(3) { messageRepository.fetchLatestMessage(topic) }?.let { message: Message ->
            messageRepository.insertOrUpdateFetchedMessage(message)
        }
    } catch (_: Throwable) { }
}
