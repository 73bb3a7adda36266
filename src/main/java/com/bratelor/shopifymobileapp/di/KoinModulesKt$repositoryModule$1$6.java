/*
 * Builds the StampedIORepository, declared a Single in repositoryModule; ProductDetailsViewModel
 * is its only consumer among the view model providers, receiving it as the fourth of five
 * repositories.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.StampedIORepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provider for StampedIORepository. It receives the shared Gson single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$6 extends Lambda<StampedIORepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, StampedIORepository> {
    public static final KoinModulesKt$repositoryModule$1$6 INSTANCE = new KoinModulesKt$repositoryModule$1$6();

    public KoinModulesKt$repositoryModule$1$6() {
        super(2);
    }

    @Override
    public final StampedIORepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Nothing here reads the definition parameters, so callers need pass none, and the Gson
        // given is the shared Single.
        return new StampedIORepository((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
