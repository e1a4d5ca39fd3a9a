/*
 * Room data access for the event_transactions table of HttpTransaction2 rows. Insert, update,
 * load-all and the deletes take a Continuation and finish asynchronously. The sorted, filtered and
 * by-id queries return Flows that emit again when the table changes.
 */
package app.core;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlin.Unit;

@Dao
public interface EventTransactionDao {

    @Insert
    Object insert(HttpTransaction2 httpTransaction, Continuation<? super Long> cont);


    @Update(onConflict = OnConflictStrategy.REPLACE)
    Object update(HttpTransaction2 httpTransaction, Continuation<? super Integer> cont);


    @Query("SELECT * FROM event_transactions ORDER BY " +
            "receivedDate DESC")
    Flow<List<HttpTransaction2>> getAllSorted();


    @Query("SELECT * FROM event_transactions")
    Object getAll(Continuation<? super List<HttpTransaction2>> cont);


    /**
     * One pattern is bound to both columns, so a row matches only when title and payload both
     * match it. Any % wildcards must already be in the query string.
     */
    @Query("SELECT * FROM event_transactions " +
            "WHERE title LIKE :query AND payload LIKE :query " +
            "ORDER BY receivedDate DESC")
    Flow<List<HttpTransaction2>> getFiltered(String query);


    @Query("SELECT * FROM event_transactions WHERE id = :id")
    Flow<HttpTransaction2> getById(long id);


    @Query("DELETE FROM event_transactions")
    Object deleteAll(Continuation<? super Unit> cont);


    /**
     * The bound is inclusive: threshold 1000 also deletes a row received at exactly 1000.
     */
    @Query("DELETE FROM event_transactions WHERE receivedDate <= :threshold")
    Object deleteBefore(long threshold, Continuation<? super Unit> cont);
}
