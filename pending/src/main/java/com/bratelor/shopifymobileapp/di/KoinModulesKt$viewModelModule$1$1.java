package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.AppDetailsRepository;
import com.bratelor.shopifymobileapp.ui.splash.SplashViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for SplashViewModel. It resolves the AppDetailsRepository single, so every
 * SplashViewModel instance shares that repository.
 */
public final class KoinModulesKt$viewModelModule$1$1 extends Lambda<SplashViewModel> implements Function2<a, o.b.c.l.a, SplashViewModel> {
    public static final KoinModulesKt$viewModelModule$1$1 INSTANCE = new KoinModulesKt$viewModelModule$1$1();

    public KoinModulesKt$viewModelModule$1$1() {
        super(2);
    }

    @Override
    public final SplashViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new SplashViewModel((AppDetailsRepository) scope.b(Reflection.getOrCreateKotlinClass(AppDetailsRepository.class), null, null));
    }
}
