package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository;
import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository;
import com.bratelor.shopifymobileapp.repository.repositories.SwellRewardsRepository;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.c.o.a;

/**
 * Provider for DashboardViewModel. It needs three repository singles.
 */
public final class KoinModulesKt$viewModelModule$1$2 extends Lambda<DashboardViewModel> implements Function2<a, o.b.c.l.a, DashboardViewModel> {
    public static final KoinModulesKt$viewModelModule$1$2 INSTANCE = new KoinModulesKt$viewModelModule$1$2();

    public KoinModulesKt$viewModelModule$1$2() {
        super(2);
    }

    @Override
    public final DashboardViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        // Lookups follow the constructor's parameter order: LimeSpot, EmailMarketing,
        // SwellRewards. Reordering the constructor requires reordering these, and any missing
        // repository stops the whole build.
        return new DashboardViewModel((LimeSpotRepository) scope.b(Reflection.getOrCreateKotlinClass(LimeSpotRepository.class), null, null), (EmailMarketingRepository) scope.b(Reflection.getOrCreateKotlinClass(EmailMarketingRepository.class), null, null), (SwellRewardsRepository) scope.b(Reflection.getOrCreateKotlinClass(SwellRewardsRepository.class), null, null));
    }
}
