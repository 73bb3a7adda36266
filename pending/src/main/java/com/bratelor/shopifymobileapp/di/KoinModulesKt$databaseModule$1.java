package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.contracts.WishListContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.g.b_2;
import o.b.c.g.c_2;
import o.b.c.k.a;

/**
 * Fills the database module. Every definition is Single, which gives a chain from Context to
 * DatabaseProvider to DaoProvider to the three contracts, with one instance at each step.
 */
public final class KoinModulesKt$databaseModule$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final KoinModulesKt$databaseModule$1 INSTANCE = new KoinModulesKt$databaseModule$1();

    public KoinModulesKt$databaseModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((a) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(a module) {
        KoinModulesKt$databaseModule$1$1 databaseProviderProvider = KoinModulesKt$databaseModule$1$1.INSTANCE;
        b_2 single = b_2.Single;
        o.b.c.g.a databaseProviderDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(DatabaseProvider.class));
        databaseProviderDefinition.b(databaseProviderProvider);
        databaseProviderDefinition.c(single);
        module.a(databaseProviderDefinition, new c_2(false, false));
        // DaoProvider depends on the DatabaseProvider registered just above. Removing that
        // definition breaks DaoProvider and every contract that needs it.
        KoinModulesKt$databaseModule$1$2 daoProviderProvider = KoinModulesKt$databaseModule$1$2.INSTANCE;
        o.b.c.g.a daoProviderDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(DaoProvider.class));
        daoProviderDefinition.b(daoProviderProvider);
        daoProviderDefinition.c(single);
        module.a(daoProviderDefinition, new c_2(false, false));
        KoinModulesKt$databaseModule$1$3 cartContractProvider = KoinModulesKt$databaseModule$1$3.INSTANCE;
        o.b.c.g.a cartContractDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(CartContract.class));
        cartContractDefinition.b(cartContractProvider);
        cartContractDefinition.c(single);
        module.a(cartContractDefinition, new c_2(false, false));
        KoinModulesKt$databaseModule$1$4 wishListContractProvider = KoinModulesKt$databaseModule$1$4.INSTANCE;
        o.b.c.g.a wishListContractDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(WishListContract.class));
        wishListContractDefinition.b(wishListContractProvider);
        wishListContractDefinition.c(single);
        module.a(wishListContractDefinition, new c_2(false, false));
        // All three contracts are Single. Switching one to Factory would give each consumer its
        // own contract, while the DaoProvider would still be shared.
        KoinModulesKt$databaseModule$1$5 recentlyViewedProvider = KoinModulesKt$databaseModule$1$5.INSTANCE;
        o.b.c.g.a recentlyViewedDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(RecentlyViewedProductsContract.class));
        recentlyViewedDefinition.b(recentlyViewedProvider);
        recentlyViewedDefinition.c(single);
        module.a(recentlyViewedDefinition, new c_2(false, false));
    }
}
