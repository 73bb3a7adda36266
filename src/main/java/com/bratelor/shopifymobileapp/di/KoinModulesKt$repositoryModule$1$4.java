/*
 * Builds the LimeSpotRepository, a Single in repositoryModule; DashboardViewModel's provider
 * resolves it together with the email marketing and rewards repositories.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provider for LimeSpotRepository. It receives the shared Gson single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$4 extends Lambda<LimeSpotRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, LimeSpotRepository> {
    public static final KoinModulesKt$repositoryModule$1$4 INSTANCE = new KoinModulesKt$repositoryModule$1$4();

    public KoinModulesKt$repositoryModule$1$4() {
        super(2);
    }

    @Override
    public final LimeSpotRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Because the kind is Single, this provider runs once per container, and the Gson it
        // receives stays fixed for that repository.
        return new LimeSpotRepository((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
