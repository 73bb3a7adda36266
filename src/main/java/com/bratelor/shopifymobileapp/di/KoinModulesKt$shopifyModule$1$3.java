package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.koin.core.scope.Scope;

/**
 * Provider for OkHttpClient, built on the Cache single from this module.
 */
public final class KoinModulesKt$shopifyModule$1$3 extends Lambda<OkHttpClient> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, OkHttpClient> {
    public static final KoinModulesKt$shopifyModule$1$3 INSTANCE = new KoinModulesKt$shopifyModule$1$3();

    public KoinModulesKt$shopifyModule$1$3() {
        super(2);
    }

    @Override
    public final OkHttpClient invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The Cache is set directly into builder field k.
        builder.cache((Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // connect, read and write timeouts
        builder.connectTimeout(60L, timeUnit);
        // Timeout values in seconds are 60, 120 and 60.
        builder.writeTimeout(120L, timeUnit);
        builder.readTimeout(60L, timeUnit);
        // It is registered as Single, so this builds OkHttpClient once per container.
        return builder.build();
    }
}
