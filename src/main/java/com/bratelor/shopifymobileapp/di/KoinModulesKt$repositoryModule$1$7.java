/*
 * Builds the YotPoRepository that repositoryModule keeps as a Single; ProductDetailsViewModel's
 * provider resolves it as its second argument, and no other view model provider here uses it.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.YotPoRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provider for YotPoRepository. It takes the Gson single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$7 extends Lambda<YotPoRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, YotPoRepository> {
    public static final KoinModulesKt$repositoryModule$1$7 INSTANCE = new KoinModulesKt$repositoryModule$1$7();

    public KoinModulesKt$repositoryModule$1$7() {
        super(2);
    }

    @Override
    public final YotPoRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Built only on first request, since the definition is not created at start; the cached
        // object is returned afterwards.
        return new YotPoRepository((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
