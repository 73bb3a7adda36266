/*
 * Builds the SwellRewardsRepository held as a Single in repositoryModule; DashboardViewModel's
 * provider takes it as its third argument and is the only view model provider here to do so.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.SwellRewardsRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provider for SwellRewardsRepository. It receives the shared Gson single and cannot be built
 * unless applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$8 extends Lambda<SwellRewardsRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, SwellRewardsRepository> {
    public static final KoinModulesKt$repositoryModule$1$8 INSTANCE = new KoinModulesKt$repositoryModule$1$8();

    public KoinModulesKt$repositoryModule$1$8() {
        super(2);
    }

    @Override
    public final SwellRewardsRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The one Gson instance is looked up by type alone and passed straight to the constructor.
        return new SwellRewardsRepository((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
