/*
 * A do-nothing one-argument function on Product, shared through its single INSTANCE: it only
 * checks that the product is non-null and returns Unit, serving as the fallback click handler.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultItemClick extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Product, kotlin.Unit> {
  public static final DefaultItemClick INSTANCE = new DefaultItemClick();

  public DefaultItemClick() {
    super(1);
  }

  @Override
  public kotlin.Unit invoke(Product it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return kotlin.Unit.INSTANCE;
  }
}
