package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * All four values are Strings, including the timestamp, so any date parsing or media-type check
 * happens in the caller. Unset fields read null.
 */
public final class InstaData {
    @b_2("id")
    private String id;
    @b_2("media_type")
    private String mediaType;
    @b_2("media_url")
    private String mediaUrl;
    @b_2("timestamp")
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
