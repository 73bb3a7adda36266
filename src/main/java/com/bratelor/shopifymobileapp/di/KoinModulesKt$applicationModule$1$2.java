package com.bratelor.shopifymobileapp.di;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

/**
 * Provider for Gson. It is registered as Single, so every repository shares this one instance.
 */
public final class KoinModulesKt$applicationModule$1$2 extends Lambda<Gson> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, Gson> {
    public static final KoinModulesKt$applicationModule$1$2 INSTANCE = new KoinModulesKt$applicationModule$1$2();

    public KoinModulesKt$applicationModule$1$2() {
        super(2);
    }

    @Override
    public final Gson invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        return new Gson();
    }
}
