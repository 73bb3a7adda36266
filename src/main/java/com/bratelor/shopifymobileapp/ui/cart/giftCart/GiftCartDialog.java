/*
 * A dialog that lists free-gift offers, lets the user pick gifts and then confirm adding them to
 * the cart. Callers must call setClick before the first show, because onCreate requires a non-null
 * callback; they then call setData and openDialog. On the first show, onCreate inflates the
 * layout, styles the title and button from application-wide settings, and builds a GiftCartAdapter
 * over the list that freeProducts refers to at that moment. Gift taps come back through the
 * callback, and notify redraws a single offer row.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftCart;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.DailogGiftCartBinding;
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import app.ui.support.UiHelper;

import java.util.ArrayList;
import java.util.Objects;

public class GiftCartDialog extends AppCompatDialog {

    private Activity activity;
    private DailogGiftCartBinding binding;
    private GiftCartAdapter adapter;
    /**
     * Starting with an empty list means a dialog shown before setData displays no rows instead of
     * failing in the adapter.
     */
    private ArrayList<FreeGiftMotivator> freeProducts;
    private ClickCallBack clickCallBack;
    /**
     * These styles are read once, at construction, from application-wide settings.
     */
    private final AppTypographyContent headingFont;
    private final AppTypographyContent subHeadingFont;
    private final AppButton mAppButton;


    public GiftCartDialog(final Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        freeProducts = new ArrayList<>();
        final BaseApplication.Companion companion = BaseApplication.Companion;
        this.subHeadingFont = companion.getAppSubHeadingFont();
        this.headingFont = companion.getAppHeadingFont();
        this.mAppButton = companion.getAppButton();
    }


    /**
     * Dismisses only while showing, so both the close icon and the add-to-cart button can call
     * this.
     */
    private void finishDialog() {
        if (isShowing()) {
            dismiss();
        }
    }


    /**
     * Runs only after onCreate has inflated binding. The button's background and text colours come
     * from mAppButton; if it is null, null is passed for both arguments.
     */
    private void initComponents(){

        if(binding!=null){
            AppCompatTextView txtTitle = binding.txtTitle;
            if(txtTitle!=null){
                FontExtensionsKt.setTextFontSize(txtTitle,activity,headingFont);
            }
        }


        if(binding!=null){
            ButtonsView btnAddToCart = binding.btnAddToCart;
            if(btnAddToCart!=null){
                FontExtensionsKt.setButtonFontSize(btnAddToCart,activity,subHeadingFont);
            }
        }

        if(binding!=null){
            ButtonsView btnAddToCart = binding.btnAddToCart;
            if(btnAddToCart!=null){
                UiHelper.setViewBackgroundColor(mAppButton==null?null:mAppButton.getBgColor(),mAppButton==null?null:mAppButton.getBgColor(),btnAddToCart);
            }
        }

        if(binding!=null){
            ButtonsView btnAddToCart = binding.btnAddToCart;
            if(btnAddToCart!=null){
                UiHelper.setViewTextColor(mAppButton==null?null:mAppButton.getTextColor(),mAppButton==null?null:mAppButton.getTextColor(),btnAddToCart);
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dailog_gift_cart, null, false);
        setContentView(binding.getRoot());

        initComponents();

        /* Setup the recycler view */

        if (binding != null && binding.rvGiftCart != null) {
            binding.rvGiftCart.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        }


        // Throws NullPointerException if setClick was not called before the first show. The
        // adapter keeps the list freeProducts points to now, so a later setData that swaps the
        // reference does not reach it.
        adapter = new GiftCartAdapter(freeProducts, Objects.requireNonNull(clickCallBack));
        if (binding != null && binding.rvGiftCart != null) {
            binding.rvGiftCart.setAdapter(adapter);
        }

        binding.ivClose.setOnClickListener(v -> finishDialog());

        // The callback runs before the dialog closes, so the listener can still read dialog state.
        binding.btnAddToCart.setOnClickListener(v -> {
            if (clickCallBack != null) {
                clickCallBack.clickAddToCart();
            }
            finishDialog();
        });


    }


    public void setClick(final ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }


    /**
     * Replaces the list reference and scrolls back to the top if the view already exists.
     */
    public void setData(final ArrayList<FreeGiftMotivator> freeProducts) {
        this.freeProducts = freeProducts;
        if (binding != null && binding.rvGiftCart != null)
            binding.rvGiftCart.scrollToPosition(0);
    }


    /**
     * The first show() runs onCreate, which creates the adapter. That is why the refresh below
     * only takes effect after the dialog has been created.
     */
    public void openDialog() {
        if (!isShowing()) {
            if (getWindow() != null) {
                show();
            }
        }
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * p is an offer row index. It lets the caller redraw one offer after changing its gifts'
     * checked state.
     */
    public final void notify(int p) {
        if (adapter != null)
            adapter.notifyItemChanged(p);
    }

    /**
     * As delivered through GiftCartAdapter, clickProduct's first argument is the offer row
     * position and the second is the gift position inside that offer.
     */
    public interface ClickCallBack {
        void clickAddToCart();

        void clickProduct(int id, int giftVariantPosition);
    }


}
