/*
 * Gson type token that captures HashMap<String, Any> for property maps.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.google.gson.reflect.TypeToken

private class GenerateCheckOutUrlPropertiesMapType: TypeToken<HashMap<String, Any>>()
