/*
 * A single shared Function2 that takes a ValuesJson and a list and does nothing with them;
 * AdapterDropDownMultiple's mask constructor passes it when no onOptionCheck callback is supplied.
 * The Object-typed invoke casts both arguments and returns Unit.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.dropDownMultiple;

import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class NoOpOptionCheck extends Lambda implements Function2 {
    public static final NoOpOptionCheck INSTANCE;
    static {
        INSTANCE = new NoOpOptionCheck();
    }
    public NoOpOptionCheck() {
        super(2);
    }
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((ValuesJson) o, (ArrayList) o1);
        return kotlin.Unit.INSTANCE;
    }
    /**
     * A null value or list still throws through these checks, although nothing else happens.
     */
    public final void invoke(ValuesJson value, ArrayList<ValuesJson> values) {
        Intrinsics.checkNotNullParameter(value, "$noName_0");
        Intrinsics.checkNotNullParameter(values, "$noName_1");
    }
}
