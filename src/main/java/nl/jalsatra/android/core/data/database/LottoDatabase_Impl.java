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

import vh.h_2;

import z4.j_2;
import z4.r_2;

/**
 * Checks three tables each time the database opens, and hands out one lazily created DAO per
 * table.
 */
public final class LottoDatabase_Impl extends LottoDatabase {
    /**
     * drawDao holds the retail-code DAO, participationDao the subscription-status DAO and
     * retailDao the draw-results DAO.
     */
    public volatile RetailCodeDao_Impl drawDao;
    public volatile CachedSubscriptionStatusDao_Impl participationDao;
    public volatile CachedDrawResultsDao_Impl retailDao;

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // Always a fixed-size empty list, whatever specs are passed in.
        return Arrays.asList(new a5.a_2[0]);
    }

    @Override
    public final e5.c_2 e(z4.e_2 config) {
        r_2 openCallback = new r_2(config, new r_2.a_2() {
            @Override
            public final r_2.b_2 a(f5.c_2 db) {
                // Capacity matches the seven columns. Each entry must agree with the stored table,
                // so renaming a column or changing its type here without changing the table makes
                // the open check fail.
                HashMap hashMap = new HashMap(7);
                hashMap.put("_id", new b5.a_2.a_3(1, 1, "_id", "INTEGER", null, true));
                hashMap.put("title", new b5.a_2.a_3(0, 1, "title", "TEXT", null, true));
                hashMap.put("dateTime", new b5.a_2.a_3(0, 1, "dateTime", "TEXT", null, true));
                hashMap.put("numberOfDraws", new b5.a_2.a_3(0, 1, "numberOfDraws", "INTEGER", null, true));
                hashMap.put("tickets", new b5.a_2.a_3(0, 1, "tickets", "TEXT", null, true));
                // qrCodeBitmap is the only column given false in the last argument.
                hashMap.put("qrCodeBitmap", new b5.a_2.a_3(0, 1, "qrCodeBitmap", "BLOB", null, false));
                hashMap.put("preparedQr", new b5.a_2.a_3(0, 1, "preparedQr", "INTEGER", null, true));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                b5.a_2 norreTiaExpected = new b5.a_2("norreTia", hashMap, hashSet, hashSet2);
                b5.a_2 norreTiaFound = b5.a_2.a(db, "norreTia");
                if (!norreTiaExpected.equals(norreTiaFound)) {
                    return new r_2.b_2("norreTia(nl.jalsatra.android.core.data.database.model.NorreTia).\n Expected:\n" + norreTiaExpected + "\n Found:\n" + norreTiaFound, false);
                }
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put("drawId", new b5.a_2.a_3(1, 1, "drawId", "TEXT", null, true));
                hashMap2.put("myCombinedRetailDrawResultsResponse", new b5.a_2.a_3(0, 1, "myCombinedRetailDrawResultsResponse", "TEXT", null, true));
                hashMap2.put("expiration", new b5.a_2.a_3(0, 1, "expiration", "INTEGER", null, true));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                b5.a_2 drawResultsExpected = new b5.a_2("cachedMCRDR", hashMap2, hashSet3, hashSet4);
                b5.a_2 drawResultsFound = b5.a_2.a(db, "cachedMCRDR");
                if (!drawResultsExpected.equals(drawResultsFound)) {
                    return new r_2.b_2("cachedMCRDR(nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse).\n Expected:\n" + drawResultsExpected + "\n Found:\n" + drawResultsFound, false);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("drawIdsList", new b5.a_2.a_3(1, 1, "drawIdsList", "TEXT", null, true));
                hashMap3.put("subscriptionParticipationAndPaymentStatusResponse", new b5.a_2.a_3(0, 1, "subscriptionParticipationAndPaymentStatusResponse", "TEXT", null, true));
                hashMap3.put("expiration", new b5.a_2.a_3(0, 1, "expiration", "INTEGER", null, true));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                b5.a_2 participatingExpected = new b5.a_2("cachedParticipatingDraws", hashMap3, hashSet5, hashSet6);
                b5.a_2 participatingFound = b5.a_2.a(db, "cachedParticipatingDraws");
                if (!participatingExpected.equals(participatingFound)) {
                    return new r_2.b_2("cachedParticipatingDraws(nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse).\n Expected:\n" + participatingExpected + "\n Found:\n" + participatingFound, false);
                }
                // A null message with true means all three tables matched.
                return new r_2.b_2(null, true);
            }
        });
        Context context = config.a;
        h_2.f(context, "context");
        e5.c_2.b_2.a_2 builder = new e5.c_2.b_2.a_2(context);
        return config.c.b(new e5.c_2.b_2(builder.a, config.b, openCallback));
    }

    @Override
    public final j_2 d() {
        // Names the same three tables the open check validates. A new table must be added both
        // here and in the check above.
        return new j_2(this, new HashMap(0), new HashMap(0), "norreTia", "cachedMCRDR", "cachedParticipatingDraws");
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        // None of the three DAOs declares any further required types.
        hashMap.put(NorreTiaDao.class, Collections.emptyList());
        hashMap.put(CachedSubscriptionStatusDao.class, Collections.emptyList());
        hashMap.put(CachedDrawResultsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CachedDrawResultsDao p() {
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
    public final CachedSubscriptionStatusDao q() {
        // Same pattern as p(), guarding the single subscription-status DAO.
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
    public final NorreTiaDao r() {
        // Same pattern as p(), guarding the single retail-code DAO.
        RetailCodeDao_Impl dao;
        if (this.drawDao != null) {
            return this.drawDao;
        }
        synchronized (this) {
            if (this.drawDao == null) {
                this.drawDao = new RetailCodeDao_Impl(this);
            }
            dao = this.drawDao;
        }
        return dao;
    }
}
