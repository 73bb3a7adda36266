/*
 * A Gson type token that keeps the ArrayList<CartModel> element type for deserialization.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

import com.google.gson.reflect.TypeToken

class CartModelListType : TypeToken<ArrayList<CartModel>>()
