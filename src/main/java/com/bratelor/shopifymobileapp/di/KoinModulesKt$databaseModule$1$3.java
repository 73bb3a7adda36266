/*
 * Builds the CartContract over the DaoProvider that databaseModule declares as a Single, so the
 * cart works against the same provider chain as the wish list and recently viewed contracts.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.db.contracts.CartContract;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$databaseModule$1$3 extends Lambda<CartContract> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, CartContract> {
    public static final KoinModulesKt$databaseModule$1$3 INSTANCE = new KoinModulesKt$databaseModule$1$3();

    public KoinModulesKt$databaseModule$1$3() {
        super(2);
    }

    @Override
    public final CartContract invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The first resolve builds DaoProvider and, through it, DatabaseProvider if neither exists
        // yet.
        return new CartContract((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
