package com.bratelor.shopifymobileapp.ui.home.adapters;

import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;

import j.q.c.k_2;
import j.q.c.l_2;

/**
 * No-op handler used when onItemClick is omitted, so tapping a product does nothing.
 */
public final class DefaultItemClick extends l_2 implements j.q.b.l_2<Product, j.l_2> {
  public static final DefaultItemClick INSTANCE = new DefaultItemClick();

  public DefaultItemClick() {
    super(1);
  }

  @Override
  public j.l_2 invoke(Product it) {
    k_2.e(it, "it");
    return j.l_2.a;
  }
}
