/*
 * Builds a ProgressUtil around an activity that the caller passes in when resolving;
 * applicationModule registers it as a Factory, so each resolve gets a new one bound to the
 * activity given.
 */
package com.bratelor.shopifymobileapp.di;

import androidx.appcompat.app.AppCompatActivity;

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$applicationModule$1$3 extends Lambda<ProgressUtil> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ProgressUtil> {
    public static final KoinModulesKt$applicationModule$1$3 INSTANCE = new KoinModulesKt$applicationModule$1$3();

    public KoinModulesKt$applicationModule$1$3() {
        super(2);
    }

    @Override
    public final ProgressUtil invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The first definition parameter must be an AppCompatActivity, or this cast fails.
        AppCompatActivity appCompatActivity = (AppCompatActivity) parametersHolder.component1();
        return new ProgressUtil(appCompatActivity);
    }
}
