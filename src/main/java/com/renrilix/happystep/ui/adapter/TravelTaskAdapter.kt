/*
 * Lists travel tasks with an icon, title, step reward and a status button, and reports taps on the
 * row background to onItemClickListener. The icon is a bundled image when describe contains one of
 * two fixed phrases; otherwise it comes from missionImg through Glide. For status 0 the button
 * shows a cooldown countdown, built from server and local times and formatted by
 * formatMillisToHms. Once that countdown runs out, the row posts UpdateTaskEvent on the default
 * EventBus.
 */
package com.renrilix.happystep.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrilix.happystep.R
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.databinding.ItemTravelTaskBinding
import com.renrilix.happystep.model.event.UpdateTaskEvent
import com.renrilix.happystep.model.travel.TravelTaskData
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat

class TravelTaskAdapter(var list: ArrayList<TravelTaskData.TaskModel>) : RecyclerView.Adapter<TravelTaskAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null//自定义的Item点击接口
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var binding = DataBindingUtil.bind<ItemTravelTaskBinding>(itemView)!!
    }

    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //如果是室内走显示图片
        // A remote load still pending for this recycled row is dropped, so it cannot replace the
        // local icon.
        if(list[position].describe!!.contains("室内走")){
            Glide.with(holder.binding.ivIcon).clear(holder.binding.ivIcon)
            holder.binding.ivIcon.setImageResource(R.mipmap.shinei)
        }else if(list[position].describe!!.contains("室外走")){
            Glide.with(holder.binding.ivIcon).clear(holder.binding.ivIcon)
            holder.binding.ivIcon.setImageResource(R.mipmap.shaiwai)
        }else{//加载url图片
            // Loading into the same view replaces any earlier request on it.
            Glide.with(holder.binding.ivIcon)
                .load(list[position].missionImg)
                .into(holder.binding.ivIcon)
        }
        //利用 task.serverTime 和冷却时间去显示
        when(list[position].status){
            0 -> {
                //0 不可领，冷却中
                holder.binding.tvBtn.setBackgroundResource(R.drawable.shap_travel_cooling)
                holder.binding.tvBtn.setTextColor(Color.parseColor("#FF5E31"))

                // Without both times no countdown can be computed, so only the fixed cooling label
                // is shown.
                if(list[position].operateTime == null || list[position].serverTime == null){
                    holder.binding.tvBtn.text = "冷却中"
                }else{
                    // The gap between operateTime and serverTime is the cooldown left at fetch
                    // time, and local time elapsed since requestTime is subtracted from it.
                    // Example: a gap of 10,000 ms with 3,000 ms elapsed gives 7,000, and the
                    // button reads 00:00:07. requestTime must also be set here.
                    val remain = list[position].operateTime!! - list[position].serverTime!! - (System.currentTimeMillis()-list[position].requestTime!!)//计算出还有多少毫秒
                    if(remain <= 0){
                        //通知现在可以领取了
                        EventBus.getDefault().post(UpdateTaskEvent())
                    }
                    // Any remain at or below zero is shown as 00:00:00.
                    holder.binding.tvBtn.text = formatMillisToHms(remain)
                }

            }
            // Statuses 1 and 2 render the same go button.
            1 -> {
                holder.binding.tvBtn.setBackgroundResource(R.drawable.shap_now_go)
                holder.binding.tvBtn.setTextColor(Color.parseColor("#FFFFFF"))
                holder.binding.tvBtn.text = "去完成"
            }
            2 -> {
                holder.binding.tvBtn.setBackgroundResource(R.drawable.shap_now_go)
                holder.binding.tvBtn.setTextColor(Color.parseColor("#FFFFFF"))
                holder.binding.tvBtn.text = "去完成"
            }
        }
        holder.binding.tvTitle.text = list[position].describe
        holder.binding.tvReward.text = "+${list[position].reward}步"
        holder.binding.viewBg.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }
    }
    /**
     * Counts whole seconds only, dropping leftover milliseconds. Example: 3,725,000 ms gives 3725
     * s, so hour 1, minute 62 % 60 = 2 and second 5, which is 01:02:05. Hours are not wrapped, so
     * 100 hours or more prints three digits.
     */
    fun formatMillisToHms(millisecond: Long): String {
        if (millisecond <= 0) {
            return "00:00:00"
        } else {
            val second = millisecond / 1000
            val hour = second / 3600
            val minute = second / 60 % 60
            val secondInt = second % 60

            val format = DecimalFormat("00")

            return "${format.format(hour)}:${format.format(minute)}:${format.format(secondInt)}"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_travel_task, parent,false)
        return ViewHolder(itemView)
    }
}
