/*
 * Implements the message DAO over the Room table multi_type_messages, which holds each message as
 * eight columns; sender, content and state are turned to and from strings by one shared converters
 * instance. Inserts and updates go through the two adapters built in the constructor, each inside
 * a transaction and each run as a suspending call through CoroutinesRoom. Reads map cursor rows to
 * MessageEntity with the same column-by-column null checks, and single-row lookups yield null when
 * nothing matches. Chat listings come either as a Flow that re-queries on table changes or as a
 * blocking list filtered by type. The insert-or-update helpers hand off to the interface's default
 * implementations.
 */
package app.core;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cab.snapp.snapp_core_messaging.model.AbstractContent;
import cab.snapp.snapp_core_messaging.model.MessageState;
import cab.snapp.snapp_core_messaging.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class MultiTypeMessageDaoImpl implements MessagesDao {
    /**
     * Every statement, transaction and coroutine dispatch in this class runs against this
     * database; it is also handed to both adapters.
     */
    public final RoomDatabase database;

    /**
     * Uses INSERT OR REPLACE, so an entity whose key collides with an existing row replaces that
     * row instead of failing.
     */
    public final EntityInsertionAdapter<MessageEntity> insertionAdapter;

    /**
     * Rewrites the row matched by message_id with UPDATE OR ABORT: a constraint violation aborts
     * the statement, and no match changes nothing.
     */
    public final EntityDeletionOrUpdateAdapter<MessageEntity> updateAdapter;

    /**
     * Shared by every bind and read path, so changing how a User, AbstractContent or MessageState
     * is serialized changes what every column write stores and what every read returns.
     */
    public final MessagingTypeConverters converters = new MessagingTypeConverters();

    public MultiTypeMessageDaoImpl(RoomDatabase database) {
        this.database = database;
        // Both adapters are built once, tied to this database, and run the SQL returned by their
        // createQuery for each entity passed to them.
        this.insertionAdapter = new EntityInsertionAdapter<MessageEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `multi_type_messages` (`message_id`,`chat_id`,`remote_id`,`date`,`sender`,`message_content`,`message_state`,`message_type`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Binds placeholders 1 to 8 in the column order of the INSERT list, so reordering
            // columns in the SQL requires the same reordering here.
            @Override
            public void bind(SupportSQLiteStatement statement, MessageEntity _entity) {
                // Each nullable boxed field follows one pattern: null becomes SQL NULL, otherwise
                // the value is unboxed and bound as a long or string.
                if (_entity.getMessageId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _entity.getMessageId());
                }
                if (_entity.getChatId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _entity.getChatId());
                }
                if (_entity.getRemoteId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _entity.getRemoteId());
                }
                // date is a primitive long, so it is bound directly and never stored as NULL.
                statement.bindLong(4, _entity.getDate());
                // Sender, content and state are first serialized by the converters; if a converter
                // returns null, the column is stored as NULL.
                final String tmpUser = converters.fromUser(_entity.getSender());
                if (tmpUser == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tmpUser);
                }
                final String tmpAbstractContent = converters.fromAbstractContent(_entity.getMessageContent());
                if (tmpAbstractContent == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tmpAbstractContent);
                }
                final String tmpMessageState = converters.fromMessageState(_entity.getMessageState());
                if (tmpMessageState == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, tmpMessageState);
                }
                if (_entity.getMessageType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _entity.getMessageType());
                }
            }
        };
        // The SET list rewrites all eight columns, including message_id itself, in the same bind
        // order as the insert adapter.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MessageEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `multi_type_messages` SET `message_id` = ?,`chat_id` = ?,`remote_id` = ?,`date` = ?,`sender` = ?,`message_content` = ?,`message_state` = ?,`message_type` = ? WHERE `message_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MessageEntity _entity) {
                if (_entity.getMessageId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _entity.getMessageId());
                }
                if (_entity.getChatId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _entity.getChatId());
                }
                if (_entity.getRemoteId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _entity.getRemoteId());
                }
                statement.bindLong(4, _entity.getDate());
                final String tmpUser = converters.fromUser(_entity.getSender());
                if (tmpUser == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tmpUser);
                }
                final String tmpAbstractContent = converters.fromAbstractContent(_entity.getMessageContent());
                if (tmpAbstractContent == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tmpAbstractContent);
                }
                final String tmpMessageState = converters.fromMessageState(_entity.getMessageState());
                if (tmpMessageState == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, tmpMessageState);
                }
                if (_entity.getMessageType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _entity.getMessageType());
                }
                // Placeholder 9 is the WHERE key and carries the same message_id as placeholder 1,
                // so the row is updated in place. With a null id the WHERE compares against NULL
                // and matches no row.
                if (_entity.getMessageId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _entity.getMessageId());
                }
            }
        };
    }

    /**
     * Returns an empty list: this DAO declares no extra converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Wraps the single insert in a transaction and returns the row id from insertAndReturnId.
     * CoroutinesRoom.execute with inTransaction true dispatches the callable on Room's transaction
     * dispatcher and resumes the continuation with that id.
     */
    @Override
    public Object insertMessage(final MessageEntity message, Continuation<? super Long> continuation) {
        final Callable<Long> callable = new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final Long _result = insertionAdapter.insertAndReturnId(message);
                    // Marking success must come before the endTransaction in finally. If the
                    // insert throws, this line is skipped and endTransaction rolls the insert
                    // back.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * handle returns the affected row count, but it is discarded here. Updating a message whose id
     * matches no row therefore completes with Unit and no error.
     */
    @Override
    public Object updateMessage(final MessageEntity message, Continuation<? super Unit> continuation) {
        final Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    updateAdapter.handle(message);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Builds the NOT IN list with one placeholder per chat id, so the SQL is compiled anew on each
     * call; for example, two ids give "NOT IN (?,?)". A null entry in chatIds makes NOT IN never
     * true, so nothing is deleted. An empty array gives "NOT IN ()", which SQLite treats as true
     * for every row, clearing the table.
     */
    @Override
    public Object clearDatabaseExceptChatIds(final String[] chatIds, Continuation<? super Unit> continuation) {
      final Callable<Unit> callable = new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
          final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
          _stringBuilder.append("DELETE FROM multi_type_messages WHERE chat_id NOT IN (");
          final int _inputSize = chatIds.length;
          StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
          _stringBuilder.append(")");
          final String _sql = _stringBuilder.toString();
          // The statement is compiled and bound before the transaction begins; only the execute
          // runs inside it.
          final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
          // Placeholders are 1-based and follow array order.
          int _argIndex = 1;
          for (String _item : chatIds) {
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
          }
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        }
      };
      return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * The id is bound when the method is called, not when the callable runs. The pooled query
     * statement is released in finally after one run, together with closing the cursor.
     */
    @Override
    public Object findMessageById(long id, Continuation<? super MessageEntity> continuation) {
        final String _sql = "SELECT * FROM multi_type_messages WHERE message_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Lets CoroutinesRoom cancel the running query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final Callable<MessageEntity> callable = new Callable<MessageEntity>() {
            @Override
            public MessageEntity call() throws Exception {
                final Cursor cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per query. getColumnIndexOrThrow
                    // throws if any of the eight columns is absent from the result.
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
                    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(cursor, "message_content");
                    final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(cursor, "message_state");
                    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
                    final MessageEntity _result;
                    // Only the first row is mapped and any further rows are ignored; an empty
                    // result yields null.
                    if (cursor.moveToFirst()) {
                        final Long _tmpMessageId;
                        if (cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
                        }
                        final String _tmpChatId;
                        if (cursor.isNull(_cursorIndexOfChatId)) {
                            _tmpChatId = null;
                        } else {
                            _tmpChatId = cursor.getString(_cursorIndexOfChatId);
                        }
                        // remote_id is read with getInt into a nullable Integer, so NULL stays
                        // null instead of becoming 0.
                        final Integer _tmpRemoteId;
                        if (cursor.isNull(_cursorIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = cursor.getInt(_cursorIndexOfRemoteId);
                        }
                        // date is read without a null check, matching the primitive long it is
                        // written from.
                        final long _tmpDate;
                        _tmpDate = cursor.getLong(_cursorIndexOfDate);
                        final User _tmpSender;
                        final String _tmp;
                        if (cursor.isNull(_cursorIndexOfSender)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(_cursorIndexOfSender);
                        }
                        // The converter receives null when the column is NULL and decides what a
                        // missing sender becomes; content and state follow the same rule.
                        _tmpSender = converters.toUser(_tmp);
                        final AbstractContent _tmpMessageContent;
                        final String _tmp_1;
                        if (cursor.isNull(_cursorIndexOfMessageContent)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(_cursorIndexOfMessageContent);
                        }
                        _tmpMessageContent = converters.toAbstractContent(_tmp_1);
                        final MessageState _tmpMessageState;
                        final String _tmp_2;
                        if (cursor.isNull(_cursorIndexOfMessageState)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = cursor.getString(_cursorIndexOfMessageState);
                        }
                        _tmpMessageState = converters.toMessageState(_tmp_2);
                        final String _tmpMessageType;
                        if (cursor.isNull(_cursorIndexOfMessageType)) {
                            _tmpMessageType = null;
                        } else {
                            _tmpMessageType = cursor.getString(_cursorIndexOfMessageType);
                        }
                        // The argument order must match MessageEntity's constructor. The same call
                        // is repeated in every read path, so a new column means editing all four
                        // mappings.
                        _result = new MessageEntity(_tmpMessageId, _tmpChatId, _tmpRemoteId, _tmpDate, _tmpSender, _tmpMessageContent, _tmpMessageState, _tmpMessageType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        };
        // inTransaction false: Room does not wrap this read in a transaction of its own.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, callable, continuation);
    }

    /**
     * Same mapping as findMessageById but keyed on remote_id. The query has no ORDER BY, so when
     * several rows share a remote id, the one returned is whichever SQLite yields first.
     */
    @Override
    public Object findMessageByRemoteId(final int remoteId,
            Continuation<? super MessageEntity> continuation) {
        final String _sql = "SELECT * FROM multi_type_messages WHERE remote_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, remoteId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final Callable<MessageEntity> callable = new Callable<MessageEntity>() {
            @Override
            public MessageEntity call() throws Exception {
                final Cursor cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
                    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(cursor, "message_content");
                    final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(cursor, "message_state");
                    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
                    final MessageEntity _result;
                    if (cursor.moveToFirst()) {
                        final Long _tmpMessageId;
                        if (cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
                        }
                        final String _tmpChatId;
                        if (cursor.isNull(_cursorIndexOfChatId)) {
                            _tmpChatId = null;
                        } else {
                            _tmpChatId = cursor.getString(_cursorIndexOfChatId);
                        }
                        final Integer _tmpRemoteId;
                        if (cursor.isNull(_cursorIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = cursor.getInt(_cursorIndexOfRemoteId);
                        }
                        final long _tmpDate;
                        _tmpDate = cursor.getLong(_cursorIndexOfDate);
                        final User _tmpSender;
                        final String _tmp;
                        if (cursor.isNull(_cursorIndexOfSender)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(_cursorIndexOfSender);
                        }
                        _tmpSender = converters.toUser(_tmp);
                        final AbstractContent _tmpMessageContent;
                        final String _tmp_1;
                        if (cursor.isNull(_cursorIndexOfMessageContent)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(_cursorIndexOfMessageContent);
                        }
                        _tmpMessageContent = converters.toAbstractContent(_tmp_1);
                        final MessageState _tmpMessageState;
                        final String _tmp_2;
                        if (cursor.isNull(_cursorIndexOfMessageState)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = cursor.getString(_cursorIndexOfMessageState);
                        }
                        _tmpMessageState = converters.toMessageState(_tmp_2);
                        final String _tmpMessageType;
                        if (cursor.isNull(_cursorIndexOfMessageType)) {
                            _tmpMessageType = null;
                        } else {
                            _tmpMessageType = cursor.getString(_cursorIndexOfMessageType);
                        }
                        _result = new MessageEntity(_tmpMessageId, _tmpChatId, _tmpRemoteId, _tmpDate, _tmpSender, _tmpMessageContent, _tmpMessageState, _tmpMessageType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(database, false, _cancellationSignal, callable, continuation);
    }

    /**
     * Selects rows of one chat that either have no remote_id or whose message_id is the one kept
     * per remote_id by the GROUP BY subquery, ordered by date ascending. The subquery spans all
     * chats and returns one bare message_id per group, so duplicates of a remote id collapse to a
     * single row. Example: in chat "a", rows (id 1, remote 7), (id 2, remote 7) and (id 3, no
     * remote) yield one of ids 1 or 2, plus id 3.
     */
    @Override
    public Flow<List<MessageEntity>> getMessages(final String chatId) {
        final String _sql = "SELECT * FROM multi_type_messages WHERE ((chat_id = ?) and(message_id IN (SELECT message_id FROM multi_type_messages WHERE remote_id IS NOT NULL GROUP BY remote_id) OR remote_id IS NULL)) ORDER BY date";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        // The flow re-runs the callable whenever Room reports a change to multi_type_messages.
        // Every run reuses the same bound statement.
        return CoroutinesRoom.createFlow(database, false, new String[]{"multi_type_messages"}, new Callable<List<MessageEntity>>() {
            @Override
            public List<MessageEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
                    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                    final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(cursor, "message_content");
                    final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(cursor, "message_state");
                    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
                    // getCount sizes the list up front. moveToNext starts before the first row, so
                    // each row is visited exactly once, and an empty result gives an empty list.
                    final List<MessageEntity> _result = new ArrayList<MessageEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final MessageEntity _item;
                        final Long _tmpMessageId;
                        if (cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
                        }
                        final String _tmpChatId;
                        if (cursor.isNull(_cursorIndexOfChatId)) {
                            _tmpChatId = null;
                        } else {
                            _tmpChatId = cursor.getString(_cursorIndexOfChatId);
                        }
                        final Integer _tmpRemoteId;
                        if (cursor.isNull(_cursorIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = cursor.getInt(_cursorIndexOfRemoteId);
                        }
                        final long _tmpDate;
                        _tmpDate = cursor.getLong(_cursorIndexOfDate);
                        final User _tmpSender;
                        final String _tmp;
                        if (cursor.isNull(_cursorIndexOfSender)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(_cursorIndexOfSender);
                        }
                        _tmpSender = converters.toUser(_tmp);
                        final AbstractContent _tmpMessageContent;
                        final String _tmp_1;
                        if (cursor.isNull(_cursorIndexOfMessageContent)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(_cursorIndexOfMessageContent);
                        }
                        _tmpMessageContent = converters.toAbstractContent(_tmp_1);
                        final MessageState _tmpMessageState;
                        final String _tmp_2;
                        if (cursor.isNull(_cursorIndexOfMessageState)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = cursor.getString(_cursorIndexOfMessageState);
                        }
                        _tmpMessageState = converters.toMessageState(_tmp_2);
                        final String _tmpMessageType;
                        if (cursor.isNull(_cursorIndexOfMessageType)) {
                            _tmpMessageType = null;
                        } else {
                            _tmpMessageType = cursor.getString(_cursorIndexOfMessageType);
                        }
                        _item = new MessageEntity(_tmpMessageId, _tmpChatId, _tmpRemoteId, _tmpDate, _tmpSender, _tmpMessageContent, _tmpMessageState, _tmpMessageType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // The statement is released here instead of after each query, because the flow may run
            // it many times; it is returned to the pool only when the callable is finalized.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking variant that runs on the calling thread and adds message_type = ? to the same
     * de-duplication filter. It returns a list snapshot rather than a flow.
     */
    @Override
    public List<MessageEntity> getMessages(final String chatId, final String type) {
        final String _sql = "SELECT * FROM multi_type_messages WHERE ((chat_id = ?) and ( message_type = ?) and (message_id IN (SELECT message_id FROM multi_type_messages WHERE remote_id IS NOT NULL GROUP BY remote_id) OR remote_id IS NULL)) ORDER BY date";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        // Binding follows placeholder order in the SQL: chat id first, then type.
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // Throws if called from inside a suspending Room transaction, where a blocking query on
        // this thread is not allowed.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
            final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(cursor, "message_content");
            final int _cursorIndexOfMessageState = CursorUtil.getColumnIndexOrThrow(cursor, "message_state");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
            final List<MessageEntity> _result = new ArrayList<MessageEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final MessageEntity _item;
                final Long _tmpMessageId;
                if (cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
                }
                final String _tmpChatId;
                if (cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChatId = null;
                } else {
                    _tmpChatId = cursor.getString(_cursorIndexOfChatId);
                }
                final Integer _tmpRemoteId;
                if (cursor.isNull(_cursorIndexOfRemoteId)) {
                    _tmpRemoteId = null;
                } else {
                    _tmpRemoteId = cursor.getInt(_cursorIndexOfRemoteId);
                }
                final long _tmpDate;
                _tmpDate = cursor.getLong(_cursorIndexOfDate);
                final User _tmpSender;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfSender)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfSender);
                }
                _tmpSender = converters.toUser(_tmp);
                final AbstractContent _tmpMessageContent;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfMessageContent)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(_cursorIndexOfMessageContent);
                }
                _tmpMessageContent = converters.toAbstractContent(_tmp_1);
                final MessageState _tmpMessageState;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfMessageState)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getString(_cursorIndexOfMessageState);
                }
                _tmpMessageState = converters.toMessageState(_tmp_2);
                final String _tmpMessageType;
                if (cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmpMessageType = null;
                } else {
                    _tmpMessageType = cursor.getString(_cursorIndexOfMessageType);
                }
                _item = new MessageEntity(_tmpMessageId, _tmpChatId, _tmpRemoteId, _tmpDate, _tmpSender, _tmpMessageContent, _tmpMessageState, _tmpMessageType);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
            // Unlike the Flow variant, the statement runs only once, so it is released as soon as
            // the cursor is closed.
            _statement.release();
        }
    }

    /**
     * These overrides forward to the interface's default-method bodies, passing this DAO as the
     * receiver.
     */
    @Override
    public Object insertOrUpdateTextMessages(MessageEntity message,
            Continuation<? super Unit> continuation) {
        return MessagesDao.DefaultImpls.insertOrUpdateTextMessages(MultiTypeMessageDaoImpl.this, message, continuation);
    }

    @Override
    public Object insertOrUpdateLocationMessages(MessageEntity message, Continuation<? super Unit> continuation) {
        return MessagesDao.DefaultImpls.insertOrUpdateLocationMessages(MultiTypeMessageDaoImpl.this, message, continuation);
    }

    /**
     * The list overload and the single-message overload below forward to matching default
     * implementations.
     */
    @Override
    public Object insertOrUpdateByRemoteId(final List<MessageEntity> messages,
            Continuation<? super Unit> continuation) {
        return MessagesDao.DefaultImpls.insertOrUpdateByRemoteId(MultiTypeMessageDaoImpl.this, messages, continuation);
    }

    @Override
    public Object insertOrUpdateByRemoteId(final MessageEntity message,
            Continuation<? super Unit> continuation) {
        return MessagesDao.DefaultImpls.insertOrUpdateByRemoteId(MultiTypeMessageDaoImpl.this, message, continuation);
    }
}
