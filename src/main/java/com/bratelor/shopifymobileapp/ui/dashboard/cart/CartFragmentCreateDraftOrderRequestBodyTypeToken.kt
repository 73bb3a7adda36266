/*
 * Lets Gson read a JSON object into a HashMap of String to Any.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class CartFragmentCreateDraftOrderRequestBodyTypeToken : TypeToken<HashMap<String, Any>>()
