package com.bratelor.shopifymobileapp.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m.d_2;
import m.f0;

import o.b.c.g.b_2;
import o.b.c.g.c_2;
import o.b.c.k.a;

/**
 * Fills the network module with three Singles: d_2, the m.r0.a instance and f0.
 */
public final class KoinModulesKt$shopifyModule$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final KoinModulesKt$shopifyModule$1 INSTANCE = new KoinModulesKt$shopifyModule$1();

    public KoinModulesKt$shopifyModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((a) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(a module) {
        KoinModulesKt$shopifyModule$1$1 cacheProvider = KoinModulesKt$shopifyModule$1$1.INSTANCE;
        b_2 single = b_2.Single;
        o.b.c.g.a cacheDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(d_2.class));
        cacheDefinition.b(cacheProvider);
        cacheDefinition.c(single);
        module.a(cacheDefinition, new c_2(false, false));
        // m.r0.a takes a parameter, but as a Single only the first resolve's value is used.
        KoinModulesKt$shopifyModule$1$2 loggingInterceptorProvider = KoinModulesKt$shopifyModule$1$2.INSTANCE;
        o.b.c.g.a loggingInterceptorDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(m.r0.a.class));
        loggingInterceptorDefinition.b(loggingInterceptorProvider);
        loggingInterceptorDefinition.c(single);
        module.a(loggingInterceptorDefinition, new c_2(false, false));
        // The f0 provider resolves only d_2 from this module. Nothing here passes the m.r0.a
        // instance into f0.
        KoinModulesKt$shopifyModule$1$3 httpClientProvider = KoinModulesKt$shopifyModule$1$3.INSTANCE;
        o.b.c.g.a httpClientDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(f0.class));
        httpClientDefinition.b(httpClientProvider);
        httpClientDefinition.c(single);
        module.a(httpClientDefinition, new c_2(false, false));
    }
}
