/*
 * Declares FragmentChangeLiveData as the only definition of the fragments module, a lazy Single
 * keyed by its type, so one instance is created on first request and kept by the container.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.controller.FragmentChangeLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class KoinModulesKt$fragments$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final KoinModulesKt$fragments$1 INSTANCE = new KoinModulesKt$fragments$1();

    public KoinModulesKt$fragments$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same steps as the other modules: a type-keyed BeanDefinition, its provider, the Single kind,
     * then declaration with overriding disallowed, so a second unnamed FragmentChangeLiveData
     * definition makes loading fail.
     */
    public final void invoke(Module module) {
        KoinModulesKt$fragments$1$1 fragmentChangeProvider = KoinModulesKt$fragments$1$1.INSTANCE;
        Kind single = Kind.Single;
        org.koin.core.definition.BeanDefinition fragmentChangeDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FragmentChangeLiveData.class));
        fragmentChangeDefinition.setDefinition(fragmentChangeProvider);
        fragmentChangeDefinition.setKind(single);
        module.declareDefinition(fragmentChangeDefinition, new Options(false, false));
    }
}
