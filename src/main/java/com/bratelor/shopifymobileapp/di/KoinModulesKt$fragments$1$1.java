/*
 * Creates a FragmentChangeLiveData with no dependencies; the fragments module holds it as a
 * Single, so every component that resolves it gets the same instance.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.controller.FragmentChangeLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$fragments$1$1 extends Lambda<FragmentChangeLiveData> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, FragmentChangeLiveData> {
    public static final KoinModulesKt$fragments$1$1 INSTANCE = new KoinModulesKt$fragments$1$1();

    public KoinModulesKt$fragments$1$1() {
        super(2);
    }

    @Override
    public final FragmentChangeLiveData invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Nothing is read from the scope or the parameters, so this resolves even when no other
        // module is loaded.
        return new FragmentChangeLiveData();
    }
}
