/*
 * Shows travel-fund packets with one row per RepacketModel and picks the layout by status.
 * Statuses 0 and 1 show the mission goal and an open button with different images. Status 2 shows
 * the opened background and the reward amount. A tap anywhere on the row passes its position to
 * onItemClickListener.
 */
package com.renrilix.happystep.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrilix.happystep.R
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.databinding.ItemTravelFundBinding
import com.renrilix.happystep.model.travel.TravelFundData

class TravelFundAdapter(var list : ArrayList<TravelFundData.RepacketModel>) : RecyclerView.Adapter<TravelFundAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var binding = DataBindingUtil.bind<ItemTravelFundBinding>(itemView)!!
    }

    var onItemClickListener: OnItemClickListener? = null//自定义的Item点击接口

    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // missionTip sits between a fixed prefix and suffix, with a line break after the prefix,
        // and subtitle is wrapped in parentheses. Both texts are set for every status, even though
        // status 2 hides them.
        holder.binding.tvAim.text = "完成\n${list[position].missionTip}个城市旅行"
        holder.binding.tvMaxValue.text = "(${list[position].subtitle})"

        // Every branch sets all five visibilities, because holders are recycled across rows with
        // different statuses. Statuses 0 and 1 differ only in the button image.
        if(list[position].status == 0){
            holder.binding.ivBg.setImageResource(R.mipmap.tb_bg)
            holder.binding.tvRmbValue.visibility = View.GONE
            holder.binding.tvRmbValueUnit.visibility = View.GONE
            holder.binding.ivBtnOpen.visibility = View.VISIBLE
            holder.binding.tvAim.visibility = View.VISIBLE
            holder.binding.tvMaxValue.visibility = View.VISIBLE
            holder.binding.ivBtnOpen.setImageResource(R.mipmap.tb_cashwithdrawal)
        }else if(list[position].status == 1){
            holder.binding.ivBg.setImageResource(R.mipmap.tb_bg)
            holder.binding.tvRmbValue.visibility = View.GONE
            holder.binding.tvRmbValueUnit.visibility = View.GONE
            holder.binding.ivBtnOpen.visibility = View.VISIBLE
            holder.binding.tvAim.visibility = View.VISIBLE
            holder.binding.tvMaxValue.visibility = View.VISIBLE
            holder.binding.ivBtnOpen.setImageResource(R.mipmap.tb_completed)
        }else if(list[position].status == 2){
            //显示红包的金额，打开图标没有了
            holder.binding.ivBg.setImageResource(R.mipmap.tb_bg_opened)
            holder.binding.tvRmbValue.visibility = View.VISIBLE
            holder.binding.tvRmbValueUnit.visibility = View.VISIBLE
            holder.binding.ivBtnOpen.visibility = View.GONE
            holder.binding.tvAim.visibility = View.GONE
            holder.binding.tvMaxValue.visibility = View.GONE
            // reward is shown through toString with no formatting added here; its unit comes from
            // a separate view.
            holder.binding.tvRmbValue.text = list[position].reward.toString()

        }
        // The whole row is clickable for every status, including opened packets.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position)//实现点击回传
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_travel_fund, parent,false)
        return ViewHolder(itemView)
    }
}
