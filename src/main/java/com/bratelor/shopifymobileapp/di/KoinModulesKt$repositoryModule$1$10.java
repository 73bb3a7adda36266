/*
 * Builds the HulkAppsRepository kept as a Single by repositoryModule; both WishListViewModel and
 * ProductDetailsViewModel are built with it, so those two view models share this one instance.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.HulkAppsRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provider for HulkAppsRepository. It receives the shared Gson single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$10 extends Lambda<HulkAppsRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, HulkAppsRepository> {
    public static final KoinModulesKt$repositoryModule$1$10 INSTANCE = new KoinModulesKt$repositoryModule$1$10();

    public KoinModulesKt$repositoryModule$1$10() {
        super(2);
    }

    @Override
    public final HulkAppsRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The Gson lookup runs only on the first resolve; later resolves of this Single return the
        // cached repository without calling this provider.
        return new HulkAppsRepository((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
