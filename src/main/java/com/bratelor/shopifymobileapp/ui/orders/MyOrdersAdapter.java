/*
 * Shows a paged list of orders in a RecyclerView, with one item_my_orders row for each OrdersEdge
 * in a list that the caller passes in and keeps. Each bind styles the three text views with the
 * app's sub-heading and body typography. It then fills the order number, processed date and
 * formatted total from the edge's OrderNode, and makes a tap on the row call onOrderClick with
 * that edge. Binding the last row calls onLoadMore, so new pages are expected to be appended to
 * the same list object, which getItemCount reads directly.
 */
package com.bratelor.shopifymobileapp.ui.orders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.commons.utils.Utils;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemMyOrdersBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class MyOrdersAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemMyOrdersBinding>> {

    private final Context context;
    /**
     * Kept by reference, not copied, so positions index straight into the caller's list and any
     * change to it needs the matching notify call.
     */
    private final ArrayList<OrdersEdge> ordersList;
    private final Function0<Unit> onLoadMore;
    /**
     * Both typography values are read once in the constructor and reused for every bind.
     */
    private final AppTypographyContent bodyFont;
    private final AppTypographyContent subHeadingFont;
    private final Function1<OrdersEdge, Unit> onOrderClick;

    @SuppressWarnings("unchecked")
    public MyOrdersAdapter(
            Context context,
            ArrayList<OrdersEdge> ordersList,
            Function0<Unit> onLoadMore,
            Function1<? super OrdersEdge, Unit> onOrderClick) {
        this.context = context;
        this.ordersList = ordersList;
        this.onLoadMore = onLoadMore;
        // This cast is sound because a function that accepts any supertype of OrdersEdge can also
        // be called with an OrdersEdge.
        this.onOrderClick = (Function1<OrdersEdge, Unit>) onOrderClick;

        BaseApplication.Companion companion = BaseApplication.Companion;
        bodyFont = companion.getAppBodyFont();
        subHeadingFont = companion.getAppSubHeadingFont();
    }

    @Override
    public BindingHolder<ItemMyOrdersBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyOrdersBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_my_orders, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return ordersList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(
            final BindingHolder<? extends ItemMyOrdersBinding> holder, final int position) {
        // Request the next page once the last item is bound
        if (position == ordersList.size() - 1) {
            // This runs on every bind of the last position, including rebinds after scrolling away
            // and back, so it can fire more than once for the same page; onLoadMore gets no
            // argument to tell these calls apart.
            onLoadMore.invoke();
        }

        OrderNode orderNode = ordersList.get(position).getNode();

        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvOrderNo,
                context, subHeadingFont);
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvOrderDate,
                context, bodyFont);
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvAmount,
                context, bodyFont);

        // Holders are recycled, so the date is cleared first; without this, an order with no node
        // or no processedAt would show the previous row's date.
        holder.getBinding().tvOrderDate.setText("");
        if (orderNode != null) {
            String order_date = orderNode.getProcessedAt();
            if (order_date != null) {
                // Reformats the raw timestamp from the pattern yyyy-MM-dd'T'hh:mm:ss into day,
                // short month name and year, which is then shown after the "Order on: " prefix.
                String dateGivenFormatToRequireFormat =
                        Utils.Companion.getDateGivenFormatToRequireFormat(
                                order_date, "yyyy-MM-dd'T'hh:mm:ss", "dd MMM, yyyy");
                holder.getBinding().tvOrderDate.setText("Order on: " + dateGivenFormatToRequireFormat);
            }
        }

        Long orderNumber = orderNode == null ? null : orderNode.getOrderNumber();
        holder.getBinding().tvOrderNo.setText("Order no: #" + orderNumber);

        // Cleared for the same recycling reason as the date, because the amount is only set when a
        // total price exists.
        holder.getBinding().tvAmount.setText("");
        if (orderNode != null) {
            String total_price = orderNode.getTotalPrice();
            if (total_price != null) {
                holder.getBinding().tvAmount.setText(BaseApplication.Companion.getFormattedPrice(total_price));
            }
        }

        // Setting the listener again on each bind replaces the one from the row's previous use, so
        // a tap reports the order now shown.
        holder.getBinding().getRoot().setOnClickListener(view -> onOrderClick.invoke(ordersList.get(position)));
    }
}
