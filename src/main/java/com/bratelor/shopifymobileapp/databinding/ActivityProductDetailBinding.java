/*
 * Holds one typed reference for each view or included layout with an id in the product detail
 * screen layout, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. Each factory passes R.layout.activity_product_detail to the data
 * binding library and casts the result to this type. The constructor fills every field once, and
 * none is reassigned afterwards. Three fields hold bindings of included layouts rather than views,
 * so their views are reached one level deeper. Callers take the inflated tree from getRoot().
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

/**
 * Abstract, so callers hold this type while ActivityProductDetailBindingImpl supplies the
 * dirty-flag tracking, rebinding and the mapping of views to constructor arguments.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final View bottomView;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ButtonsView btnAddToCart;

    @NonNull
    public final ImageView btnMinus;

    @NonNull
    public final ButtonsView btnNotify;

    /**
     * A nested binding for an included layout, not a View, so the widgets inside it are reached
     * through its own fields.
     */
    @NonNull
    public final CountryProvinceViewBinding constrainLayoutCountryFlag;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintRating;

    @NonNull
    public final ConstraintLayout deliveryDropDown;

    @NonNull
    public final RadioGroup deliveryRadioGroup;

    @NonNull
    public final EditText editTextDelivery;

    @NonNull
    public final ImageView imageLeftMenu;

    @NonNull
    public final FrameLayout imageSwipeToDismissContainer;

    @NonNull
    public final AppCompatImageView ivSizeLink;

    @NonNull
    public final TextView labelDelivery;

    /**
     * Binding of the included no-internet layout; the subclass watches it for changes and runs its
     * bindings whenever this binding executes.
     */
    @NonNull
    public final LayoutNoInternetBinding layoutNoInternet;

    @NonNull
    public final ConstraintLayout layoutNoReviews;

    @NonNull
    public final RecyclerView layoutOptions;

    /**
     * Binding of the included no-data layout; like layoutNoInternet, the subclass watches it and
     * executes it together with this binding.
     */
    @NonNull
    public final LayoutNoDataBinding layoutPlaceHolder;

    @NonNull
    public final ConstraintLayout layoutProductOption;

    @NonNull
    public final ConstraintLayout layoutReviews;

    @NonNull
    public final LinearLayout linearDot;

    @NonNull
    public final LinearLayout linearNumberStepper;

    @NonNull
    public final RecyclerView listVariantColor;

    @NonNull
    public final RecyclerView listVariantColorImage;

    @NonNull
    public final RecyclerView listVariantSize;

    @NonNull
    public final ViewPager productSliderPager;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RatingBar rbNoReview;

    @NonNull
    public final RadioButton rbOneTime;

    @NonNull
    public final RadioButton rbSubscribe;

    /**
     * The subclass fills this from binding slot 0, which holds the root of the inflated tree, so
     * it is the same CoordinatorLayout that getRoot() returns.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView rvExtraBlocks;

    @NonNull
    public final RecyclerView rvProductFilmImage;

    @NonNull
    public final RecyclerView rvProductOption;

    @NonNull
    public final RecyclerView rvRecommendedProducts;

    @NonNull
    public final RecyclerView rvReviews;

    @NonNull
    public final RecyclerView rvVariantsList;

    @NonNull
    public final RecyclerView rvVolumeDiscount;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SkeletonLayout skeletonLayout;

    @NonNull
    public final ConstraintLayout stickyView;

    @NonNull
    public final TextView textViewToolBarTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAlsoLike;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvLabelColor;

    @NonNull
    public final TextView tvLabelLeft;

    @NonNull
    public final TextView tvLabelSize;

    @NonNull
    public final TextView tvNoReviewAvailable;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvReviews;

    @NonNull
    public final TextView tvTotalRating;

    @NonNull
    public final TextView tvVendorName;

    @NonNull
    public final TextView tvViewallReviews;

    @NonNull
    public final TextView tvWriteReview;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final AppCompatTextView txtSelectionItem;

    @NonNull
    public final ConstraintLayout vPrice;

    @NonNull
    public final ConstraintLayout viewColorList;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine6;

    @NonNull
    public final ConstraintLayout viewNumberStepper;

    @NonNull
    public final ConstraintLayout viewSizeList;

    /**
     * The subclass calls this after mapping the view tree: obj is the binding component, view the
     * root, and i the number of observed local fields the base class allocates, given as 2 for the
     * two watched included layouts. Each argument is stored in the field of the same name. A new
     * view with an id therefore needs a field above, a parameter here and a matching slot index in
     * the subclass.
     */
    public ActivityProductDetailBinding(Object obj, View view, int i, Space bottomSpace, View bottomView, ImageView btnAdd, ButtonsView btnAddToCart, ImageView btnMinus, ButtonsView btnNotify, CountryProvinceViewBinding constrainLayoutCountryFlag, ConstraintLayout constraintLayout, ConstraintLayout constraintRating, ConstraintLayout deliveryDropDown, RadioGroup deliveryRadioGroup, EditText editTextDelivery, ImageView imageLeftMenu, FrameLayout imageSwipeToDismissContainer, AppCompatImageView ivSizeLink, TextView labelDelivery, LayoutNoInternetBinding layoutNoInternet, ConstraintLayout layoutNoReviews, RecyclerView layoutOptions, LayoutNoDataBinding layoutPlaceHolder, ConstraintLayout layoutProductOption, ConstraintLayout layoutReviews, LinearLayout linearDot, LinearLayout linearNumberStepper, RecyclerView listVariantColor, RecyclerView listVariantColorImage, RecyclerView listVariantSize, ViewPager productSliderPager, ProgressBar progressBar, RatingBar ratingBar, RatingBar rbNoReview, RadioButton rbOneTime, RadioButton rbSubscribe, CoordinatorLayout rootView, RecyclerView rvExtraBlocks, RecyclerView rvProductFilmImage, RecyclerView rvProductOption, RecyclerView rvRecommendedProducts, RecyclerView rvReviews, RecyclerView rvVariantsList, RecyclerView rvVolumeDiscount, NestedScrollView scrollView, SkeletonLayout skeletonLayout, ConstraintLayout stickyView, TextView textViewToolBarTitle, Toolbar toolbar, TextView tvAlsoLike, TextView tvCurrentPrice, TextView tvLabelColor, TextView tvLabelLeft, TextView tvLabelSize, TextView tvNoReviewAvailable, TextView tvOldPrice, TextView tvProductTitle, TextView tvQuantity, TextView tvReviews, TextView tvTotalRating, TextView tvVendorName, TextView tvViewallReviews, TextView tvWriteReview, TextView txtPrice, AppCompatTextView txtSelectionItem, ConstraintLayout vPrice, ConstraintLayout viewColorList, View viewLine1, View viewLine3, View viewLine6, ConstraintLayout viewNumberStepper, ConstraintLayout viewSizeList) {
        super(obj, view, i);
        this.bottomSpace = bottomSpace;
        this.bottomView = bottomView;
        this.btnAdd = btnAdd;
        this.btnAddToCart = btnAddToCart;
        this.btnMinus = btnMinus;
        this.btnNotify = btnNotify;
        this.constrainLayoutCountryFlag = constrainLayoutCountryFlag;
        this.constraintLayout = constraintLayout;
        this.constraintRating = constraintRating;
        this.deliveryDropDown = deliveryDropDown;
        this.deliveryRadioGroup = deliveryRadioGroup;
        this.editTextDelivery = editTextDelivery;
        this.imageLeftMenu = imageLeftMenu;
        this.imageSwipeToDismissContainer = imageSwipeToDismissContainer;
        this.ivSizeLink = ivSizeLink;
        this.labelDelivery = labelDelivery;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutNoReviews = layoutNoReviews;
        this.layoutOptions = layoutOptions;
        this.layoutPlaceHolder = layoutPlaceHolder;
        this.layoutProductOption = layoutProductOption;
        this.layoutReviews = layoutReviews;
        this.linearDot = linearDot;
        this.linearNumberStepper = linearNumberStepper;
        this.listVariantColor = listVariantColor;
        this.listVariantColorImage = listVariantColorImage;
        this.listVariantSize = listVariantSize;
        this.productSliderPager = productSliderPager;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.rbNoReview = rbNoReview;
        this.rbOneTime = rbOneTime;
        this.rbSubscribe = rbSubscribe;
        this.rootView = rootView;
        this.rvExtraBlocks = rvExtraBlocks;
        this.rvProductFilmImage = rvProductFilmImage;
        this.rvProductOption = rvProductOption;
        this.rvRecommendedProducts = rvRecommendedProducts;
        this.rvReviews = rvReviews;
        this.rvVariantsList = rvVariantsList;
        this.rvVolumeDiscount = rvVolumeDiscount;
        this.scrollView = scrollView;
        this.skeletonLayout = skeletonLayout;
        this.stickyView = stickyView;
        this.textViewToolBarTitle = textViewToolBarTitle;
        this.toolbar = toolbar;
        this.tvAlsoLike = tvAlsoLike;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvLabelColor = tvLabelColor;
        this.tvLabelLeft = tvLabelLeft;
        this.tvLabelSize = tvLabelSize;
        this.tvNoReviewAvailable = tvNoReviewAvailable;
        this.tvOldPrice = tvOldPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvQuantity = tvQuantity;
        this.tvReviews = tvReviews;
        this.tvTotalRating = tvTotalRating;
        this.tvVendorName = tvVendorName;
        this.tvViewallReviews = tvViewallReviews;
        this.tvWriteReview = tvWriteReview;
        this.txtPrice = txtPrice;
        this.txtSelectionItem = txtSelectionItem;
        this.vPrice = vPrice;
        this.viewColorList = viewColorList;
        this.viewLine1 = viewLine1;
        this.viewLine3 = viewLine3;
        this.viewLine6 = viewLine6;
        this.viewNumberStepper = viewNumberStepper;
        this.viewSizeList = viewSizeList;
    }

    /**
     * Binds to a view inflated from activity_product_detail, using the app-wide default component;
     * the cast only holds for the root of that layout.
     */
    public static ActivityProductDetailBinding bind(@NonNull View view) {
        return (ActivityProductDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_detail);
    }

    /**
     * Inflates with no parent and without attaching, so no parent applies the root's XML layout
     * params and the caller must add getRoot() to a window or container itself.
     */
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (ActivityProductDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_product_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that supply their own binding component as obj; the non-deprecated bind uses
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityProductDetailBinding) ViewDataBinding.bind(obj, view, R.layout.activity_product_detail);
    }

    /**
     * Inflates against viewGroup so the root gets layout params that fit it; z decides whether the
     * tree is also added to viewGroup at once, and when it is false the caller adds getRoot()
     * later.
     */
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (ActivityProductDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_product_detail, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding.inflateInternal with obj as the component, bypassing the default one;
     * viewGroup and z behave as in the three-argument inflate.
     */
    @Deprecated
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityProductDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_product_detail, viewGroup, z, obj);
    }

    /**
     * Same as the single-argument inflate, with no parent and no attaching, except that obj is
     * used as the component.
     */
    @Deprecated
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityProductDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_product_detail, null, false, obj);
    }
}
