/*
 * Builds a LocationViewModel from the Application looked up in the container; it is the only view
 * model provider here that takes no repository.
 */
package com.bratelor.shopifymobileapp.di;

import android.app.Application;

import com.bratelor.shopifymobileapp.ui.address.liveData.LocationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$17 extends Lambda<LocationViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, LocationViewModel> {
    public static final KoinModulesKt$viewModelModule$1$17 INSTANCE = new KoinModulesKt$viewModelModule$1$17();

    public KoinModulesKt$viewModelModule$1$17() {
        super(2);
    }

    @Override
    public final LocationViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // An Application definition must be present; without one the lookup fails at the first
        // resolve.
        return new LocationViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
