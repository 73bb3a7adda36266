/*
 * Creates an HttpLoggingInterceptor and sets its logging level from the first definition parameter
 * before returning it; shopifyModule keeps the result as a Single.
 */
package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provider for HttpLoggingInterceptor. The caller must pass a Level as the parameter.
 */
public final class KoinModulesKt$shopifyModule$1$2 extends Lambda<HttpLoggingInterceptor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HttpLoggingInterceptor> {
    public static final KoinModulesKt$shopifyModule$1$2 INSTANCE = new KoinModulesKt$shopifyModule$1$2();

    public KoinModulesKt$shopifyModule$1$2() {
        super(2);
    }

    @Override
    public final HttpLoggingInterceptor invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // A value of any other type makes this cast fail; setLevel then replaces the level the new
        // interceptor starts with.
        HttpLoggingInterceptor.Level level = (HttpLoggingInterceptor.Level) parametersHolder.component1();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(level);
        return httpLoggingInterceptor;
    }
}
