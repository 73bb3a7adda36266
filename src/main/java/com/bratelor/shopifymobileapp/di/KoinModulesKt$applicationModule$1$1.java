/*
 * Builds the SharedPreferences that applicationModule registers as a Single, so every resolve of
 * that type gets the same instance.
 */
package com.bratelor.shopifymobileapp.di;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$applicationModule$1$1 extends Lambda<SharedPreferences> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, SharedPreferences> {
    public static final KoinModulesKt$applicationModule$1$1 INSTANCE = new KoinModulesKt$applicationModule$1$1();

    public KoinModulesKt$applicationModule$1$1() {
        super(2);
    }

    @Override
    public final SharedPreferences invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The file name is the app_name string resource and mode 0 is private mode, so renaming
        // that string makes the app open a different preferences file without the values stored so
        // far.
        SharedPreferences sharedPreferences = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope).getSharedPreferences(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope).getString(R.string.app_name), 0);
        return sharedPreferences;
    }
}
