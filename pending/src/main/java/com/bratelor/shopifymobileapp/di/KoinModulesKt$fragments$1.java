package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.controller.FragmentChangeLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.g.b_2;
import o.b.c.g.c_2;
import o.b.c.k.a;

/**
 * Module with a single definition, FragmentChangeLiveData, registered as Single.
 */
public final class KoinModulesKt$fragments$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final KoinModulesKt$fragments$1 INSTANCE = new KoinModulesKt$fragments$1();

    public KoinModulesKt$fragments$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((a) obj);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Being Single, this definition lets state held in the object be seen by every class that
     * resolves it, not copied per consumer.
     */
    public final void invoke(a module) {
        KoinModulesKt$fragments$1$1 fragmentChangeProvider = KoinModulesKt$fragments$1$1.INSTANCE;
        b_2 single = b_2.Single;
        o.b.c.g.a fragmentChangeDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(FragmentChangeLiveData.class));
        fragmentChangeDefinition.b(fragmentChangeProvider);
        fragmentChangeDefinition.c(single);
        module.a(fragmentChangeDefinition, new c_2(false, false));
    }
}
