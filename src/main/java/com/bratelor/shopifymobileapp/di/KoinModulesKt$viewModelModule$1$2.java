package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository;
import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository;
import com.bratelor.shopifymobileapp.repository.repositories.SwellRewardsRepository;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for DashboardViewModel. It needs three repository singles.
 */
public final class KoinModulesKt$viewModelModule$1$2 extends l_2<DashboardViewModel> implements p_2<a, o.b.c.l.a, DashboardViewModel> {
    public static final KoinModulesKt$viewModelModule$1$2 INSTANCE = new KoinModulesKt$viewModelModule$1$2();

    public KoinModulesKt$viewModelModule$1$2() {
        super(2);
    }

    @Override
    public final DashboardViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        // Lookups follow the constructor's parameter order: LimeSpot, EmailMarketing,
        // SwellRewards. Reordering the constructor requires reordering these, and any missing
        // repository stops the whole build.
        return new DashboardViewModel((LimeSpotRepository) scope.b(v.a(LimeSpotRepository.class), null, null), (EmailMarketingRepository) scope.b(v.a(EmailMarketingRepository.class), null, null), (SwellRewardsRepository) scope.b(v.a(SwellRewardsRepository.class), null, null));
    }
}
