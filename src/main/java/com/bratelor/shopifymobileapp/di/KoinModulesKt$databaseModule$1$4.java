/*
 * Builds the WishListContract over the Single DaoProvider; databaseModule also holds this contract
 * as a Single, so all callers share one WishListContract and one DAO chain.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.db.contracts.WishListContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$databaseModule$1$4 extends Lambda<WishListContract> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, WishListContract> {
    public static final KoinModulesKt$databaseModule$1$4 INSTANCE = new KoinModulesKt$databaseModule$1$4();

    public KoinModulesKt$databaseModule$1$4() {
        super(2);
    }

    @Override
    public final WishListContract invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The lookup uses type alone, with no qualifier and no parameters, so an unnamed
        // DaoProvider definition must be loaded.
        return new WishListContract((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
