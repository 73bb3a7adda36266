package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository;
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for AddressViewModel. It resolves Shopify then Google repositories, matching the
 * constructor order. Both must be registered as singles.
 */
public final class KoinModulesKt$viewModelModule$1$6 extends l_2<AddressViewModel> implements p_2<a, o.b.c.l.a, AddressViewModel> {
    public static final KoinModulesKt$viewModelModule$1$6 INSTANCE = new KoinModulesKt$viewModelModule$1$6();

    public KoinModulesKt$viewModelModule$1$6() {
        super(2);
    }

    @Override
    public final AddressViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new AddressViewModel((ShopifyRepository) scope.b(v.a(ShopifyRepository.class), null, null), (GoogleRepository) scope.b(v.a(GoogleRepository.class), null, null));
    }
}
