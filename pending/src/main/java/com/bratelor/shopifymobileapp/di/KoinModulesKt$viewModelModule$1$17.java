package com.bratelor.shopifymobileapp.di;

import android.app.Application;

import com.bratelor.shopifymobileapp.ui.address.liveData.LocationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for LocationViewModel. It needs only an Application resolvable from the scope, with no
 * repository, and fails without one.
 */
public final class KoinModulesKt$viewModelModule$1$17 extends Lambda<LocationViewModel> implements Function2<a, o.b.c.l.a, LocationViewModel> {
    public static final KoinModulesKt$viewModelModule$1$17 INSTANCE = new KoinModulesKt$viewModelModule$1$17();

    public KoinModulesKt$viewModelModule$1$17() {
        super(2);
    }

    @Override
    public final LocationViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new LocationViewModel((Application) scope.b(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
