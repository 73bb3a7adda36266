package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeReader;

import java.lang.reflect.Type;

public final class AppDetailsKt {
    /**
     * Returns Object, so callers must cast. Each call makes a fresh Gson and reads the tree
     * through Gson's internal JsonTreeReader.
     */
    public static final Object fromJson(JsonElement jsonString, Type type) {
        Object fromJson = new Gson().fromJson(new JsonTreeReader(jsonString), type);
        return fromJson;
    }
}
