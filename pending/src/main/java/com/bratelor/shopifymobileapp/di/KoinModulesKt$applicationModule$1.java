package com.bratelor.shopifymobileapp.di;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.g.b_2;
import o.b.c.g.c_2;
import o.b.c.k.a;

/**
 * Fills the application module with SharedPreferences and Gson as Single definitions and
 * ProgressUtil as a Factory.
 */
public final class KoinModulesKt$applicationModule$1 extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final KoinModulesKt$applicationModule$1 INSTANCE = new KoinModulesKt$applicationModule$1();

    public KoinModulesKt$applicationModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((a) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(a module) {
        KoinModulesKt$applicationModule$1$1 sharedPreferencesProvider = KoinModulesKt$applicationModule$1$1.INSTANCE;
        b_2 single = b_2.Single;
        o.b.c.g.a sharedPreferencesDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(SharedPreferences.class));
        sharedPreferencesDefinition.b(sharedPreferencesProvider);
        sharedPreferencesDefinition.c(single);
        module.a(sharedPreferencesDefinition, new c_2(false, false));
        KoinModulesKt$applicationModule$1$2 gsonProvider = KoinModulesKt$applicationModule$1$2.INSTANCE;
        o.b.c.g.a gsonDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(Gson.class));
        gsonDefinition.b(gsonProvider);
        gsonDefinition.c(single);
        module.a(gsonDefinition, new c_2(false, false));
        // As a Factory, each resolve uses its own activity parameter. A Single would keep the
        // first activity passed and ignore later ones.
        KoinModulesKt$applicationModule$1$3 progressUtilProvider = KoinModulesKt$applicationModule$1$3.INSTANCE;
        b_2 factory = b_2.Factory;
        o.b.c.g.a progressUtilDefinition = new o.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(ProgressUtil.class));
        progressUtilDefinition.b(progressUtilProvider);
        progressUtilDefinition.c(factory);
        module.a(progressUtilDefinition, new c_2(false, false, 1));
    }
}
