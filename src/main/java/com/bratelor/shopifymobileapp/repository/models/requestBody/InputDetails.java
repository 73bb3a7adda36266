/*
 * Carries a function name, a request parameter string and a store handle as one Gson-mapped body.
 * Each field is written under the snake_case key in its annotation.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;
import com.bratelor.shopifymobileapp.controller.BaseApplication;

import org.jetbrains.annotations.Nullable;

public final class InputDetails {

    @SerializedName("function_name")
    @Nullable
    private String functionName;

    @SerializedName("request_param")
    @Nullable
    private String requestParam;

    /**
     * Starts as whatever BaseApplication.Companion.getDEV_URL() returns when the object is
     * constructed. Later changes to that value do not reach an existing instance. Gson reads
     * through the no-argument constructor, so a JSON body without store_handle keeps this default.
     */
    @SerializedName("store_handle")
    @Nullable
    private String storeHandle = BaseApplication.Companion.getDEV_URL();

    @Nullable
    public final String getFunctionName() {
        return this.functionName;
    }

    public final void setFunctionName(@Nullable String functionName) {
        this.functionName = functionName;
    }

    @Nullable
    public final String getRequestParam() {
        return this.requestParam;
    }

    public final void setRequestParam(@Nullable String requestParam) {
        this.requestParam = requestParam;
    }

    @Nullable
    public final String getStoreHandle() {
        return this.storeHandle;
    }

    public final void setStoreHandle(@Nullable String storeHandle) {
        this.storeHandle = storeHandle;
    }
}
