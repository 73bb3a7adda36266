/*
 * Captures the generic type ArrayList<CartModel> so Gson can turn a JSON array into cart models.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class CartFragmentAddToCartFreeGiftListTypeToken : TypeToken<ArrayList<CartModel>>()
