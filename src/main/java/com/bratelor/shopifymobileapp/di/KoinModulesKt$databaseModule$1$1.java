/*
 * Builds the DatabaseProvider from a Context looked up in the container by type; databaseModule
 * keeps it as a Single, so every DAO consumer ends up on the same provider.
 */
package com.bratelor.shopifymobileapp.di;

import android.content.Context;

import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$databaseModule$1$1 extends Lambda<DatabaseProvider> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, DatabaseProvider> {
    public static final KoinModulesKt$databaseModule$1$1 INSTANCE = new KoinModulesKt$databaseModule$1$1();

    public KoinModulesKt$databaseModule$1$1() {
        super(2);
    }

    @Override
    public final DatabaseProvider invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // A Context definition must exist when this is first resolved, otherwise the lookup fails.
        return new DatabaseProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
