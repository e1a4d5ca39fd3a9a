/*
 * Implements the MessagesDb Room database over one table, multi_type_messages, at schema version
 * 4. createOpenHelper supplies a delegate that creates, drops and validates that table and passes
 * lifecycle events to any registered callbacks. createInvalidationTracker watches only that table.
 * clearAllTables empties it off the main thread, and messagesDao lazily builds one DAO that all
 * callers share.
 */
package cab.snapp.snapp_core_messaging.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.MessagesDao;
import app.core.MultiTypeMessageDaoImpl;

@SuppressWarnings("unchecked")
public final class MessagesDb_Impl extends MessagesDb {
    /**
     * The field is volatile so that the unlocked read in messagesDao sees a fully built DAO.
     */
    public volatile MultiTypeMessageDaoImpl _messagesDaoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 4 is the schema version. The first hash must equal the one written into
        // room_master_table below, and RoomOpenHelper checks it on open to detect a changed
        // schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // message_id auto-increments, so a row inserted with a null id gets the next
                // value. Apart from it, only remote_id may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `multi_type_messages` (`message_id` INTEGER PRIMARY KEY AUTOINCREMENT, `chat_id` TEXT NOT NULL, `remote_id` INTEGER, `date` INTEGER NOT NULL, `sender` TEXT NOT NULL, `message_content` TEXT NOT NULL, `message_state` TEXT NOT NULL, `message_type` TEXT NOT NULL)");
                // The index is unique over chat_id then message_id, so lookups by chat_id can use
                // it.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_multi_type_messages_chat_id_message_id` ON `multi_type_messages` (`chat_id`, `message_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed key 42 together with INSERT OR REPLACE keeps a single bookkeeping row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '316ab259d7a3c6c5126b8ed9a58fafa9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // room_master_table is kept, and callbacks hear of the destructive migration only
                // after the drop.
                db.execSQL("DROP TABLE IF EXISTS `multi_type_messages`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and tracking is set up before user callbacks run, so a
                // callback that queries finds the database ready.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops any FTS content sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives the name, type, NOT NULL flag, primary-key position (1 for
                // message_id, 0 for the rest) and default value, mirroring createAllTables.
                final HashMap<String, TableInfo.Column> _columnsMultiTypeMessages = new HashMap<String, TableInfo.Column>(8);
                _columnsMultiTypeMessages.put("message_id", new TableInfo.Column("message_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMultiTypeMessages.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMultiTypeMessages.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMultiTypeMessages.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMultiTypeMessages.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMultiTypeMessages.put("message_content", new TableInfo.Column("message_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMultiTypeMessages.put("message_state", new TableInfo.Column("message_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMultiTypeMessages.put("message_type", new TableInfo.Column("message_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMultiTypeMessages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMultiTypeMessages = new HashSet<TableInfo.Index>(1);
                // The expected index must match the created one in name, uniqueness, column order
                // and sort order.
                _indicesMultiTypeMessages.add(new TableInfo.Index("index_multi_type_messages_chat_id_message_id", true, Arrays.asList("chat_id", "message_id"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoMultiTypeMessages = new TableInfo("multi_type_messages", _columnsMultiTypeMessages, _foreignKeysMultiTypeMessages, _indicesMultiTypeMessages);
                final TableInfo _existingMultiTypeMessages = TableInfo.read(db, "multi_type_messages");
                // Any difference, such as a missing column or a changed NOT NULL flag, gives a
                // false result that prints both shapes, and the open then fails.
                if (! _infoMultiTypeMessages.equals(_existingMultiTypeMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "multi_type_messages(cab.snapp.snapp_core_messaging.data.entity.MessageEntity).\n"
                            + " Expected:\n" + _infoMultiTypeMessages + "\n"
                            + " Found:\n" + _existingMultiTypeMessages);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "316ab259d7a3c6c5126b8ed9a58fafa9", "cff3a27b3ee6ba87ccaac2dc05cbf5b2");
        // The factory from the configuration builds the helper, and creation and validation happen
        // through this callback when the database is first opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "multi_type_messages");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the transaction back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `multi_type_messages`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even after a failed delete. A FULL checkpoint writes the WAL into the main
            // file, and VACUUM is skipped inside an outer transaction because SQLite rejects it
            // there.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO interface to the converters its implementation needs.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MessagesDao.class, MultiTypeMessageDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty: there are no auto-migration specs, and below, no auto-migrations.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public MessagesDao messagesDao() {
        // If two threads both see null, the second to take the lock finds the first one's
        // instance, so only one instance is created.
        if (_messagesDaoImpl != null) {
            return _messagesDaoImpl;
        } else {
            synchronized(this) {
                if(_messagesDaoImpl == null) {
                    _messagesDaoImpl = new MultiTypeMessageDaoImpl(this);
                }
                return _messagesDaoImpl;
            }
        }
    }
}
