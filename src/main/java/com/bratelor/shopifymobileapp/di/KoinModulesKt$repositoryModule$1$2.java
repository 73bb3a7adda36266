/*
 * Builds the ShopifyRepository that repositoryModule holds as a Single; thirteen of the seventeen
 * view model providers take it, so they all share this one instance.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provider for ShopifyRepository. It takes the Gson single from applicationModule and fails to
 * resolve without that module.
 */
public final class KoinModulesKt$repositoryModule$1$2 extends Lambda<ShopifyRepository> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ShopifyRepository> {
    public static final KoinModulesKt$repositoryModule$1$2 INSTANCE = new KoinModulesKt$repositoryModule$1$2();

    public KoinModulesKt$repositoryModule$1$2() {
        super(2);
    }

    @Override
    public final ShopifyRepository invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Built on the first such request; the Gson lookup here then also builds Gson if nothing
        // has asked for it yet.
        return new ShopifyRepository((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
