/*
 * Shows photos given as strings, one row per string, each row inflated from item_user_photo. On
 * bind, Glide loads the string into the row's image view, cropped to fill the view and given
 * rounded corners.
 */
package com.renrilix.happystep.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ItemUserPhotoBinding

import java.util.ArrayList

class UserPhotoAdapter(var list: ArrayList<String>) :
    RecyclerView.Adapter<UserPhotoAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_user_photo, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loading into the same view replaces any request still pending from the row's previous
        // item. CenterCrop runs before RoundedCorners(10), so the 10-pixel radius is cut on the
        // corners of the already cropped bitmap.
        Glide.with(holder.binding.image).load(list[position])
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
            .into(holder.binding.image)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemUserPhotoBinding = DataBindingUtil.bind(itemView)!!
    }
}
