/*
 * Shows a section's trust badges in a horizontal RecyclerView appended to a parent LinearLayout.
 * showTrustBadge inflates the layout and adds it to the parent. It then gives the items and a link
 * listener to TrustBadgeAdapter, and each call adds a new, separate view.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratelor.shopifymobileapp.databinding.SectionTrustBadgeBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;
import com.bratelor.shopifymobileapp.ui.home.adapters.TrustBadgeAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class TrustBadgeSection {
    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    private final LinearLayout mainView;

    public TrustBadgeSection(AppCompatActivity context, LayoutInflater inflater, LinearLayout mainView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(mainView, "mainView");
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
    }

    public final void showTrustBadge(AppSectionData sectionData) {
        Intrinsics.checkNotNullParameter(sectionData, "sectionData");
        // Wrapped as a kotlin Function1 so TrustBadgeAdapter can call it with a tapped badge's
        // link. A null link does nothing; any other link goes to globalClickManager of the hosting
        // DashboardActivity or HomeActivity.
        final class TrustBadgeLinkListener extends Lambda implements kotlin.jvm.functions.Function1 {
            TrustBadgeLinkListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((AppSectionSliderLink) o);
                return kotlin.Unit.INSTANCE;
            }

            public void invoke(AppSectionSliderLink link) {
                if (link != null) {
                    if (context instanceof DashboardActivity) {
                        ((DashboardActivity) context).globalClickManager(link);
                    } else if (context instanceof HomeActivity) {
                        ((HomeActivity) context).globalClickManager(link);
                    }
                }
            }
        }

        SectionTrustBadgeBinding binding = SectionTrustBadgeBinding.inflate(inflater);

        mainView.addView(binding.getRoot());

        // Items must be non-null; otherwise requireNonNull throws after the empty layout has
        // already been added to mainView.
        TrustBadgeAdapter trustBadgeAdapter = new TrustBadgeAdapter(context, Objects.requireNonNull(sectionData.getItems()), new TrustBadgeLinkListener());
        binding.rvTrustBadge.setAdapter(trustBadgeAdapter);
        // A horizontal, non-reversed layout, so badges run from start to end and scroll sideways.
        binding.rvTrustBadge.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
