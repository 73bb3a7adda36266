/*
 * Captures ArrayList<UpSellCrossSellProducts> as a full generic type, so Gson can deserialize JSON
 * into that list despite erasure.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts

import com.google.gson.reflect.TypeToken as TypeToken

class UpSellCrossSellProductListType: TypeToken<ArrayList<UpSellCrossSellProducts>>() {
}
