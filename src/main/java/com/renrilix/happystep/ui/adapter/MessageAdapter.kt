/*
 * Shows profile messages from ProfileMsgModel in item_message rows. Each row shows the praising
 * user's name and round avatar, the creation time and the related image. There is no click
 * handling. The adapter keeps the list by reference, so callers update it and then notify the
 * adapter.
 */
package com.renrilix.happystep.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ItemMessageBinding
import com.renrilix.happystep.model.profile.ProfileMsgModel
import java.text.SimpleDateFormat

class MessageAdapter(var list: ArrayList<ProfileMsgModel>) :
    RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvNickname.text = list[position].praisePpName

        // The pattern has month, day and time but no year, so 1 December at 09:30:00 shows as
        // 12-01 09:30:00. SimpleDateFormat.format accepts a Date or a Number of epoch milliseconds
        // here.
        val formatter = SimpleDateFormat("MM-dd HH:mm:ss")
        val formattedDate = formatter.format(list[position].createTime)
        holder.binding.tvTime.text = formattedDate

        // The avatar shows icon_head_bg while loading and after a failed load, and is cropped to a
        // circle.
        Glide.with(holder.binding.ivAvator)
            .load(list[position].praiseHeadImg)
            .placeholder(R.drawable.icon_head_bg)
            .error(R.drawable.icon_head_bg)
            .circleCrop()
            .into(holder.binding.ivAvator)

        // The message image loads with no crop or rounding.
        Glide.with(holder.binding.image)
            .load(list[position].image)
            .into(holder.binding.image)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_message, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMessageBinding = DataBindingUtil.bind(itemView)!!
    }
}
