/*
 * Builds the AppDetailsRepository that repositoryModule holds as a Single; among the view model
 * providers only SplashViewModel's resolves it, and it gets this one cached instance on every
 * resolve.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.AppDetailsRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provider for AppDetailsRepository. It receives the shared Gson single and cannot be built unless
 * applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$1 extends Lambda<AppDetailsRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, AppDetailsRepository> {
    public static final KoinModulesKt$repositoryModule$1$1 INSTANCE = new KoinModulesKt$repositoryModule$1$1();

    public KoinModulesKt$repositoryModule$1$1() {
        super(2);
    }

    @Override
    public final AppDetailsRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Gson is looked up by type with no qualifier and no parameters, so it matches the unnamed
        // Gson definition.
        return new AppDetailsRepository((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
