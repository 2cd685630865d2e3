/*
 * Persists NorreTia rows in the norreTia table for suspending callers. Every method hands a
 * Callable to CoroutinesRoom.execute, runs writes inside a database transaction, and reads through
 * a pooled query that is released afterwards. Dates, ticket lists and QR bitmaps cross the column
 * boundary through one OrderTicketJsonAdapters instance, so reads and writes share the same
 * encodings. Inserts come in two conflict rules, aborting for a single insert and replacing for a
 * batch, and both bind through bindNorreTia. Per-row changes use shared prepared statements that
 * are acquired, bound, executed and released in that order.
 */
package dao;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.cache.NorreTiaDao;
import app.orders.OrderTicketJsonAdapters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nl.jalsatra.android.core.api.order.OrderTicket;
import nl.jalsatra.android.core.data.database.model.NorreTia;
import org.threeten.bp.ZonedDateTime;

/** Room's implementation of NorreTiaDao over the norreTia table. */
public final class RetailCodeDao_Impl implements NorreTiaDao {
    private final RoomDatabase __db;
    /**
     * One converter instance does every encoding for this DAO: dates and tickets as strings, and
     * QR bitmaps as byte arrays.
     */
    private final OrderTicketJsonAdapters __converters = new OrderTicketJsonAdapters();
    /**
     * Used by insert; OR ABORT makes a key clash fail the statement, which throws and rolls the
     * transaction back.
     */
    private final EntityInsertionAdapter<NorreTia> __insertionAdapterOfNorreTia;
    /**
     * Used by replaceAll; OR REPLACE overwrites a clashing row instead.
     */
    private final EntityInsertionAdapter<NorreTia> __insertionAdapterOfNorreTia_1;
    /**
     * Deletes entities by their _id alone; the other fields are not compared.
     */
    private final EntityDeletionOrUpdateAdapter<NorreTia> __deletionAdapterOfNorreTia;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;
    private final SharedSQLiteStatement __preparedStmtOfUpdateQrCode;
    private final SharedSQLiteStatement __preparedStmtOfUpdateCode;

