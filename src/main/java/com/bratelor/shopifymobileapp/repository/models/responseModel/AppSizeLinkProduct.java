package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The product of a size chart (numeric id) and its variants' measurements.
 */
public final class AppSizeLinkProduct {
    @SerializedName("id")
    private String id;

    @SerializedName("variants")
    private ArrayList<AppSizeLinkVariant> variants = new ArrayList<>();

    public final String getId() {
        return this.id;
    }

    public final ArrayList<AppSizeLinkVariant> getVariants() {
        return this.variants;
    }
}
