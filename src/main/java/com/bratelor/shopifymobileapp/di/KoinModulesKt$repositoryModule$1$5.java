/*
 * Builds the EmailMarketingRepository held as a Single by repositoryModule; among the view model
 * providers only DashboardViewModel's takes it, as the second of its three constructor arguments.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provider for EmailMarketingRepository. It receives the shared Gson single and cannot be built
 * unless applicationModule is loaded.
 */
public final class KoinModulesKt$repositoryModule$1$5 extends Lambda<EmailMarketingRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, EmailMarketingRepository> {
    public static final KoinModulesKt$repositoryModule$1$5 INSTANCE = new KoinModulesKt$repositoryModule$1$5();

    public KoinModulesKt$repositoryModule$1$5() {
        super(2);
    }

    @Override
    public final EmailMarketingRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The lookup is by type only, so a Gson declared under a qualifier would not satisfy this
        // call.
        return new EmailMarketingRepository((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
