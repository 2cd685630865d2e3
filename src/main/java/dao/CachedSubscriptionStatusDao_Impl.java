/*
 * Caches subscription participation and payment status responses in the cachedParticipatingDraws
 * table, keyed by a drawIdsList string that stands for a whole list of draws. Writes go through
 * insert and clear, each run as a transaction on Room's write path. save looks up one row by that
 * string. Lookups compare the drawIdsList text exactly, so a list written differently forms a
 * different key.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.cache.CachedSubscriptionStatusDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse;

/** Room's implementation of CachedSubscriptionStatusDao over the cachedParticipatingDraws table: one cached status per list of draw ids. */
public final class CachedSubscriptionStatusDao_Impl implements CachedSubscriptionStatusDao {
    /**
     * The database that every statement and transaction of this DAO runs against.
     */
    private final RoomDatabase __db;
    /**
     * Built once and reused; it writes the expiration, the key string and the response text as one
     * row.
     */
    private final EntityInsertionAdapter<CachedSubscriptionParticipationAndPaymentStatusResponse> __insertionAdapterOfCachedSubscriptionParticipationAndPaymentStatusResponse;
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public CachedSubscriptionStatusDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedSubscriptionParticipationAndPaymentStatusResponse = new EntityInsertionAdapter<CachedSubscriptionParticipationAndPaymentStatusResponse>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE lets a new status overwrite a row that clashes on a unique column
                // instead of failing.
                return "INSERT OR REPLACE INTO `cachedParticipatingDraws` (`expiration`,`drawIdsList`,`subscriptionParticipationAndPaymentStatusResponse`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CachedSubscriptionParticipationAndPaymentStatusResponse entity) {
                // The expiration is stored as a long next to the two strings; positions follow the
                // INSERT column list.
                statement.bindLong(1, entity.getExpiration());
                statement.bindString(2, entity.getDrawIdsList());
                statement.bindString(3, entity.getSubscriptionParticipationAndPaymentStatusResponse());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM cachedParticipatingDraws";
            }
        };
    }

    @Override
    public Object insert(final CachedSubscriptionParticipationAndPaymentStatusResponse response, final Continuation<? super Long> $completion) {
        // Suspends until the write transaction has run on Room's executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    // The returned id is the row id SQLite gave the inserted row.
                    Long _result = __insertionAdapterOfCachedSubscriptionParticipationAndPaymentStatusResponse.insertAndReturnId(response);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Runs on every path; if setTransactionSuccessful was not reached, the insert
                    // is rolled back.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Empties the whole table in one statement.
     */
    @Override
    public Object clear(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction and released in the outer finally, so it is
                // given back even if the delete fails.
                SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // The count of deleted rows is dropped; the caller gets only Unit.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClear.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Finds the cached status stored under exactly this drawIdsList string and resolves to null
     * when nothing is stored under it.
     */
    @Override
    public Object save(final String key, final Continuation<? super CachedSubscriptionParticipationAndPaymentStatusResponse> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cachedParticipatingDraws WHERE drawIdsList = ?", 1);
        _statement.bindString(1, key);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs this as a read outside any write transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedSubscriptionParticipationAndPaymentStatusResponse>() {
            @Override
            public CachedSubscriptionParticipationAndPaymentStatusResponse call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes come from column names and throw if the table lacks one.
                    int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
                    int _cursorIndexOfDrawIdsList = CursorUtil.getColumnIndexOrThrow(_cursor, "drawIdsList");
                    int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionParticipationAndPaymentStatusResponse");
                    CachedSubscriptionParticipationAndPaymentStatusResponse _result = null;
                    // Only the first row is read; with no row the result stays null.
                    if (_cursor.moveToFirst()) {
                        _result = new CachedSubscriptionParticipationAndPaymentStatusResponse(_cursor.getLong(_cursorIndexOfExpiration), _cursor.getString(_cursorIndexOfDrawIdsList), _cursor.getString(_cursorIndexOfResponse));
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query happen in finally, so both run
                    // even when reading a column throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
