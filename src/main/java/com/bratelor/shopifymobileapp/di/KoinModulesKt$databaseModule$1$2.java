/*
 * Builds the DaoProvider on top of the Single DatabaseProvider; being a Single itself, it is
 * created once and shared by the cart, wish list and recently viewed contracts.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.db.provider.DaoProvider;
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$databaseModule$1$2 extends Lambda<DaoProvider> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, DaoProvider> {
    public static final KoinModulesKt$databaseModule$1$2 INSTANCE = new KoinModulesKt$databaseModule$1$2();

    public KoinModulesKt$databaseModule$1$2() {
        super(2);
    }

    @Override
    public final DaoProvider invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Resolving this first triggers the DatabaseProvider build if that has not happened yet.
        return new DaoProvider((DatabaseProvider) scope.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null));
    }
}
