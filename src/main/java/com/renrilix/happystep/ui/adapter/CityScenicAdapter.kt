/*
 * Renders an ordered route of CityScenicModel stops as a vertical timeline in item_city_scenic
 * rows. Each row draws connector segments above and below a dot, a numbered title from spotSort
 * and spotName, a lock-state label and a rounded scenic image. The isCheck flag chooses between
 * the unlocked look (photo action shown, line and dot highlighted) and the locked look (lock panel
 * shown, line and dot in grey). In the unlocked case, isPhoto and isLocal adjust the look further.
 * Row taps reach onItemClickListener as the adapter position.
 */
package com.renrilix.happystep.ui.adapter

import android.graphics.Color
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
import com.renrilix.happystep.databinding.ItemCityScenicBinding
import com.renrilix.happystep.model.travel.CityScenicModel

class CityScenicAdapter(var list: ArrayList<CityScenicModel>) :
    RecyclerView.Adapter<CityScenicAdapter.ViewHolder>() {

    /**
     * Optional; when it is null, row taps are ignored.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The first stop has nothing before it, so its upper connector is hidden. INVISIBLE keeps
        // the space, so the dot stays lined up with later rows. Every other row sets the connector
        // VISIBLE again, because holders are recycled.
        if (position == 0) {
            holder.binding.viewTop.visibility = View.INVISIBLE
        } else {
            holder.binding.viewTop.visibility = View.VISIBLE
        }

        // The title puts spotSort before spotName; for example, spotSort 3 and spotName X give a
        // label numbered 3 followed by X.
        holder.binding.tvLocationName.text = "第" + list[position].spotSort + "站：" + list[position].spotName

        //是否打卡
        if (list[position].isCheck == true) {
            // This branch runs only when isCheck is exactly true, so null counts as locked. It
            // shows the photo action panel and removes the lock panel from the layout.
            holder.binding.tvLockState.setTextColor(Color.parseColor("#FF5E31"))
            holder.binding.tvLockState.text = "已解锁（1000步已完成）"
            holder.binding.clGoPhoto.visibility = View.VISIBLE
            holder.binding.clLock.visibility = View.GONE

            // The photo label shows whether a photo has already been taken at this stop.
            if (list[position].isPhoto == true) {
                holder.binding.tvPhoto.text = "已拍照"
            } else {
                holder.binding.tvPhoto.text = "打卡拍照"
            }

            // The upper connector is highlighted only when isLocal is true and otherwise stays
            // grey, while the lower connector is always highlighted in this branch.
            if (list[position].isLocal == true) {
                holder.binding.viewTop.setBackgroundColor(Color.parseColor("#FF5E31"))
            } else {
                holder.binding.viewTop.setBackgroundColor(Color.parseColor("#E8E8E8"))
            }
            holder.binding.viewBottom.setBackgroundColor(Color.parseColor("#FF5E31"))
            holder.binding.viewPoint.setBackgroundResource(R.drawable.shape_point_check)
        } else {
            // The locked branch resets the label color and text, both panels, both connectors and
            // the dot, so a recycled holder keeps no unlocked styling.
            holder.binding.tvLockState.setTextColor(Color.parseColor("#818181"))
            holder.binding.tvLockState.text = "未解锁（1000步可解锁）"
            holder.binding.clLock.visibility = View.VISIBLE
            holder.binding.clGoPhoto.visibility = View.GONE
            holder.binding.viewTop.setBackgroundColor(Color.parseColor("#E8E8E8"))
            holder.binding.viewBottom.setBackgroundColor(Color.parseColor("#E8E8E8"))
            holder.binding.viewPoint.setBackgroundResource(R.drawable.shape_point_unlock)
        }

        // A 30-pixel corner radius is applied after the center crop.
        Glide.with(holder.binding.ivScenic)
            .load(list[position].image)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(30)))
            .into(holder.binding.ivScenic)

        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_city_scenic, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCityScenicBinding = DataBindingUtil.bind(itemView)!!
    }
}
