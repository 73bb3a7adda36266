/*
 * Subclassing TypeToken keeps ArrayList<CartModel> visible to Gson at runtime despite generic type
 * erasure.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class CartFragmentAddToCartFreeGiftTypeToken : TypeToken<ArrayList<CartModel>>()
