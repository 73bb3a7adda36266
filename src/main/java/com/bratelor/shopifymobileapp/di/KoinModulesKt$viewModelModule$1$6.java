/*
 * Builds an AddressViewModel from ShopifyRepository and GoogleRepository, in that constructor
 * order; it is the only view model provider here that takes GoogleRepository.
 */
package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class KoinModulesKt$viewModelModule$1$6 extends Lambda<AddressViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, AddressViewModel> {
    public static final KoinModulesKt$viewModelModule$1$6 INSTANCE = new KoinModulesKt$viewModelModule$1$6();

    public KoinModulesKt$viewModelModule$1$6() {
        super(2);
    }

    @Override
    public final AddressViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Both are Singles, so every AddressViewModel this Factory creates shares them;
        // GoogleRepository is built on its first lookup here if nothing else needed it before.
        return new AddressViewModel((ShopifyRepository) scope.get(Reflection.getOrCreateKotlinClass(ShopifyRepository.class), null, null), (GoogleRepository) scope.get(Reflection.getOrCreateKotlinClass(GoogleRepository.class), null, null));
    }
}
