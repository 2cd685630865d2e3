/*
 * Keeps serialized draw result responses in the cachedMCRDR table, each row holding an expiration,
 * a draw id and the response text. insert and clear run their SQL inside a write transaction
 * through CoroutinesRoom, and save reads back the row for one draw id. The insertion adapter and
 * the delete statement are built once in the constructor and reused on every call.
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

import app.cache.CachedDrawResultsDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse;

/** Room's implementation of CachedDrawResultsDao over the cachedMCRDR table: one cached response per draw. */
public final class CachedDrawResultsDao_Impl implements CachedDrawResultsDao {
    private final RoomDatabase __db;
    /**
     * Writes the three columns in the order the INSERT lists them; OR REPLACE means a row that
     * clashes on a unique key is replaced rather than rejected.
     */
    private final EntityInsertionAdapter<CachedMyCombinedRetailDrawResultsResponse> __insertionAdapterOfCachedMyCombinedRetailDrawResultsResponse;
    /**
     * One shared DELETE statement, acquired on each call and released afterwards so it can be
     * reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public CachedDrawResultsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedMyCombinedRetailDrawResultsResponse = new EntityInsertionAdapter<CachedMyCombinedRetailDrawResultsResponse>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `cachedMCRDR` (`expiration`,`drawId`,`myCombinedRetailDrawResultsResponse`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CachedMyCombinedRetailDrawResultsResponse entity) {
                // Bind indexes 1 to 3 must match the column order of the INSERT above.
                statement.bindLong(1, entity.getExpiration());
                statement.bindString(2, entity.getDrawId());
                statement.bindString(3, entity.getMyCombinedRetailDrawResultsResponse());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM cachedMCRDR";
            }
        };
    }

    @Override
    public Object insert(final CachedMyCombinedRetailDrawResultsResponse response, final Continuation<? super Long> $completion) {
        // true runs the callable as a write on Room's transaction executor and suspends the caller
        // until it returns.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    // Resolves to the SQLite row id of the written row.
                    Long _result = __insertionAdapterOfCachedMyCombinedRetailDrawResultsResponse.insertAndReturnId(response);
                    // Without this mark endTransaction rolls the insert back, which is what
                    // happens when insertAndReturnId throws.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every cached row, whatever its expiration.
     */
    @Override
    public Object clear(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Released in the outer finally, so the statement is given back even when the
                    // delete throws.
                    __preparedStmtOfClear.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Selects the row whose drawId equals key and resolves to null when none matches.
     */
    @Override
    public Object save(final String key, final Continuation<? super CachedMyCombinedRetailDrawResultsResponse> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cachedMCRDR WHERE drawId = ?", 1);
        _statement.bindString(1, key);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs this as a plain read, not wrapped in a write transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedMyCombinedRetailDrawResultsResponse>() {
            @Override
            public CachedMyCombinedRetailDrawResultsResponse call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name, so a missing column throws instead
                    // of reading the wrong field.
                    int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
                    int _cursorIndexOfDrawId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawId");
                    int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "myCombinedRetailDrawResultsResponse");
                    CachedMyCombinedRetailDrawResultsResponse _result = null;
                    // Only the first matching row becomes the result.
                    if (_cursor.moveToFirst()) {
                        _result = new CachedMyCombinedRetailDrawResultsResponse(_cursor.getLong(_cursorIndexOfExpiration), _cursor.getString(_cursorIndexOfDrawId), _cursor.getString(_cursorIndexOfResponse));
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled query are both freed whether or not reading
                    // succeeds.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
