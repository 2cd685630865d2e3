/*
 * Room-backed SQLite database holding three tables: norreTia, a per-draw results cache and a cache
 * of participation-status responses. createOpenHelper wires a schema delegate into RoomOpenHelper,
 * which creates or drops the tables, records the identity hash and checks that the on-disk columns
 * match what the DAOs expect. clearAllTables empties all three tables in one transaction, then
 * checkpoints the write-ahead log and compacts the file. Each DAO accessor lazily builds its
 * implementation once, keeps it in a volatile field and hands back that same instance afterwards.
 */
package nl.jalsatra.android.core.data.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.CachedDrawResultsDao;
import dao.CachedDrawResultsDao_Impl;
import app.cache.CachedSubscriptionStatusDao;
import dao.CachedSubscriptionStatusDao_Impl;
import app.cache.NorreTiaDao;
import dao.RetailCodeDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LottoDatabase_Impl extends LottoDatabase {
    /** Room's schema identity of the three entities, stored in room_master_table. */
    private static final String IDENTITY_HASH = "77aa771f65185cdacbb65eac68a72e56";

    /**
     * Holds the RetailCodeDao_Impl handed out by norreTiaDao(). It is volatile so the lock-free
     * fast-path read sees a fully constructed instance.
     */
    public volatile RetailCodeDao_Impl drawDao;
    /**
     * Holds the instance handed out by cachedSubscriptionStatusDao().
     */
    public volatile CachedSubscriptionStatusDao_Impl participationDao;
    /**
     * Holds the CachedDrawResultsDao_Impl handed out by cachedDrawResultsDao().
     */
    public volatile CachedDrawResultsDao_Impl retailDao;

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so this list is always empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is built with version 4, and the identity hash is passed as well so
        // RoomOpenHelper can compare it with the value stored in room_master_table on later opens.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // _id autoincrements. qrCodeBitmap may be NULL, and preparedQr defaults to 0 when
                // an insert leaves it out.
                db.execSQL("CREATE TABLE IF NOT EXISTS `norreTia` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `numberOfDraws` INTEGER NOT NULL, `tickets` TEXT NOT NULL, `qrCodeBitmap` BLOB, `preparedQr` INTEGER NOT NULL DEFAULT 0)");
                // Keyed by drawId, so each draw has at most one cached results response, which
                // carries its own expiration value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cachedMCRDR` (`drawId` TEXT NOT NULL, `myCombinedRetailDrawResultsResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawId`))");
                // The whole draw-id list is stored as one text key, so a different list or a
                // different ordering gives a separate cache row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cachedParticipatingDraws` (`drawIdsList` TEXT NOT NULL, `subscriptionParticipationAndPaymentStatusResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawIdsList`))");
                // Creates room_master_table and records the identity hash, so later opens can
                // detect a changed schema.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `norreTia`");
                db.execSQL("DROP TABLE IF EXISTS `cachedMCRDR`");
                db.execSQL("DROP TABLE IF EXISTS `cachedParticipatingDraws`");
                // mCallbacks is null when no callbacks were registered. Otherwise each callback is
                // told that a destructive migration wiped the tables.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker starts and before callbacks
                // run, so both can already use the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before any migration runs. createAllTables declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each expected column is given as name, type, notNull, primary-key position,
                // default value and a source flag. It is compared with what TableInfo.read finds
                // on disk.
                HashMap hashMap = new HashMap(7);
                // Position 1 makes _id the sole primary-key column; 0 in the other columns means
                // they are not part of the key.
                hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, 1));
                hashMap.put("numberOfDraws", new TableInfo.Column("numberOfDraws", "INTEGER", true, 0, null, 1));
                hashMap.put("tickets", new TableInfo.Column("tickets", "TEXT", true, 0, null, 1));
                // qrCodeBitmap is the only column given false for notNull.
                hashMap.put("qrCodeBitmap", new TableInfo.Column("qrCodeBitmap", "BLOB", false, 0, null, 1));
                hashMap.put("preparedQr", new TableInfo.Column("preparedQr", "INTEGER", true, 0, null, 1));
                // The empty sets declare that norreTia is expected to have no foreign keys and no
                // indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo norreTiaExpected = new TableInfo("norreTia", hashMap, hashSet, hashSet2);
                TableInfo norreTiaFound = TableInfo.read(db, "norreTia");
                // On the first table that does not match, validation returns false with an
                // expected-versus-found dump, and the tables after it are not checked.
                if (!norreTiaExpected.equals(norreTiaFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "norreTia(nl.jalsatra.android.core.data.database.model.NorreTia).\n Expected:\n" + norreTiaExpected + "\n Found:\n" + norreTiaFound);
                }
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put("drawId", new TableInfo.Column("drawId", "TEXT", true, 1, null, 1));
                hashMap2.put("myCombinedRetailDrawResultsResponse", new TableInfo.Column("myCombinedRetailDrawResultsResponse", "TEXT", true, 0, null, 1));
                hashMap2.put("expiration", new TableInfo.Column("expiration", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo drawResultsExpected = new TableInfo("cachedMCRDR", hashMap2, hashSet3, hashSet4);
                TableInfo drawResultsFound = TableInfo.read(db, "cachedMCRDR");
                if (!drawResultsExpected.equals(drawResultsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "cachedMCRDR(nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse).\n Expected:\n" + drawResultsExpected + "\n Found:\n" + drawResultsFound);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("drawIdsList", new TableInfo.Column("drawIdsList", "TEXT", true, 1, null, 1));
                hashMap3.put("subscriptionParticipationAndPaymentStatusResponse", new TableInfo.Column("subscriptionParticipationAndPaymentStatusResponse", "TEXT", true, 0, null, 1));
                hashMap3.put("expiration", new TableInfo.Column("expiration", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo participatingExpected = new TableInfo("cachedParticipatingDraws", hashMap3, hashSet5, hashSet6);
                TableInfo participatingFound = TableInfo.read(db, "cachedParticipatingDraws");
                if (!participatingExpected.equals(participatingFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "cachedParticipatingDraws(nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse).\n Expected:\n" + participatingExpected + "\n Found:\n" + participatingFound);
                }
                // Reached only when all three tables matched their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH);
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The open helper gets the context, the configured database name and the RoomOpenHelper
        // callback, and is built by whatever factory the configuration supplies.
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        return config.sqliteOpenHelperFactory.create(builder.name(config.name).callback(openCallback).build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Tracks changes to the three tables, with no shadow tables or views mapped.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "norreTia", "cachedMCRDR", "cachedParticipatingDraws");
    }

    @Override
    public void clearAllTables() {
        // Clearing does blocking disk work, so it is refused on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes run in one transaction, so either all tables are emptied or, on
            // failure, none are.
            super.beginTransaction();
            db.execSQL("DELETE FROM `norreTia`");
            db.execSQL("DELETE FROM `cachedMCRDR`");
            db.execSQL("DELETE FROM `cachedParticipatingDraws`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction always runs, so a failed delete rolls back. The full checkpoint then
            // moves WAL contents into the main file before compacting.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so compaction is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, matching the empty list from getAutoMigrations.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO interface maps to an empty list, so none of the three DAOs needs a type
        // converter.
        HashMap hashMap = new HashMap();
        hashMap.put(NorreTiaDao.class, Collections.emptyList());
        hashMap.put(CachedSubscriptionStatusDao.class, Collections.emptyList());
        hashMap.put(CachedDrawResultsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CachedDrawResultsDao cachedDrawResultsDao() {
        // Double-checked creation: the unlocked read serves the common case, and the re-check
        // under the lock makes two racing first callers share one instance.
        CachedDrawResultsDao_Impl dao;
        if (this.retailDao != null) {
            return this.retailDao;
        }
        synchronized (this) {
            if (this.retailDao == null) {
                this.retailDao = new CachedDrawResultsDao_Impl(this);
            }
            dao = this.retailDao;
        }
        return dao;
    }

    @Override
    public final CachedSubscriptionStatusDao cachedSubscriptionStatusDao() {
        // Same pattern as cachedDrawResultsDao(), guarding the single subscription-status DAO.
        CachedSubscriptionStatusDao_Impl dao;
        if (this.participationDao != null) {
            return this.participationDao;
        }
        synchronized (this) {
            if (this.participationDao == null) {
                this.participationDao = new CachedSubscriptionStatusDao_Impl(this);
            }
            dao = this.participationDao;
        }
        return dao;
    }

    @Override
    public final NorreTiaDao norreTiaDao() {
        // Same pattern as cachedDrawResultsDao(), guarding the single retail-code DAO.
        RetailCodeDao_Impl dao;
        if (this.drawDao != null) {
            return this.drawDao;
        }
        synchronized (this) {
            if (this.drawDao == null) {
                // drawDao is filled with a RetailCodeDao_Impl, which this method returns through
                // the NorreTiaDao type.
                this.drawDao = new RetailCodeDao_Impl(this);
            }
            dao = this.drawDao;
        }
        return dao;
    }
}
