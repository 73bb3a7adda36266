/*
 * Builds a BodyHtmlDescriptionViewModel with the shared ShopifyRepository; viewModelModule
 * registers it as a Factory view model, so each resolve gives a fresh instance.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$9 extends Lambda<BodyHtmlDescriptionViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, BodyHtmlDescriptionViewModel> {
    public static final KoinModulesKt$viewModelModule$1$9 INSTANCE = new KoinModulesKt$viewModelModule$1$9();

    public KoinModulesKt$viewModelModule$1$9() {
        super(2);
    }

    @Override
    public final BodyHtmlDescriptionViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Needs repositoryModule loaded for the repository, and applicationModule for the Gson
        // that repository is built with on its first resolve.
        return new BodyHtmlDescriptionViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null));
    }
}
