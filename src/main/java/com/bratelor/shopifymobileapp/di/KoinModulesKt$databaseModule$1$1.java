package com.bratelor.shopifymobileapp.di;

import android.content.Context;

import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import j.q.b.p_2;
import j.q.c.l_2;
import j.q.c.v;

import o.b.c.o.a;

/**
 * Provider for DatabaseProvider. It needs a Context that can be resolved from the scope, or
 * building this definition fails.
 */
public final class KoinModulesKt$databaseModule$1$1 extends l_2<DatabaseProvider> implements p_2<a, o.b.c.l.a, DatabaseProvider> {
    public static final KoinModulesKt$databaseModule$1$1 INSTANCE = new KoinModulesKt$databaseModule$1$1();

    public KoinModulesKt$databaseModule$1$1() {
        super(2);
    }

    @Override
    public final DatabaseProvider invoke(a scope, o.b.c.l.a parametersHolder) {
        return new DatabaseProvider((Context) scope.b(v.a(Context.class), null, null));
    }
}
