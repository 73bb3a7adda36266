/*
 * Carries one media entry from a JSON list, with its id, media type, media address and timestamp
 * all kept as strings exactly as received. Instagram2 holds a list of these.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class InstaData {
    @SerializedName("id")
    private String id;
    /**
     * Stored as the raw string, so callers compare it against the exact text in the JSON, with no
     * enum or validation in between.
     */
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("media_url")
    private String mediaUrl;
    @SerializedName("timestamp")
    private String timestamp;

    public final String getId() {
        return this.id;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setMediaType(final String mediaType) {
        this.mediaType = mediaType;
    }

    public final void setMediaUrl(final String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public final void setTimestamp(final String timestamp) {
        this.timestamp = timestamp;
    }
}
