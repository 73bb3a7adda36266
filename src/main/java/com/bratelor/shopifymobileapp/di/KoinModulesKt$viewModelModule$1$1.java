/*
 * Builds a SplashViewModel around the AppDetailsRepository Single; viewModelModule registers it as
 * a Factory, so every resolve creates a new view model while all of them share that one
 * repository.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.AppDetailsRepository;
import com.bratelor.shopifymobileapp.ui.splash.SplashViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$1 extends Lambda<SplashViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, SplashViewModel> {
    public static final KoinModulesKt$viewModelModule$1$1 INSTANCE = new KoinModulesKt$viewModelModule$1$1();

    public KoinModulesKt$viewModelModule$1$1() {
        super(2);
    }

    @Override
    public final SplashViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Resolving the repository can in turn build Gson, so this needs repositoryModule and
        // applicationModule loaded.
        return new SplashViewModel((AppDetailsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppDetailsRepository.class), null, null));
    }
}
