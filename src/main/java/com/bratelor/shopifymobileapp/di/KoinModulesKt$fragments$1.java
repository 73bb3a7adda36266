package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.controller.FragmentChangeLiveData;

import j.q.c.l_2;
import j.q.c.v;

import o.b.c.g.b_2;
import o.b.c.g.c_2;
import o.b.c.k.a;

/**
 * Module with a single definition, FragmentChangeLiveData, registered as Single.
 */
public final class KoinModulesKt$fragments$1 extends l_2 implements j.q.b.l_2 {
    public static final KoinModulesKt$fragments$1 INSTANCE = new KoinModulesKt$fragments$1();

    public KoinModulesKt$fragments$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((a) obj);
        return j.l_2.a;
    }

    /**
     * Being Single, this definition lets state held in the object be seen by every class that
     * resolves it, not copied per consumer.
     */
    public final void invoke(a module) {
        KoinModulesKt$fragments$1$1 fragmentChangeProvider = KoinModulesKt$fragments$1$1.INSTANCE;
        b_2 single = b_2.Single;
        o.b.c.g.a fragmentChangeDefinition = new o.b.c.g.a<>(null, null, v.a(FragmentChangeLiveData.class));
        fragmentChangeDefinition.b(fragmentChangeProvider);
        fragmentChangeDefinition.c(single);
        module.a(fragmentChangeDefinition, new c_2(false, false));
    }
}
