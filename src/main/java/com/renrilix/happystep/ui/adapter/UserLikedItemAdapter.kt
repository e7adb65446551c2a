/*
 * Shows liked travel entries in a RecyclerView, one row per entry, each inflated from
 * item_user_liked and reached through its generated data binding. RecyclerView calls
 * onCreateViewHolder to build a row and then onBindViewHolder, which loads the entry's image with
 * Glide and shows its praise count as text. The row count always follows the current list.
 */
package com.renrilix.happystep.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ItemUserLikedBinding
import com.renrilix.happystep.model.travel.TravelOpusModel

import java.util.ArrayList

class UserLikedItemAdapter(var list: ArrayList<TravelOpusModel>) :
    RecyclerView.Adapter<UserLikedItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_user_liked, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.binding.image).load(list[position].image).into(holder.binding.image)
        holder.binding.tvLikeNum.text = list[position].praise.toString()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a missing binding crash as soon as the row is created, instead of leaving a
         * null to fail later.
         */
        var binding: ItemUserLikedBinding = DataBindingUtil.bind(itemView)!!
    }
}
