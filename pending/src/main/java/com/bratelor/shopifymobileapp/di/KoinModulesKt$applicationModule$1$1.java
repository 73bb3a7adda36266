package com.bratelor.shopifymobileapp.di;

import android.content.SharedPreferences;

import com.bratelor.shopifymobileapp.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.b.c.o.a;

/**
 * Provider for the SharedPreferences single. The file is named after the app_name string resource
 * and opened with mode 0.
 */
public final class KoinModulesKt$applicationModule$1$1 extends Lambda<SharedPreferences> implements Function2<a, o.b.c.l.a, SharedPreferences> {
    public static final KoinModulesKt$applicationModule$1$1 INSTANCE = new KoinModulesKt$applicationModule$1$1();

    public KoinModulesKt$applicationModule$1$1() {
        super(2);
    }

    @Override
    public final SharedPreferences invoke(a scope, o.b.c.l.a parametersHolder) {
        // Renaming app_name switches to a different preferences file, which starts empty.
        SharedPreferences sharedPreferences = g.b.x.a.e(scope).getSharedPreferences(g.b.x.a.e(scope).getString(R.string.app_name), 0);
        return sharedPreferences;
    }
}
