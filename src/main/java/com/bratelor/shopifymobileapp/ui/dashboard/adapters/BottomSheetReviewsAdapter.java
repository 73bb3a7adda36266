/*
 * Fills review rows for a bottom sheet from one of four review lists, chosen by a fixed order:
 * yotpoReviews first, then judgeMeReview, stampedIOReview and hulkReview. The first non-empty list
 * wins. getItemCount and onBindViewHolder walk the same order, so every bound position indexes the
 * list whose size was reported. Each bind styles and blanks the four text views, then fills them
 * from the chosen list's fields. Reviewer images are loaded only for the hulkReview list, as a
 * sharp copy over a blurred copy.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemReviewBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews;
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReview;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Reviewer;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOResult;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOReview;
import com.bratelor.shopifymobileapp.repository.models.responseModel.User;
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReview;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Rows use ItemReviewBinding. The text views and both reviewer image views are reached through the
 * holder's binding.
 */
public final class BottomSheetReviewsAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemReviewBinding>> {
    private Context context;
    /**
     * The four source lists are kept as passed in. Only the first non-empty one is ever read, so
     * data in the later lists is ignored while an earlier one has items.
     */
    private ArrayList<YotPoReview> yotpoReviews;
    private ArrayList<JudgeMeReview> judgeMeReview;
    private ArrayList<SIOResult> stampedIOReview;
    private ArrayList<HulkReviews> hulkReview;
    /**
     * The two fonts are read once when the adapter is built and applied again on every bind.
     */
    private final AppTypographyContent bodyFont;
    private final AppTypographyContent subHeadingFont;

    public BottomSheetReviewsAdapter(Context context, ArrayList<YotPoReview> yotpoReviews,
            ArrayList<JudgeMeReview> judgeMeReview, ArrayList<SIOResult> stampedIOReview,
            ArrayList<HulkReviews> hulkReview) {
        this.context = context;
        this.yotpoReviews = yotpoReviews;
        this.judgeMeReview = judgeMeReview;
        this.stampedIOReview = stampedIOReview;
        this.hulkReview = hulkReview;
        this.bodyFont = BaseApplication.Companion.getAppBodyFont();
        this.subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemReviewBinding> holder, int position) {
        // Styling happens on each bind, not at inflation, so every recycled row gets the same body
        // and sub-heading fonts.
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvDescription, context, bodyFont);
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvTitle, context, bodyFont);
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvRating, context, bodyFont);
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvName, context, subHeadingFont);
        // All four texts are cleared first. A null field later skips its setText call, and without
        // this reset a recycled row would keep the previous review's text.
        holder.getBinding().tvRating.setText("");
        holder.getBinding().tvTitle.setText("");
        holder.getBinding().tvDescription.setText("");
        holder.getBinding().tvName.setText("");

        // Same priority chain as getItemCount. If yotpoReviews has 3 items and hulkReview has 10,
        // the count is 3 and only yotpoReviews is read here.
        if (!yotpoReviews.isEmpty()) {
            YotPoReview data = yotpoReviews.get(position);
            // The score is joined to the fixed suffix by string concatenation, so a score that
            // prints as 4 shows "4/5.0". The suffix is not localised, which the SetTextI18n
            // suppression covers.
            holder.getBinding().tvRating.setText(data.getScore() + "/5.0");
            String title = data.getTitle();
            // A null field skips its setText call, so that view stays empty for this row.
            if (title != null) {
                holder.getBinding().tvTitle.setText(title);
            }
            String content = data.getContent();
            if (content != null) {
                holder.getBinding().tvDescription.setText(content);
            }
            // The name is nested under a user object. If either the user or the display name is
            // null, tvName stays blank.
            User user = data.getUser();
            if (user != null) {
                String displayName = user.getDisplayName();
                if (displayName != null) {
                    holder.getBinding().tvName.setText(displayName);
                }
            }
        } else if (!judgeMeReview.isEmpty()) {
            JudgeMeReview data = judgeMeReview.get(position);
            holder.getBinding().tvRating.setText(data.getRating() + "/5.0");
            String title = data.getTitle();
            if (title != null) {
                holder.getBinding().tvTitle.setText(title);
            }
            String body = data.getBody();
            if (body != null) {
                holder.getBinding().tvDescription.setText(body);
            }
            // Same nesting as the first source: a missing reviewer or name leaves tvName blank.
            Reviewer reviewer = data.getReviewer();
            if (reviewer != null) {
                String name = reviewer.getName();
                if (name != null) {
                    holder.getBinding().tvName.setText(name);
                }
            }
        } else if (!stampedIOReview.isEmpty()) {
            // Stamped.io nests the fields inside a review object. A result without one leaves
            // the row's text empty.
            SIOReview review = stampedIOReview.get(position).getReview();
            if (review != null) {
                holder.getBinding().tvRating.setText(review.getRating() + "/5.0");
                String title = review.getTitle();
                if (title != null) {
                    holder.getBinding().tvTitle.setText(title);
                }
                String body = review.getBody();
                if (body != null) {
                    holder.getBinding().tvDescription.setText(body);
                }
                String author = review.getAuthor();
                if (author != null) {
                    holder.getBinding().tvName.setText(author);
                }
            }
        } else if (!hulkReview.isEmpty()) {
            HulkReviews data = hulkReview.get(position);
            holder.getBinding().tvRating.setText(data.getRating() + "/5.0");
            String title = data.getTitle();
            if (title != null) {
                holder.getBinding().tvTitle.setText(title);
            }
            String body = data.getBody();
            if (body != null) {
                holder.getBinding().tvDescription.setText(body);
            }
            String author = data.getAuthor();
            if (author != null) {
                holder.getBinding().tvName.setText(author);
            }
            // The image is typed Object and handed straight to Glide's load, which picks its
            // loader from the runtime type of the value.
            Object image = data.getImage();
            if (image != null) {
                // Both image views are made visible before loading, because a recycled row may
                // have had them hidden by the else branch below.
                ViewExtKt.beVisible(holder.getBinding().ivReviewer);
                ViewExtKt.beVisible(holder.getBinding().ivReviewerBlur);

                // The place_holder drawable loads as a thumbnail and shows until the full image
                // arrives in ivReviewer.
                Glide.with(context).asDrawable().load(image)
                        .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                        .into(holder.getBinding().ivReviewer);

                // Blurred copy of the reviewer image shown behind it
                Glide.with(context).asDrawable().load(image)
                        .placeholder(R.drawable.place_holder)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                        .into(holder.getBinding().ivReviewerBlur);
            } else {
                // Without an image, both reviewer views are removed from the layout rather than
                // left showing an earlier row's picture.
                ViewExtKt.beGone(holder.getBinding().ivReviewer);
                ViewExtKt.beGone(holder.getBinding().ivReviewerBlur);
            }
        }
    }

    /**
     * The count comes from the first non-empty list in the same order used when binding. If all
     * four lists are empty, the count is 0 and no rows are bound.
     */
    @Override
    public int getItemCount() {
        if (!yotpoReviews.isEmpty()) {
            return yotpoReviews.size();
        } else if (!judgeMeReview.isEmpty()) {
            return judgeMeReview.size();
        } else if (!stampedIOReview.isEmpty()) {
            return stampedIOReview.size();
        } else if (!hulkReview.isEmpty()) {
            return hulkReview.size();
        } else {
            return 0;
        }
    }

    @Override
    public BindingHolder<ItemReviewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the view
        // itself. The parent still supplies the layout params.
        ItemReviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_review, parent, false);
        return new BindingHolder<>(binding);
    }
}
