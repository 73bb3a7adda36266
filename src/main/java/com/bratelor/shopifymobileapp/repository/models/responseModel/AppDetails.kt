/*
 * Turns an already-parsed JSON tree into an object of the given type, using a new default Gson.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.internal.bind.JsonTreeReader
import java.lang.reflect.Type

fun <T> JsonElement.fromJson(type: Type): T {
    // T is not checked against type, so a mismatch fails later, where the caller uses the result.
    return Gson().fromJson(JsonTreeReader(this), type)
}
