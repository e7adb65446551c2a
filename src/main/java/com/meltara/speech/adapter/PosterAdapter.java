/*
 * Shows one poster image per item from a list of URLs, each loaded through the shared ImageLoader
 * when its item is bound. setImageUrls replaces the whole list and redraws every item, so the
 * count always equals the last list given.
 */
package com.meltara.speech.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.R;

import java.util.ArrayList;
import java.util.List;

/** The ad's posters, one page each. */
public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.PosterHolder> {
    /**
     * setImageUrls copies the caller's elements into this list, so later changes to the caller's
     * list do not reach the adapter.
     */
    public final List<String> imageUrls = new ArrayList<>();

    public void setImageUrls(List<String> urls) {
        imageUrls.clear();
        // A null list just clears the posters, leaving zero items.
        if (urls != null) {
            imageUrls.addAll(urls);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout's root must be an ImageView, or this cast fails.
        return new PosterHolder((ImageView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xlx_voice_item_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PosterHolder holder, int position) {
        ImageLoader.getInstance().loadImage(holder.imageView.getContext(), imageUrls.get(position), holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public static class PosterHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public PosterHolder(@NonNull ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
