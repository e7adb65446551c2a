/*
 * Shows one rounded image per ScenicModel, loaded from moduleImg, and passes a tapped row's
 * position to onItemClickListener. The list is read on every bind, so after it changes a notify
 * call is needed for rows to refresh.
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
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.databinding.ItemScenicItemBinding
import com.renrilix.happystep.model.travel.ScenicModel

class ScenicItemAdapter(var list: ArrayList<ScenicModel>) : RecyclerView.Adapter<ScenicItemAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null//自定义的Item点击接口
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var binding = DataBindingUtil.bind<ItemScenicItemBinding>(itemView)!!
    }
    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide is tied to the image view, so a new load on a recycled holder replaces that view's
        // pending request. The image is center-cropped first and then given corners of radius 10
        // pixels, so the rounding follows the cropped edges.
        Glide.with(holder.binding.ivScenic)
            .load(list[position].moduleImg)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
            .into(holder.binding.ivScenic)
        // A null listener turns the tap into a no-op; the listener receives the position the row
        // had when it was bound.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_scenic_item, parent,false)
        return ViewHolder(itemView)
    }
}
