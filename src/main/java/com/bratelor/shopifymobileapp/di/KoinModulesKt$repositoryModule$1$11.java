/*
 * Builds the GoogleRepository held as a Single in repositoryModule; AddressViewModel's is the only
 * view model provider here that asks for it.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provider for GoogleRepository. It takes the Gson single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$11 extends Lambda<GoogleRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, GoogleRepository> {
    public static final KoinModulesKt$repositoryModule$1$11 INSTANCE = new KoinModulesKt$repositoryModule$1$11();

    public KoinModulesKt$repositoryModule$1$11() {
        super(2);
    }

    @Override
    public final GoogleRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Receives the same Gson object as the other ten repositories, because applicationModule
        // declares Gson as a Single; the lookup is by type only.
        return new GoogleRepository((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
