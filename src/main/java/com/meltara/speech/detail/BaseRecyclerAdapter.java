/*
 * List adapter for one item layout. setData copies the items into its own list and redraws,
 * binding hands each item with its holder to convert, and the holder's setText finds a TextView by
 * id and returns itself so calls can chain.
 */
package com.meltara.speech.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** List adapter of one item layout; subclasses fill each item in convert. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerAdapter.ItemHolder> {
    public final int itemLayoutId;
    /**
     * Items are held as Object; convert must cast each back to the type the caller passed in.
     */
    public final List<Object> data = new ArrayList<>();

    public BaseRecyclerAdapter(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public abstract void convert(ItemHolder helper, Object item);

    public void setData(List<?> items) {
        data.clear();
        // A null list clears the data, leaving zero items.
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Looks the view up on each call; the id must name a TextView in the item, or the cast or
         * the null result fails.
         */
        public ItemHolder setText(int id, CharSequence text) {
            ((TextView) itemView.findViewById(id)).setText(text);
            return this;
        }
    }
}
