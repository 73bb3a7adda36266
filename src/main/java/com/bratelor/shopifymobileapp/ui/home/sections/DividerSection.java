/*
 * Adds a thin separator view to the container, coloured from the section data.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bratelor.shopifymobileapp.databinding.SectionSeparatorBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;

import org.jetbrains.annotations.NotNull;

public final class DividerSection {

    @NotNull
    private final LayoutInflater inflater;

    @NotNull
    private final LinearLayout mainView;

    public DividerSection(@NotNull LayoutInflater inflater,
                          @NotNull LinearLayout mainView) {

        this.inflater = inflater;
        this.mainView = mainView;

    }

    /**
     * Appends one separator per call. The section's colour must be a string that Color.parseColor
     * accepts, such as "#RRGGBB"; otherwise the call throws before anything is added.
     */
    public final void showDivider(@NotNull AppSectionData sectionData) {

        final SectionSeparatorBinding binding = SectionSeparatorBinding.inflate(inflater);

        binding.viewSeparator.setBackgroundColor(Color.parseColor(sectionData.getColor()));
        mainView.addView(binding.getRoot());

    }

}
