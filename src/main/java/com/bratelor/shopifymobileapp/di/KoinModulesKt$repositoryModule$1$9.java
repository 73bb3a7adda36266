/*
 * Builds the SearchaniseRepository kept as a Single by repositoryModule; SearchViewModel's
 * provider takes it as its first argument, next to ShopifyRepository, and is its only view model
 * consumer here.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.SearchaniseRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provider for SearchaniseRepository. It receives the shared Gson single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$9 extends Lambda<SearchaniseRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, SearchaniseRepository> {
    public static final KoinModulesKt$repositoryModule$1$9 INSTANCE = new KoinModulesKt$repositoryModule$1$9();

    public KoinModulesKt$repositoryModule$1$9() {
        super(2);
    }

    @Override
    public final SearchaniseRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Requires Gson from the container at the first resolve; after that this lambda is not
        // called again for the life of that container.
        return new SearchaniseRepository((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
