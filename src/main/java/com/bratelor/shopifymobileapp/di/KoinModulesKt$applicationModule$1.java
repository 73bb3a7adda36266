/*
 * Registers one BeanDefinition per provided type: each is keyed by the type, given its provider
 * lambda and its kind, and then declared on the module. Nothing is built while this runs; a
 * provider runs only when its type is first requested. The repository providers resolve the Gson
 * declared here, so this module has to be loaded with them.
 */
package com.bratelor.shopifymobileapp.di;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Fills the application module with SharedPreferences and Gson as Single definitions and
 * ProgressUtil as a Factory.
 */
public final class KoinModulesKt$applicationModule$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance that KoinModulesKt passes to module() to fill applicationModule.
     */
    public static final KoinModulesKt$applicationModule$1 INSTANCE = new KoinModulesKt$applicationModule$1();

    public KoinModulesKt$applicationModule$1() {
        super(1);
    }

    /**
     * Bridge for the untyped Kotlin function interface: casts the argument to Module, runs the
     * typed overload and returns Unit as the lambda result.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Module module) {
        KoinModulesKt$applicationModule$1$1 sharedPreferencesProvider = KoinModulesKt$applicationModule$1$1.INSTANCE;
        Kind single = Kind.Single;
        // Null qualifier and null scope name key this definition by type alone, so a get by type
        // without a name finds it.
        org.koin.core.definition.BeanDefinition sharedPreferencesDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SharedPreferences.class));
        sharedPreferencesDefinition.setDefinition(sharedPreferencesProvider);
        sharedPreferencesDefinition.setKind(single);
        // Options(false, false) keeps the definition lazy and disallows overriding, so a second
        // unnamed SharedPreferences definition in any loaded module makes loading fail.
        module.declareDefinition(sharedPreferencesDefinition, new Options(false, false));
        KoinModulesKt$applicationModule$1$2 gsonProvider = KoinModulesKt$applicationModule$1$2.INSTANCE;
        org.koin.core.definition.BeanDefinition gsonDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Gson.class));
        gsonDefinition.setDefinition(gsonProvider);
        gsonDefinition.setKind(single);
        module.declareDefinition(gsonDefinition, new Options(false, false));
        KoinModulesKt$applicationModule$1$3 progressUtilProvider = KoinModulesKt$applicationModule$1$3.INSTANCE;
        Kind factory = Kind.Factory;
        org.koin.core.definition.BeanDefinition progressUtilDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProgressUtil.class));
        progressUtilDefinition.setDefinition(progressUtilProvider);
        progressUtilDefinition.setKind(factory);
        module.declareDefinition(progressUtilDefinition, new Options(false, false));
    }
}
