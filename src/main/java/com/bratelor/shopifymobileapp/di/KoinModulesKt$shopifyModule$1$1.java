package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import okhttp3.Cache;

import org.koin.core.scope.Scope;

/**
 * Provider for the Cache single in the app cache directory. 52428800 is 50 × 1024 × 1024 bytes.
 * Being Single, only one Cache is built here for that directory.
 */
public final class KoinModulesKt$shopifyModule$1$1 extends Lambda<Cache> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, Cache> {
    public static final KoinModulesKt$shopifyModule$1$1 INSTANCE = new KoinModulesKt$shopifyModule$1$1();

    public KoinModulesKt$shopifyModule$1$1() {
        super(2);
    }

    @Override
    public final Cache invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        File cacheDir = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope).getCacheDir();
        // 50 MB cache in the app's cache directory
        return new Cache(cacheDir, 52428800L);
    }
}
