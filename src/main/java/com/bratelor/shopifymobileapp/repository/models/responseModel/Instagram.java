/*
 * Wraps one feed entry whose only content is its images object, reached through getImages.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class Instagram {
    @SerializedName("images")
    private InstagramImages images;

    public final InstagramImages getImages() {
        return this.images;
    }
}
