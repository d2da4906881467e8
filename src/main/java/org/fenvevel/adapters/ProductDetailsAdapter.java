/*
 * Shows a RecyclerView list with one row per billing ProductDetails, and each row displays only
 * the product's title. The adapter keeps the caller's list by reference, so getItemCount and
 * onBindViewHolder always read its current contents. On each bind the title is wrapped in an Item,
 * and the ViewHolder writes it into the row's InventoryItemBinding. The context and the
 * RecycleViewInterface are kept in fields next to the list.
 */
package org.fenvevel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

import org.fenvevel.android.client.databinding.InventoryItemBinding;
import org.fenvevel.interfaces.RecycleViewInterface;

public class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.ViewHolder> {
    public ProductDetailsAdapter(Context context, ArrayList<ProductDetails> inventoryList, RecycleViewInterface recycleViewInterface) {
        this.context = context;
        this.inventoryList = inventoryList;
        this.recycleViewInterface = recycleViewInterface;
    }

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    private final Context context;
    private final ArrayList<ProductDetails> inventoryList;
    private final RecycleViewInterface recycleViewInterface;

    /**
     * Pairs the text a row shows with a view type; onBindViewHolder builds a fresh one for every
     * bind.
     */
    static class Item {

        private final CharSequence titleOrSku;
        private final int viewType;

        public Item(CharSequence titleOrSku, int viewType) {
            this.titleOrSku = titleOrSku;
            this.viewType = viewType;
        }

        public CharSequence getTitleOrSku() {
            return titleOrSku;
        }

        public int getViewType() {
            return viewType;
        }
    }

    /**
     * Keeps the binding so bind can set the text without looking views up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final InventoryItemBinding inventoryItemBinding;

        public ViewHolder(
                View itemView,
                int viewType,
                InventoryItemBinding inventoryItemBinding
        ) {
            super(itemView);
            this.inventoryItemBinding = inventoryItemBinding;
        }

        void bind(Item item) {
            // toString turns the CharSequence title into a String before it is set on the view.
            inventoryItemBinding.txtItemName.setText(item.getTitleOrSku().toString());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The binding's root is a ConstraintLayout, and it becomes the holder's itemView.
        InventoryItemBinding inventoryItemBinding = InventoryItemBinding.inflate(inflater);
        ConstraintLayout itemView = inventoryItemBinding.getRoot();
        return new ViewHolder(itemView, viewType, inventoryItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only getTitle is read from the ProductDetails at this position, and the type passed is
        // always 0.
        holder.bind(new Item(inventoryList.get(position).getTitle(), 0));
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on every call, so items the caller adds show up once
        // the adapter is notified.
        return inventoryList.size();
    }

}
