package com.bratelor.shopifymobileapp.di;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.b.c.o.a;

/**
 * Provider for Gson. It is registered as Single, so every repository shares this one instance.
 */
public final class KoinModulesKt$applicationModule$1$2 extends Lambda<Gson> implements Function2<a, o.b.c.l.a, Gson> {
    public static final KoinModulesKt$applicationModule$1$2 INSTANCE = new KoinModulesKt$applicationModule$1$2();

    public KoinModulesKt$applicationModule$1$2() {
        super(2);
    }

    @Override
    public final Gson invoke(a scope, o.b.c.l.a parametersHolder) {
        return new Gson();
    }
}
