/*
 * Holds one conditional action from JSON: an action_type code and the option it targets.
 * actionType starts at 0, so a missing key reads 0, but an explicit JSON null leaves null, which
 * throws if unboxed.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ProductOptionConditionAction {
    @SerializedName("action_type")
    private Integer actionType = 0;
    @SerializedName("option")
    private String option;

    public final Integer getActionType() {
        return this.actionType;
    }

    public final String getOption() {
        return this.option;
    }

    public final void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public final void setOption(String option) {
        this.option = option;
    }
}
