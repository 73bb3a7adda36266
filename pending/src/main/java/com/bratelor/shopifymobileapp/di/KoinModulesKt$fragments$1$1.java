package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.controller.FragmentChangeLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.b.c.o.a;

/**
 * Provider for FragmentChangeLiveData, which has no dependencies. It is registered as Single, so
 * all consumers receive the same instance.
 */
public final class KoinModulesKt$fragments$1$1 extends Lambda<FragmentChangeLiveData> implements Function2<a, o.b.c.l.a, FragmentChangeLiveData> {
    public static final KoinModulesKt$fragments$1$1 INSTANCE = new KoinModulesKt$fragments$1$1();

    public KoinModulesKt$fragments$1$1() {
        super(2);
    }

    @Override
    public final FragmentChangeLiveData invoke(a scope, o.b.c.l.a parametersHolder) {
        return new FragmentChangeLiveData();
    }
}
