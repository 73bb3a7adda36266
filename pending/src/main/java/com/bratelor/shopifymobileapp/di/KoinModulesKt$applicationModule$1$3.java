package com.bratelor.shopifymobileapp.di;

import androidx.appcompat.app.AppCompatActivity;

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.b.c.o.a;

/**
 * Provider for ProgressUtil, built around the activity passed as a parameter.
 */
public final class KoinModulesKt$applicationModule$1$3 extends Lambda<ProgressUtil> implements Function2<a, o.b.c.l.a, ProgressUtil> {
    public static final KoinModulesKt$applicationModule$1$3 INSTANCE = new KoinModulesKt$applicationModule$1$3();

    public KoinModulesKt$applicationModule$1$3() {
        super(2);
    }

    @Override
    public final ProgressUtil invoke(a scope, o.b.c.l.a parametersHolder) {
        // The caller must pass an AppCompatActivity as the parameter, or this cast fails.
        AppCompatActivity appCompatActivity = (AppCompatActivity) parametersHolder.a();
        return new ProgressUtil(appCompatActivity);
    }
}
