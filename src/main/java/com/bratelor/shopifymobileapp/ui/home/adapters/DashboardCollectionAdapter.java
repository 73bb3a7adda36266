/*
 * Binds a list of collection items into one of six card layouts, picked by a shape string and a
 * size string that stay fixed for the adapter's lifetime. onCreateViewHolder inflates the matching
 * data-binding layout and wraps it in the matching inner holder class, and onBindViewHolder hands
 * the position to that holder's bind. Each bind reads the item at that position from the shared
 * list and applies the adapter-wide overlay color and opacity, sub-heading typography and text
 * position. It then loads the image with Glide, sets the title and routes taps to the selection
 * callback. The holders are inner classes, so they read the outer adapter's fields directly
 * instead of receiving them.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionLargeBinding;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionMediumBinding;
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionLargeBinding;
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionMediumBinding;
import com.bratelor.shopifymobileapp.databinding.ItemSquareCollectionLargeBinding;
import com.bratelor.shopifymobileapp.databinding.ItemSquareCollectionMediumBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * All holders created by one instance use the same layout, because onCreateViewHolder decides only
 * from the final fields type and size and ignores viewType.
 */
public final class DashboardCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for the Glide requests and the font helpers in every bind. Inflation uses the parent's
     * context instead.
     */
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list change getItemCount
     * and what bind reads. RecyclerView still has to be notified of those changes separately.
     */
    private ArrayList<AppSectionDataItem> collectionList;
    /**
     * Shape selector: "square" and "rectangle" pick those layouts, and any other value, compared
     * case-sensitively, falls through to the round layouts.
     */
    private final String type;
    /**
     * Only the exact value "over" puts the title over the image; any other value shows it below.
     */
    private final String textPosition;
    /**
     * Only "large" selects a large layout; every other value gives the medium one.
     */
    private final String size;
    /**
     * Color string passed to Color.parseColor on each bind. The constructor does not null-check
     * it, so a missing or unrecognised value ends up in the catch block in bind.
     */
    private final String overlayColor;
    /**
     * Opacity as a percentage string, divided by 100 to get a view alpha; for example "40" gives
     * 0.4f and "100" gives 1.0f.
     */
    private final String overlayOpacity;
    /**
     * Called with the bound item when its card is tapped; the adapter does nothing else on
     * selection.
     */
    private final Function1<AppSectionDataItem,kotlin.Unit> onCollectionSelected;
    /**
     * Read once at construction, so a sub-heading font changed later in BaseApplication does not
     * reach an adapter that already exists.
     */
    private final AppTypographyContent subHeadingFont;

    /**
     * The Intrinsics checks fail fast if any of the five required arguments is null. overlayColor
     * and overlayOpacity are not checked and may be null.
     */
    public DashboardCollectionAdapter(Context context, ArrayList<AppSectionDataItem> collectionList, String type, String textPosition, String size, String overlayColor, String overlayOpacity, Function1<? super AppSectionDataItem, kotlin.Unit> onCollectionSelected) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(collectionList, "collectionList");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(textPosition, "textPosition");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(onCollectionSelected, "onCollectionSelected");
        this.context=context;
        this.collectionList=collectionList;
        this.type=type;
        this.textPosition=textPosition;
        this.size=size;
        this.overlayColor=overlayColor;
        this.overlayOpacity=overlayOpacity;
        // The cast narrows a callback that accepts any supertype of AppSectionDataItem to one
        // typed on AppSectionDataItem. This is sound because it is only ever invoked with items
        // from the list.
        this.onCollectionSelected=(Function1<AppSectionDataItem,kotlin.Unit>)onCollectionSelected;
        // Fetched from the application companion once; every holder's bind reuses this same
        // object.
        subHeadingFont=BaseApplication.Companion.getAppSubHeadingFont();
    }

    @Override
    public int getItemCount(){
        // Reads the live list size, so an empty list produces no cards and no holders.
        return collectionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,int position){
        Intrinsics.checkNotNullParameter(holder,"holder");
        // Keeps this holder out of RecyclerView's recycled pool, so a holder that scrolls off
        // screen is not reused for another position. As a result, an item with no image or no
        // title never inherits one left over from another item through a reused holder.
        holder.setIsRecyclable(false);
        // Dispatches on the holder's runtime class. One adapter creates only one class, so exactly
        // one branch matches, and a holder of any other class is left unbound.
        if (holder instanceof MediumRoundCollectionHolder) {
            ((MediumRoundCollectionHolder)holder).bind(position);
        }else if (holder instanceof LargeRoundCollectionHolder) {
            ((LargeRoundCollectionHolder)holder).bind(position);
        }else if (holder instanceof MediumSquareCollectionHolder) {
            ((MediumSquareCollectionHolder)holder).bind(position);
        }else if (holder instanceof LargeSquareCollectionHolder) {
            ((LargeSquareCollectionHolder)holder).bind(position);
        }else if (holder instanceof RectangleCollectionHolder) {
            ((RectangleCollectionHolder)holder).bind(position);
        }else if (holder instanceof RectangleCollectionLargeHolder) {
            ((RectangleCollectionLargeHolder)holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType){
        Intrinsics.checkNotNullParameter(parent,"parent");
        // Inflates with the parent's context so the item takes the parent's theme. attachToRoot is
        // false in each call below because RecyclerView attaches item views itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (type.equals("square")) {
            // Size is tested inside each shape branch, which gives six combinations.
            if (size.equals("large")) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_square_collection_large,parent,false);
                // DataBindingUtil.inflate returns the generated binding class for the layout,
                // which the cast relies on; the check fails fast if inflation returned null.
                Intrinsics.checkNotNullExpressionValue(binding,"inflate(inflater, R.layout.item_square_collection_large, parent, false)");
                ItemSquareCollectionLargeBinding binding1 = (ItemSquareCollectionLargeBinding)binding;
                return new LargeSquareCollectionHolder(binding1);
            }else{
                ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_square_collection_medium,parent,false);
                Intrinsics.checkNotNullExpressionValue(binding,"inflate(inflater, R.layout.item_square_collection_medium, parent, false)");
                ItemSquareCollectionMediumBinding binding1 = (ItemSquareCollectionMediumBinding)binding;
                return new MediumSquareCollectionHolder(binding1);
            }
        }else if (type.equals("rectangle")) {
            if (size.equals("large")) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_rectangle_collection_large,parent,false);
                Intrinsics.checkNotNullExpressionValue(binding,"inflate(inflater, R.layout.item_rectangle_collection_large, parent, false)");
                ItemRectangleCollectionLargeBinding binding1 = (ItemRectangleCollectionLargeBinding)binding;
                return new RectangleCollectionLargeHolder(binding1);
            }else{
                ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_rectangle_collection_medium,parent,false);
                Intrinsics.checkNotNullExpressionValue(binding,"inflate(inflater, R.layout.item_rectangle_collection_medium, parent, false)");
                ItemRectangleCollectionMediumBinding binding1 = (ItemRectangleCollectionMediumBinding)binding;
                return new RectangleCollectionHolder(binding1);
            }
        }else{
            if (size.equals("large")) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_round_collection_large,parent,false);
                Intrinsics.checkNotNullExpressionValue(binding,"inflate(inflater, R.layout.item_round_collection_large, parent, false)");
                ItemRoundCollectionLargeBinding binding1 = (ItemRoundCollectionLargeBinding)binding;
                return new LargeRoundCollectionHolder(binding1);
            }else{
                ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_round_collection_medium,parent,false);
                Intrinsics.checkNotNullExpressionValue(binding,"inflate(inflater, R.layout.item_round_collection_medium, parent, false)");
                ItemRoundCollectionMediumBinding binding1 = (ItemRoundCollectionMediumBinding)binding;
                return new MediumRoundCollectionHolder(binding1);
            }
        }
    }
    /**
     * Medium round card: in "over" mode the overlay and the over-label are shown together;
     * otherwise both are hidden and the below-label is shown.
     */
    public  final  class MediumRoundCollectionHolder extends RecyclerView.ViewHolder{

        private ItemRoundCollectionMediumBinding binding;

        public MediumRoundCollectionHolder(ItemRoundCollectionMediumBinding binding){
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,"binding");
            this.binding=binding;
        }

        /**
         * Reaches the adapter's state through the implicit outer reference. position must be a
         * valid index into collectionList, or get throws.
         */
        public final void bind(int position){
            // The check fails fast if the list holds a null entry at this position.
            AppSectionDataItem item = collectionList.get(position);
            Intrinsics.checkNotNullExpressionValue(item,"collectionList[position]");
            // Color.parseColor throws on an unrecognised color string, and Float.parseFloat throws
            // on a null or non-numeric opacity. If the color fails, neither the color nor the
            // parsed alpha is applied; if only the opacity fails, the color is already set. In
            // both cases the catch sets alpha to 0.5f.
            try{
                binding.overlay.setBackgroundColor(Color.parseColor(overlayColor));
                binding.overlay.setAlpha(Float.parseFloat(overlayOpacity)/ 100);
            }catch(Exception e){
                e.printStackTrace();
                binding.overlay.setAlpha(0.5f);
            }
            // Both labels are styled from subHeadingFont on every bind, whether or not they end up
            // visible. The below-label goes through setTextFontSizeColor and the over-label
            // through setTextFontSize.
            TextView tvCollectionBelow = binding.tvCollectionBelow;
            Intrinsics.checkNotNullExpressionValue(tvCollectionBelow,"binding.tvCollectionBelow");
            FontExtensionsKt.setTextFontSizeColor(tvCollectionBelow,context,subHeadingFont);
            TextView tvCollectionOver = binding.tvCollectionOver;
            Intrinsics.checkNotNullExpressionValue(tvCollectionOver,"binding.tvCollectionOver");
            FontExtensionsKt.setTextFontSize(tvCollectionOver,context,subHeadingFont);
            // "over" case: the overlay and over-label are visible and the below-label is gone, so
            // the title sits on the tinted image.
            if (textPosition.equals("over")) {
                View overlay = binding.overlay;
                Intrinsics.checkNotNullExpressionValue(overlay,"binding.overlay");
                ViewExtKt.beVisible(overlay);
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beVisible(tvCollectionOver1);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beGone(tvCollectionBelow1);
            }else{
                View overlay = binding.overlay;
                Intrinsics.checkNotNullExpressionValue(overlay,"binding.overlay");
                ViewExtKt.beGone(overlay);
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beGone(tvCollectionOver1);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beVisible(tvCollectionBelow1);
            }
            // With no image object nothing is loaded and the image view keeps its layout content.
            // getSrc is not null-checked here and goes straight to Glide.
            if (item.getImage()!= null) {
                // The place_holder drawable is loaded as a thumbnail request and shows while the
                // full image from getSrc is still loading into the view.
                Glide.with(context).load(item.getImage().getSrc()).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.ivCollectionImage);
            }
            // A null title leaves both labels with their layout text. A non-null title goes to
            // both labels, so it appears whichever one is visible.
            if (item.getTitle()!= null) {
                binding.tvCollectionBelow.setText(item.getTitle());
                binding.tvCollectionOver.setText(item.getTitle());
            }
            // The lambda captures this bind's item rather than its position, so a tap reports the
            // item that was bound even if the list changes later.
            binding.getRoot().setOnClickListener(view -> {
                onCollectionSelected.invoke(item);
            });
        }
    }

    /**
     * Large round card. Its bind follows the medium round holder step for step; only the binding
     * class and the order in which the two labels' visibility is set differ.
     */
    public  final  class LargeRoundCollectionHolder extends RecyclerView.ViewHolder{

        private ItemRoundCollectionLargeBinding binding;

        public LargeRoundCollectionHolder(ItemRoundCollectionLargeBinding binding){
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,"binding");
            this.binding=binding;
        }

        /**
         * Same overlay fallback, typography, image and title rules as the medium round bind.
         */
        public final void bind(int position){
            AppSectionDataItem item = collectionList.get(position);
            Intrinsics.checkNotNullExpressionValue(item,"collectionList[position]");
            try{
                binding.overlay.setBackgroundColor(Color.parseColor(overlayColor));
                binding.overlay.setAlpha(Float.parseFloat(overlayOpacity)/ 100);
            }catch(Exception e){
                e.printStackTrace();
                binding.overlay.setAlpha(0.5f);
            }
            TextView tvCollectionBelow = binding.tvCollectionBelow;
            Intrinsics.checkNotNullExpressionValue(tvCollectionBelow,"binding.tvCollectionBelow");
            FontExtensionsKt.setTextFontSizeColor(tvCollectionBelow,context,subHeadingFont);
            TextView tvCollectionOver = binding.tvCollectionOver;
            Intrinsics.checkNotNullExpressionValue(tvCollectionOver,"binding.tvCollectionOver");
            FontExtensionsKt.setTextFontSize(tvCollectionOver,context,subHeadingFont);
            // In "over" mode the overlay is shown with the over-label; otherwise the overlay and
            // over-label are gone and the below-label is shown.
            if (textPosition.equals("over")) {
                View overlay = binding.overlay;
                Intrinsics.checkNotNullExpressionValue(overlay,"binding.overlay");
                ViewExtKt.beVisible(overlay);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beGone(tvCollectionBelow1);
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beVisible(tvCollectionOver1);
            }else{
                View overlay = binding.overlay;
                Intrinsics.checkNotNullExpressionValue(overlay,"binding.overlay");
                ViewExtKt.beGone(overlay);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beVisible(tvCollectionBelow1);
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beGone(tvCollectionOver1);
            }
            if (item.getImage()!= null) {
                Glide.with(context).load(item.getImage().getSrc()).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.ivCollectionImage);
            }
            if (item.getTitle()!= null) {
                binding.tvCollectionBelow.setText(item.getTitle());
                binding.tvCollectionOver.setText(item.getTitle());
            }
            binding.getRoot().setOnClickListener(view -> {
                onCollectionSelected.invoke(item);
            });
        }
    }

    /**
     * Medium square card. Unlike the round and rectangle holders, its "over" branch changes only
     * the two labels and never makes the overlay visible.
     */
    public  final  class MediumSquareCollectionHolder extends RecyclerView.ViewHolder{

        private ItemSquareCollectionMediumBinding binding;

        public MediumSquareCollectionHolder(ItemSquareCollectionMediumBinding binding){
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,"binding");
            this.binding=binding;
        }

        /**
         * Same steps as the round holders; only the "over" branch below differs.
         */
        public final void bind(int position){
            AppSectionDataItem item = collectionList.get(position);
            Intrinsics.checkNotNullExpressionValue(item,"collectionList[position]");
            try{
                binding.overlay.setBackgroundColor(Color.parseColor(overlayColor));
                binding.overlay.setAlpha(Float.parseFloat(overlayOpacity)/ 100);
            }catch(Exception e){
                e.printStackTrace();
                binding.overlay.setAlpha(0.5f);
            }
            TextView tvCollectionBelow = binding.tvCollectionBelow;
            Intrinsics.checkNotNullExpressionValue(tvCollectionBelow,"binding.tvCollectionBelow");
            FontExtensionsKt.setTextFontSizeColor(tvCollectionBelow,context,subHeadingFont);
            TextView tvCollectionOver = binding.tvCollectionOver;
            Intrinsics.checkNotNullExpressionValue(tvCollectionOver,"binding.tvCollectionOver");
            FontExtensionsKt.setTextFontSize(tvCollectionOver,context,subHeadingFont);
            // Overlay visibility is not touched here, so in "over" mode it stays as the inflated
            // layout declares it. Its color and alpha are still set by the try block above.
            if (textPosition.equals("over")) {
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beVisible(tvCollectionOver1);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beGone(tvCollectionBelow1);
            }else{
                // Outside "over" mode the overlay is hidden explicitly, as in the other holders.
                View overlay = binding.overlay;
                Intrinsics.checkNotNullExpressionValue(overlay,"binding.overlay");
                ViewExtKt.beGone(overlay);
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beGone(tvCollectionOver1);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beVisible(tvCollectionBelow1);
            }
            if (item.getImage()!= null) {
                Glide.with(context).load(item.getImage().getSrc()).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.ivCollectionImage);
            }
            if (item.getTitle()!= null) {
                binding.tvCollectionBelow.setText(item.getTitle());
                binding.tvCollectionOver.setText(item.getTitle());
            }
            binding.getRoot().setOnClickListener(view -> {
                onCollectionSelected.invoke(item);
            });
        }
    }

    /**
     * Large square card, matching the medium square holder, including the "over" branch that
     * leaves overlay visibility to the layout.
     */
    public  final  class LargeSquareCollectionHolder extends RecyclerView.ViewHolder{

        private ItemSquareCollectionLargeBinding binding;

        public LargeSquareCollectionHolder(ItemSquareCollectionLargeBinding binding){
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,"binding");
            this.binding=binding;
        }

        public final void bind(int position){
            AppSectionDataItem item = collectionList.get(position);
            Intrinsics.checkNotNullExpressionValue(item,"collectionList[position]");
            try{
                binding.overlay.setBackgroundColor(Color.parseColor(overlayColor));
                binding.overlay.setAlpha(Float.parseFloat(overlayOpacity)/ 100);
            }catch(Exception e){
                e.printStackTrace();
                binding.overlay.setAlpha(0.5f);
            }
            TextView tvCollectionBelow = binding.tvCollectionBelow;
            Intrinsics.checkNotNullExpressionValue(tvCollectionBelow,"binding.tvCollectionBelow");
            FontExtensionsKt.setTextFontSizeColor(tvCollectionBelow,context,subHeadingFont);
            TextView tvCollectionOver = binding.tvCollectionOver;
            Intrinsics.checkNotNullExpressionValue(tvCollectionOver,"binding.tvCollectionOver");
            FontExtensionsKt.setTextFontSize(tvCollectionOver,context,subHeadingFont);
            // Switches only the two labels; overlay visibility comes from the layout.
            if (textPosition.equals("over")) {
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beVisible(tvCollectionOver1);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beGone(tvCollectionBelow1);
            }else{
                View overlay = binding.overlay;
                Intrinsics.checkNotNullExpressionValue(overlay,"binding.overlay");
                ViewExtKt.beGone(overlay);
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beGone(tvCollectionOver1);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beVisible(tvCollectionBelow1);
            }
            if (item.getImage()!= null) {
                Glide.with(context).load(item.getImage().getSrc()).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.ivCollectionImage);
            }
            if (item.getTitle()!= null) {
                binding.tvCollectionBelow.setText(item.getTitle());
                binding.tvCollectionOver.setText(item.getTitle());
            }
            binding.getRoot().setOnClickListener(view -> {
                onCollectionSelected.invoke(item);
            });
        }
    }
    /**
     * Medium rectangle card, chosen for type "rectangle" with any size other than "large". Its
     * binding names the image view imageViewCollectionImage and has a mainCard view that this
     * holder handles.
     */
    public  final  class RectangleCollectionHolder extends RecyclerView.ViewHolder{

        private ItemRectangleCollectionMediumBinding binding;

        public RectangleCollectionHolder(ItemRectangleCollectionMediumBinding binding){
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,"binding");
            this.binding=binding;
        }

        /**
         * Shares the overlay, typography and title handling of the other holders. It differs in
         * the image view's name, the card elevation and the extra click listener on the card.
         */
        public final void bind(int position){
            AppSectionDataItem item = collectionList.get(position);
            Intrinsics.checkNotNullExpressionValue(item,"collectionList[position]");
            try{
                binding.overlay.setBackgroundColor(Color.parseColor(overlayColor));
                binding.overlay.setAlpha(Float.parseFloat(overlayOpacity)/ 100);
            }catch(Exception e){
                e.printStackTrace();
                binding.overlay.setAlpha(0.5f);
            }
            TextView tvCollectionBelow = binding.tvCollectionBelow;
            Intrinsics.checkNotNullExpressionValue(tvCollectionBelow,"binding.tvCollectionBelow");
            FontExtensionsKt.setTextFontSizeColor(tvCollectionBelow,context,subHeadingFont);
            TextView tvCollectionOver = binding.tvCollectionOver;
            Intrinsics.checkNotNullExpressionValue(tvCollectionOver,"binding.tvCollectionOver");
            FontExtensionsKt.setTextFontSize(tvCollectionOver,context,subHeadingFont);
            // Same visibility split as the round holders, with the overlay shown in "over" mode.
            if (textPosition.equals("over")) {
                View overlay = binding.overlay;
                Intrinsics.checkNotNullExpressionValue(overlay,"binding.overlay");
                ViewExtKt.beVisible(overlay);
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beVisible(tvCollectionOver1);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beGone(tvCollectionBelow1);
            }else{
                View overlay = binding.overlay;
                Intrinsics.checkNotNullExpressionValue(overlay,"binding.overlay");
                ViewExtKt.beGone(overlay);
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beGone(tvCollectionOver1);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beVisible(tvCollectionBelow1);
                // Below-text mode also sets the card's elevation to zero. The "over" branch never
                // sets elevation, so there the card keeps the layout's value.
                binding.mainCard.setElevation(0.0f);
            }
            if (item.getImage()!= null) {
                // Loads into imageViewCollectionImage with the same place_holder thumbnail, and is
                // skipped when the item has no image.
                Glide.with(context).load(item.getImage().getSrc()).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.imageViewCollectionImage);
            }
            if (item.getTitle()!= null) {
                // Same null-title rule as the other holders. The labels are set in the reverse
                // order of the round and square holders, which does not change the result.
                binding.tvCollectionOver.setText(item.getTitle());
                binding.tvCollectionBelow.setText(item.getTitle());
            }
            binding.getRoot().setOnClickListener(view -> {
                onCollectionSelected.invoke(item);
            });
            // The same callback is also attached to mainCard, so a tap that the card receives and
            // consumes still reports the item. A single tap is handled by one clickable view, so
            // the callback runs once per tap.
            binding.mainCard.setOnClickListener(view -> onCollectionSelected.invoke(item));
        }
    }
    /**
     * Large rectangle card, chosen when type is "rectangle" and size is "large"; its bind matches
     * the medium rectangle holder step for step.
     */
    public  final  class RectangleCollectionLargeHolder extends RecyclerView.ViewHolder{

        private ItemRectangleCollectionLargeBinding binding;

        public RectangleCollectionLargeHolder(ItemRectangleCollectionLargeBinding binding){
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,"binding");
            this.binding=binding;
        }

        /**
         * Parses the overlay settings again on every bind, as all six holders do: opacity "25"
         * gives alpha 0.25f, and an unparsable value gives 0.5f.
         */
        public final void bind(int position){
            AppSectionDataItem item = collectionList.get(position);
            Intrinsics.checkNotNullExpressionValue(item,"collectionList[position]");
            try{
                binding.overlay.setBackgroundColor(Color.parseColor(overlayColor));
                binding.overlay.setAlpha(Float.parseFloat(overlayOpacity)/ 100);
            }catch(Exception e){
                e.printStackTrace();
                binding.overlay.setAlpha(0.5f);
            }
            TextView tvCollectionBelow = binding.tvCollectionBelow;
            Intrinsics.checkNotNullExpressionValue(tvCollectionBelow,"binding.tvCollectionBelow");
            FontExtensionsKt.setTextFontSizeColor(tvCollectionBelow,context,subHeadingFont);
            TextView tvCollectionOver = binding.tvCollectionOver;
            Intrinsics.checkNotNullExpressionValue(tvCollectionOver,"binding.tvCollectionOver");
            FontExtensionsKt.setTextFontSize(tvCollectionOver,context,subHeadingFont);
            if (textPosition.equals("over")) {
                View overlay = binding.overlay;
                Intrinsics.checkNotNullExpressionValue(overlay,"binding.overlay");
                ViewExtKt.beVisible(overlay);
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beVisible(tvCollectionOver1);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beGone(tvCollectionBelow1);
            }else{
                View overlay = binding.overlay;
                Intrinsics.checkNotNullExpressionValue(overlay,"binding.overlay");
                ViewExtKt.beGone(overlay);
                TextView tvCollectionOver1 = binding.tvCollectionOver;
                Intrinsics.checkNotNullExpressionValue(tvCollectionOver1,"binding.tvCollectionOver");
                ViewExtKt.beGone(tvCollectionOver1);
                TextView tvCollectionBelow1 = binding.tvCollectionBelow;
                Intrinsics.checkNotNullExpressionValue(tvCollectionBelow1,"binding.tvCollectionBelow");
                ViewExtKt.beVisible(tvCollectionBelow1);
                // As in the medium rectangle holder, the elevation is set to zero only when the
                // title sits below the image.
                binding.mainCard.setElevation(0.0f);
            }
            if (item.getImage()!= null) {
                Glide.with(context).load(item.getImage().getSrc()).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.imageViewCollectionImage);
            }
            if (item.getTitle()!= null) {
                binding.tvCollectionOver.setText(item.getTitle());
                binding.tvCollectionBelow.setText(item.getTitle());
            }
            binding.getRoot().setOnClickListener(view -> {
                onCollectionSelected.invoke(item);
            });
            // The root and mainCard share the callback, so a tap on either reports this bind's
            // item.
            binding.mainCard.setOnClickListener(view -> onCollectionSelected.invoke(item));
        }
    }
}
