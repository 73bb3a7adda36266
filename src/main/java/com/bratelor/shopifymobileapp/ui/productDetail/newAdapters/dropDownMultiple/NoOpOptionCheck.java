package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.dropDownMultiple;

import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson;

import j.q.b.p_2;
import j.q.c.k_2;
import j.q.c.l_2;

import java.util.ArrayList;

/**
 * Shared callback that ignores the tapped value and the list; the default when mask bit 4 is set.
 */
public final class NoOpOptionCheck extends l_2 implements p_2 {
    public static final NoOpOptionCheck INSTANCE;
    static {
        INSTANCE = new NoOpOptionCheck();
    }
    public NoOpOptionCheck() {
        super(2);
    }
    @Override
    public Object invoke(Object o, Object o1) {
        // Arguments of other types throw ClassCastException before anything else runs.
        invoke((ValuesJson) o, (ArrayList) o1);
        return j.l_2.a;
    }
    public final void invoke(ValuesJson value, ArrayList<ValuesJson> values) {
        k_2.e(value, "$noName_0");
        k_2.e(values, "$noName_1");
    }
}
