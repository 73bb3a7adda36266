/*
 * Builds a DashboardViewModel from three repository Singles, LimeSpot, email marketing and Swell
 * rewards, passed in that constructor order. As a Factory, each resolve yields a new view model
 * holding the same three repository objects.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository;
import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository;
import com.bratelor.shopifymobileapp.repository.repositories.SwellRewardsRepository;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$2 extends Lambda<DashboardViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, DashboardViewModel> {
    public static final KoinModulesKt$viewModelModule$1$2 INSTANCE = new KoinModulesKt$viewModelModule$1$2();

    public KoinModulesKt$viewModelModule$1$2() {
        super(2);
    }

    @Override
    public final DashboardViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The lookups run left to right, and a failure in any of them, including the Gson each
        // repository needs on its first build, stops the view model from being created.
        return new DashboardViewModel((LimeSpotRepository) scope.get(Reflection.getOrCreateKotlinClass(LimeSpotRepository.class), null, null), (EmailMarketingRepository) scope.get(Reflection.getOrCreateKotlinClass(EmailMarketingRepository.class), null, null), (SwellRewardsRepository) scope.get(Reflection.getOrCreateKotlinClass(SwellRewardsRepository.class), null, null));
    }
}
