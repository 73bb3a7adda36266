/*
 * Wraps the "variant" object of an inventory reply; getVariant returns null when the key is
 * missing, so callers must check before reading it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ProductInventory {
    @SerializedName("variant")
    private ProductVariantInventory variant;

    public final ProductVariantInventory getVariant() {
        return this.variant;
    }

    public final void setVariant(ProductVariantInventory productVariantInventory) {
        this.variant = productVariantInventory;
    }
}
