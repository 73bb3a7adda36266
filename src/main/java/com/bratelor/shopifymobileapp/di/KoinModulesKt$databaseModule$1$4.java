package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.db.contracts.WishListContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for WishListContract. It shares the single DaoProvider with the cart and recently
 * viewed contracts.
 */
public final class KoinModulesKt$databaseModule$1$4 extends l_2<WishListContract> implements p_2<a, o.b.c.l.a, WishListContract> {
    public static final KoinModulesKt$databaseModule$1$4 INSTANCE = new KoinModulesKt$databaseModule$1$4();

    public KoinModulesKt$databaseModule$1$4() {
        super(2);
    }

    @Override
    public final WishListContract invoke(a scope, o.b.c.l.a parametersHolder) {
        return new WishListContract((DaoProvider) scope.b(v.a(DaoProvider.class), null, null));
    }
}
