package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for RecentlyViewedProductsContract. Like the other contracts, it takes the shared
 * DaoProvider, so all three work through one DatabaseProvider.
 */
public final class KoinModulesKt$databaseModule$1$5 extends l_2<RecentlyViewedProductsContract> implements p_2<a, o.b.c.l.a, RecentlyViewedProductsContract> {
    public static final KoinModulesKt$databaseModule$1$5 INSTANCE = new KoinModulesKt$databaseModule$1$5();

    public KoinModulesKt$databaseModule$1$5() {
        super(2);
    }

    @Override
    public final RecentlyViewedProductsContract invoke(a scope, o.b.c.l.a parametersHolder) {
        return new RecentlyViewedProductsContract((DaoProvider) scope.b(v.a(DaoProvider.class), null, null));
    }
}
