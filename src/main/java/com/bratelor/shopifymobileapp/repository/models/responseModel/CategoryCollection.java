package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One collection on the categories page. Serializable: a sub-collection is handed on in an Intent.
 */
public final class CategoryCollection implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("img")
    private CategoryImg img;

    @SerializedName("link")
    private CollectionLink link;

    @SerializedName("is_sub_collection")
    private boolean isSubCollection;

    /** The collections under this one, shown by SubCollectionActivity when isSubCollection is set. */
    @SerializedName("sub_collections")
    private ArrayList<CategoryCollection> subCollections;

    public final String getTitle() {
        return this.title;
    }

    public final CategoryImg getImg() {
        return this.img;
    }

    public final CollectionLink getLink() {
        return this.link;
    }

    public final boolean isSubCollection() {
        return this.isSubCollection;
    }

    public final ArrayList<CategoryCollection> getSubCollections() {
        return this.subCollections;
    }
}