    public RetailCodeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNorreTia = new EntityInsertionAdapter<NorreTia>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an entity with id 0 writes NULL
                // rather than 0 into _id.
                return "INSERT OR ABORT INTO `norreTia` (`_id`,`title`,`dateTime`,`numberOfDraws`,`tickets`,`qrCodeBitmap`,`preparedQr`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NorreTia entity) {
                bindNorreTia(statement, entity);
            }
        };
        this.__insertionAdapterOfNorreTia_1 = new EntityInsertionAdapter<NorreTia>(__db) {
            @Override
            protected String createQuery() {
                // Same column list and binding as the aborting insert; only the conflict rule
                // differs.
                return "INSERT OR REPLACE INTO `norreTia` (`_id`,`title`,`dateTime`,`numberOfDraws`,`tickets`,`qrCodeBitmap`,`preparedQr`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NorreTia entity) {
                bindNorreTia(statement, entity);
            }
        };
        this.__deletionAdapterOfNorreTia = new EntityDeletionOrUpdateAdapter<NorreTia>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `norreTia` WHERE `_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NorreTia entity) {
                // Only the id is bound; it fills the single placeholder of the WHERE clause.
                statement.bindLong(1, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // Deletes by a bare id, for callers that have no entity.
                return "DELETE FROM norreTia WHERE _id = ?";
            }
        };
        this.__preparedStmtOfUpdateQrCode = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // Stores the bitmap and sets preparedQr to 1 in one step; a null bitmap is written
                // as NULL and still sets the flag.
                return "UPDATE norreTia SET qrCodeBitmap = ?, preparedQr = 1 WHERE _id = ?";
            }
        };
        this.__preparedStmtOfUpdateCode = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // The code text is written into the title column.
                return "UPDATE norreTia SET title = ? WHERE _id = ?";
            }
        };
    }

    /**
     * Shared by both insert adapters so their seven bindings stay identical; the indexes follow
     * the column list of the INSERT.
     */
    private void bindNorreTia(SupportSQLiteStatement statement, NorreTia entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        // The date and the ticket list go through the converters as strings, which getAll decodes
        // the same way.
        statement.bindString(3, __converters.fromDateTime(entity.getDateTime()));
        statement.bindLong(4, entity.getNumberOfDraws());
        statement.bindString(5, __converters.fromTickets(entity.getTickets()));
        byte[] qrCode = __converters.fromBitmap(entity.getQrCode());
        // When the converter gives null for the bitmap, the column gets NULL.
        if (qrCode == null) {
            statement.bindNull(6);
        } else {
            statement.bindBlob(6, qrCode);
        }
        // The boolean is stored as 1 or 0; getAll reads any non-zero value as true.
        statement.bindLong(7, entity.getQrCodeEnabled() ? 1 : 0);
    }

    @Override
    public Object insert(final NorreTia norreTia, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    // Resolves to the new row id; a conflict throws instead of returning.
                    Long _result = __insertionAdapterOfNorreTia.insertAndReturnId(norreTia);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Writes every entity of codes in one transaction and replaces rows that clash. Rows missing
     * from codes are kept, and an empty list changes nothing.
     */
    @Override
    public Object replaceAll(final List<NorreTia> codes, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Either every entity is written or, if one fails, none is, because the
                    // transaction is then not marked successful.
                    __insertionAdapterOfNorreTia_1.insert(codes);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes each entity by _id in one transaction; an id with no row is skipped without error.
     */
    @Override
    public Object removeRetailCodes(final List<NorreTia> codes, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfNorreTia.handleMultiple(codes);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes the row with this _id; an unknown id removes nothing.
     */
    @Override
    public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                // The id is bound before the transaction begins, and the statement is released in
                // the outer finally either way.
                _stmt.bindLong(1, id);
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
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateQrCode(final long id, final Bitmap qrCode, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQrCode.acquire();
                // The bitmap is encoded once, before binding and outside the transaction.
                byte[] _tmp = __converters.fromBitmap(qrCode);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindBlob(1, _tmp);
                }
                // Parameter 2 is the id in the WHERE clause; parameter 1 is the blob or NULL.
                _stmt.bindLong(2, id);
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
                    __preparedStmtOfUpdateQrCode.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateCode(final long id, final String code, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCode.acquire();
                // code fills the title column, and id selects the row.
                _stmt.bindString(1, code);
                _stmt.bindLong(2, id);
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
                    __preparedStmtOfUpdateCode.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Loads every row; the query has no ORDER BY, so callers get rows in whatever order SQLite
     * returns.
     */
    @Override
    public Object getAll(final Continuation<? super List<NorreTia>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM norreTia", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NorreTia>>() {
            @Override
            public List<NorreTia> call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                    int _cursorIndexOfNumberOfDraws = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfDraws");
                    int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
                    int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeBitmap");
                    int _cursorIndexOfQrCodeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "preparedQr");
                    // The capacity is set to the row count so the list does not grow while it is
                    // filled.
                    List<NorreTia> _result = new ArrayList<NorreTia>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        // Decoded with the same converters that bindNorreTia used for writing.
                        ZonedDateTime _tmpDateTime = __converters.toDateTime(_cursor.getString(_cursorIndexOfDateTime));
                        int _tmpNumberOfDraws = _cursor.getInt(_cursorIndexOfNumberOfDraws);
                        ArrayList<OrderTicket> _tmpTickets = __converters.toTickets(_cursor.getString(_cursorIndexOfTickets));
                        // A NULL blob is passed to the converter as null rather than read as
                        // bytes.
                        Bitmap _tmpQrCode = __converters.toBitmap(_cursor.isNull(_cursorIndexOfQrCode) ? null : _cursor.getBlob(_cursorIndexOfQrCode));
                        boolean _tmpQrCodeEnabled = _cursor.getInt(_cursorIndexOfQrCodeEnabled) != 0;
                        // The fields are rebuilt in constructor order: id, title, date, draws,
                        // tickets, QR bitmap and flag.
                        _result.add(new NorreTia(_tmpId, _tmpTitle, _tmpDateTime, _tmpNumberOfDraws, _tmpTickets, _tmpQrCode, _tmpQrCodeEnabled));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Reads only the QR column of one row and resolves to null when no row has this id.
     */
    @Override
    public Object getQrCode(final long id, final Continuation<? super Bitmap> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT qrCodeBitmap FROM norreTia WHERE _id = ?", 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bitmap>() {
            @Override
            public Bitmap call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    Bitmap _result = null;
                    if (_cursor.moveToFirst()) {
                        // Index 0 is the single selected column; a stored NULL reaches the
                        // converter as null.
                        _result = __converters.toBitmap(_cursor.isNull(0) ? null : _cursor.getBlob(0));
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled query are freed whatever happens in between.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
