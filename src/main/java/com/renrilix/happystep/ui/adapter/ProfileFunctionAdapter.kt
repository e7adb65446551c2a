/*
 * Shows the profile menu with one row per label string and reports taps to onItemClickListener by
 * row position. onCreateViewHolder inflates a row, and ViewHolder binds it once. onBindViewHolder
 * then fills the label and chooses per row between a version text and an arrow icon.
 */
package com.renrilix.happystep.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrilix.happystep.R
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.databinding.ItemProfileFunctionBinding

class ProfileFunctionAdapter(var list: MutableList<String>) :
    RecyclerView.Adapter<ProfileFunctionAdapter.ViewHolder>() {


    /**
     * Set by the owner after construction; while it is null, taps do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    companion object

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per inflated row and reused on every rebind; the !! requires
         * the inflated layout to yield a binding.
         */
        var mBinding = DataBindingUtil.bind<ItemProfileFunctionBinding>(itemView)!!
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.tvName.text = list[position]
        // Only the row whose label equals this exact string shows the fixed version text. Both
        // branches set both views, because a recycled holder keeps the visibility left by its
        // previous row.
        if(list[position]=="当前版本"){
            //设置显示是当前的版本
            holder.mBinding.tvVersion.visibility = View.VISIBLE
            holder.mBinding.ivEnter.visibility = View.INVISIBLE
            holder.mBinding.tvVersion.text = "V1.2.0"
        }else{
            holder.mBinding.tvVersion.visibility = View.INVISIBLE
            holder.mBinding.ivEnter.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(position) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_function, parent, false)
        return ViewHolder(itemView)
    }

}
