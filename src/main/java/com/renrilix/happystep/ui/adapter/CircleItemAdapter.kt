/*
 * Binds a list of TravelOpusModel posts into item_circle rows. Each row shows the author's name
 * and round avatar, a rounded photo, the publish time, a praise count, the location and a like
 * icon. The adapter keeps the list by reference, so callers change it and then notify the adapter.
 * Taps are passed on as positions through two optional listeners, one for the like icon and one
 * for the whole row, and a null listener drops the tap.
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
import com.renrilix.happystep.databinding.ItemCircleBinding
import com.renrilix.happystep.model.travel.TravelOpusModel
import java.text.SimpleDateFormat

class CircleItemAdapter(var list: ArrayList<TravelOpusModel>) :
    RecyclerView.Adapter<CircleItemAdapter.ViewHolder>() {

    /**
     * The click lambda reads this property when the click happens, so it can be assigned after
     * rows are bound.
     */
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Gets the position when only the like icon is tapped; the icon's own click listener takes
     * that click, so the row listener does not also fire.
     */
    var onItemLikeClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.tvNickname.text = list[position].ppName

        // While loading and after a failed load the avatar shows icon_head_bg, and the image is
        // cropped to a circle.
        Glide.with(holder.binding.ivAvator)
            .load(list[position].headImg)
            .placeholder(R.drawable.icon_head_bg)
            .error(R.drawable.icon_head_bg)
            .circleCrop()
            .into(holder.binding.ivAvator)

        // RoundedCorners(10) is in pixels and runs after CenterCrop, so the corners are rounded on
        // the cropped bitmap.
        Glide.with(holder.binding.ivPhoto)
            .load(list[position].image)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
            .into(holder.binding.ivPhoto)

        // The pattern has no year, so a createTime of 5 March 14:07:09 shows as 03-05 14:07:09.
        val formatter = SimpleDateFormat("MM-dd HH:mm:ss")
        val formattedDate = formatter.format(list[position].createTime)
        holder.binding.tvPublishTime.text = formattedDate
        // A null praise count is shown as 0.
        var praise = list[position].praise
        if (null == praise) {
            praise = 0
        }
        holder.binding.tvCount.text = praise.toString()

        // The city and spot names are joined with no separator between them.
        holder.binding.tvLocation.text = list[position].cityName + list[position].spotName

        // Only an explicit true shows the liked icon, while false and null both show the plain
        // icon; setting the icon on every bind stops a recycled row from keeping the previous
        // item's state.
        if (list[position].isPraise == true) {
            holder.binding.ivLike.setImageResource(R.drawable.icon_like_click)
        } else {
            holder.binding.ivLike.setImageResource(R.drawable.icon_like)
        }

        holder.binding.ivLike.setOnClickListener {
            onItemLikeClickListener?.onItemClick(position)
        }

        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_circle, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCircleBinding = DataBindingUtil.bind(itemView)!!
    }
}
