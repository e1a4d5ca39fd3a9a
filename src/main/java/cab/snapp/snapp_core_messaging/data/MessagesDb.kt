/*
 * Defines the Room database of message entities and gives out one shared instance per process.
 * Callers invoke the companion like a function: the first call builds the database, and later
 * calls return the cached one.
 */
package cab.snapp.snapp_core_messaging.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.core.MessageEntity
import app.core.MessagesDao
import app.core.MessagingTypeConverters

@Database(
    entities = [MessageEntity::class],
    exportSchema = false,
    version = 4
)
@TypeConverters(MessagingTypeConverters::class)
abstract class MessagesDb : RoomDatabase() {
    abstract fun messagesDao(): MessagesDao

    companion object {

        @Volatile
        private var instance: MessagesDb? = null
        private val lock = Any()

        operator fun invoke(context: Context)
                : MessagesDb {
            return instance
                ?: synchronized(lock) {
                    // The instance is checked again inside the lock, so two threads racing past
                    // the first check build only one database.
                    instance ?: buildDatabase(context).also { instance = it }
                }
        }

        private fun buildDatabase(context: Context): MessagesDb {
            // Without a migration path, a schema version change drops all stored messages.
            return Room.databaseBuilder(context, MessagesDb::class.java, "messages.db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
