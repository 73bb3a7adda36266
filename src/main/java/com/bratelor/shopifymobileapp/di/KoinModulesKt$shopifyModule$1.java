/*
 * Registers the network pieces one after another as lazy, type-keyed definitions: each block
 * creates a BeanDefinition for the class, attaches its provider and the Single kind, then declares
 * it with overriding disallowed. The OkHttpClient provider resolves Cache from this same module,
 * so asking for the client first also builds the cache. Nothing is instantiated while this runs.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Fills the network module with three Singles: Cache, the HttpLoggingInterceptor and OkHttpClient.
 */
public final class KoinModulesKt$shopifyModule$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance handed to module() to build shopifyModule.
     */
    public static final KoinModulesKt$shopifyModule$1 INSTANCE = new KoinModulesKt$shopifyModule$1();

    public KoinModulesKt$shopifyModule$1() {
        super(1);
    }

    /**
     * Bridge for the untyped Function1 call: casts to Module, fills it and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Module module) {
        KoinModulesKt$shopifyModule$1$1 cacheProvider = KoinModulesKt$shopifyModule$1$1.INSTANCE;
        // The same Single kind is applied to all three entries, so Cache, the interceptor and the
        // client are each built at most once per container.
        Kind single = Kind.Single;
        org.koin.core.definition.BeanDefinition cacheDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Cache.class));
        cacheDefinition.setDefinition(cacheProvider);
        cacheDefinition.setKind(single);
        // With overriding off, another unnamed Cache definition in any loaded module makes loading
        // fail.
        module.declareDefinition(cacheDefinition, new Options(false, false));
        // HttpLoggingInterceptor takes a parameter, but as a Single only the first resolve's value is used.
        KoinModulesKt$shopifyModule$1$2 loggingInterceptorProvider = KoinModulesKt$shopifyModule$1$2.INSTANCE;
        org.koin.core.definition.BeanDefinition loggingInterceptorDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(okhttp3.logging.HttpLoggingInterceptor.class));
        loggingInterceptorDefinition.setDefinition(loggingInterceptorProvider);
        loggingInterceptorDefinition.setKind(single);
        module.declareDefinition(loggingInterceptorDefinition, new Options(false, false));
        // The OkHttpClient provider resolves only Cache from this module. Nothing here passes the HttpLoggingInterceptor
        // instance into OkHttpClient.
        KoinModulesKt$shopifyModule$1$3 httpClientProvider = KoinModulesKt$shopifyModule$1$3.INSTANCE;
        org.koin.core.definition.BeanDefinition httpClientDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OkHttpClient.class));
        httpClientDefinition.setDefinition(httpClientProvider);
        httpClientDefinition.setKind(single);
        module.declareDefinition(httpClientDefinition, new Options(false, false));
    }
}
