package com.bratelor.shopifymobileapp.di;

import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository;
import com.bratelor.shopifymobileapp.ui.account.AccountViewModel;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for AccountViewModel. It resolves the ShopifyRepository single, so each new
 * AccountViewModel shares the one repository instance.
 */
public final class KoinModulesKt$viewModelModule$1$14 extends l_2<AccountViewModel> implements p_2<a, o.b.c.l.a, AccountViewModel> {
    public static final KoinModulesKt$viewModelModule$1$14 INSTANCE = new KoinModulesKt$viewModelModule$1$14();

    public KoinModulesKt$viewModelModule$1$14() {
        super(2);
    }

    @Override
    public final AccountViewModel invoke(a scope, o.b.c.l.a parametersHolder) {
        return new AccountViewModel((ShopifyRepository) scope.b(v.a(ShopifyRepository.class), null, null));
    }
}
