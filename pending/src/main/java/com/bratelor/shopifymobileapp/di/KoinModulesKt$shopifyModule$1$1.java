package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import m.d_2;

import o.b.c.o.a;

/**
 * Provider for the d_2 single in the app cache directory. 52428800 is 50 × 1024 × 1024 bytes.
 * Being Single, only one d_2 is built here for that directory.
 */
public final class KoinModulesKt$shopifyModule$1$1 extends Lambda<d_2> implements Function2<a, o.b.c.l.a, d_2> {
    public static final KoinModulesKt$shopifyModule$1$1 INSTANCE = new KoinModulesKt$shopifyModule$1$1();

    public KoinModulesKt$shopifyModule$1$1() {
        super(2);
    }

    @Override
    public final d_2 invoke(a scope, o.b.c.l.a parametersHolder) {
        File cacheDir = g.b.x.a.e(scope).getCacheDir();
        // 50 MB cache in the app's cache directory
        return new d_2(cacheDir, 52428800L);
    }
}
