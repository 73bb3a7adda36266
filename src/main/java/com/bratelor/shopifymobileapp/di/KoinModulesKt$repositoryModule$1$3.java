/*
 * Builds the JudgeMeRepository kept as a Single by repositoryModule; ProductDetailsViewModel's is
 * the only view model provider here that takes it, alongside four other repositories.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.JudgeMeRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provider for JudgeMeRepository. It takes the Gson single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$3 extends Lambda<JudgeMeRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, JudgeMeRepository> {
    public static final KoinModulesKt$repositoryModule$1$3 INSTANCE = new KoinModulesKt$repositoryModule$1$3();

    public KoinModulesKt$repositoryModule$1$3() {
        super(2);
    }

    @Override
    public final JudgeMeRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // No definition parameters are read, so resolving this with or without parameters yields
        // the same cached instance.
        return new JudgeMeRepository((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
