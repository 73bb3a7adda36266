/*
 * Builds a horizontally scrolling list of collection tiles. showCollection inflates a RecyclerView
 * layout, appends it to the container and fills a DashboardCollectionAdapter with the section's
 * items and display settings. Tapping a tile opens ProductListActivity for that item's linked
 * collection, passing its handle, the last path segment of its id and the item title. A tap on an
 * item with no link or no handle does nothing.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratelor.shopifymobileapp.databinding.SectionRecyclerViewBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink;
import com.bratelor.shopifymobileapp.ui.home.adapters.DashboardCollectionAdapter;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

public final class CollectionSection {

    @NotNull
    private final AppCompatActivity context;
    @NotNull
    private final LayoutInflater inflater;
    @NotNull
    private final LinearLayout mainView;

    public CollectionSection(@NotNull AppCompatActivity context,
                             @NotNull LayoutInflater inflater,
                             @NotNull LinearLayout mainView) {

        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;

    }

    /**
     * Each call appends one more list to mainView.
     */
    public final void showCollection(@NotNull AppSectionData sectionData) {

        final SectionRecyclerViewBinding binding = SectionRecyclerViewBinding.inflate(inflater);

        mainView.addView(binding.getRoot());

        // Items, shape, text position and size are required: Objects.requireNonNull throws
        // NullPointerException if any of them is null. The overlay colour and opacity are passed
        // through unchecked.
        DashboardCollectionAdapter dashboardCollectionAdapter =
                new DashboardCollectionAdapter(this.context,
                        Objects.requireNonNull(sectionData.getItems()), Objects.requireNonNull(sectionData.getShape()),
                        Objects.requireNonNull(sectionData.getTextPosition()), Objects.requireNonNull(sectionData.getSize()),
                        sectionData.getOverlayColor(), sectionData.getOverlayOpacity(),
                        new Function1<AppSectionDataItem, Unit>() {
                            @Override
                            public Unit invoke(AppSectionDataItem it) {
                                // Returns early, doing nothing, when the tapped item, its link or
                                // the link's handle is null. The handle is assigned inside the
                                // condition, so it is read only once.
                                String handle = null;
                                AppSectionSliderLink linkK = it == null ? null: it.getLink();

                                if (linkK == null || (handle = linkK.getHandle()) == null) {
                                    return Unit.INSTANCE;
                                }

                                CollectionSection collectionSection = CollectionSection.this;
                                Activity activity = collectionSection.context;
                                Intent intent = (new Intent(collectionSection.context, ProductListActivity.class))
                                        .putExtra("collectionHandle", handle);
                                // The id is cut at each "/" and its last piece kept, so "a/b/42"
                                // gives "42". An id with no slash is passed whole, a trailing
                                // slash yields "", and a null id puts a null collectionId extra.
                                String collectionId = it.getLink().getId();
                                if (collectionId != null) {
                                    List<String> split = StringsKt.split(collectionId, new String[] { "/" }, false, 0);
                                    collectionId = (String) CollectionsKt.last(split);
                                } else {
                                    collectionId = null;
                                }

                                activity.startActivity(intent.putExtra("collectionId", collectionId)
                                        .putExtra("title", it.getTitle()));
                                return Unit.INSTANCE;
                            }
                        });
        binding.rvCollection.setAdapter(dashboardCollectionAdapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means the items are not laid
        // out in reverse.
        binding.rvCollection.setLayoutManager(new LinearLayoutManager(this.context, 0, false));

    }

}
