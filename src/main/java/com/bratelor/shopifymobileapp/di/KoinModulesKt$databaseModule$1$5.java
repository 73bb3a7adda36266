/*
 * Builds the RecentlyViewedProductsContract over the shared DaoProvider; like the other two
 * contracts in databaseModule it is a Single, created only when first requested.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$databaseModule$1$5 extends Lambda<RecentlyViewedProductsContract> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, RecentlyViewedProductsContract> {
    public static final KoinModulesKt$databaseModule$1$5 INSTANCE = new KoinModulesKt$databaseModule$1$5();

    public KoinModulesKt$databaseModule$1$5() {
        super(2);
    }

    @Override
    public final RecentlyViewedProductsContract invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Like the cart and wish list providers, this goes through DaoProvider rather than
        // DatabaseProvider, so all three contracts sit on one DAO chain.
        return new RecentlyViewedProductsContract((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
