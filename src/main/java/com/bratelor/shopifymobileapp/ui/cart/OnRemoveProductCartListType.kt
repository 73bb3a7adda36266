/*
 * Gson type token that captures ArrayList<CartModel> for deserializing cart lists.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.db.pojo.CartModel

import com.google.gson.reflect.TypeToken

private class OnRemoveProductCartListType: TypeToken<ArrayList<CartModel>>()
