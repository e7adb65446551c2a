/*
 * Lists past withdrawal records, one row per record, each inflated from item_withdraw_history.
 * Each row shows the record's creation time, its amount and a colored status label. Time and
 * amount are copied as they are, and the integer status picks one of three fixed labels and text
 * colors.
 */
package com.renrilix.happystep.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ItemWithdrawHistoryBinding
import com.renrilix.happystep.model.withdraw.WithdrawRecordModel

import java.util.ArrayList

class WithdrawItemAdapter(private var list: ArrayList<WithdrawRecordModel>) :
    RecyclerView.Adapter<WithdrawItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_withdraw_history, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The time and amount appear exactly as the record holds them, with no formatting here.
        holder.binding.tvTime.text = list[position].createTime
        holder.binding.tvValue.text = list[position].amount
        // Status 0, 1 and 2 map to three labels shown in gray, red-orange and green. Any other
        // code sets neither the label nor the color on this bind.
        var status = list[position].status
        if (status == 0) {
            holder.binding.tvStatus.text = "审核中"
            holder.binding.tvStatus.setTextColor(
                Color.parseColor("#717171")
            )
        } else if (status == 1) {
            holder.binding.tvStatus.text = "审核失败"
            holder.binding.tvStatus.setTextColor(
                Color.parseColor("#FF390D")
            )
        } else if (status == 2) {
            holder.binding.tvStatus.text = "已到账"
            holder.binding.tvStatus.setTextColor(
                Color.parseColor("#5BBA7B")
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemWithdrawHistoryBinding = DataBindingUtil.bind(itemView)!!
    }
}
