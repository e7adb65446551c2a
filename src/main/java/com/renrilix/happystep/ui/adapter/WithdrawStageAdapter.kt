/*
 * Lists withdrawal tiers as selectable cards, each showing a coin amount and a money value with a
 * 元 suffix. The row whose position equals checkedPos gets the selected background, and every other
 * row gets the unselected one. Taps go to onItemClickListener by position. The adapter never
 * changes checkedPos itself, so moving the highlight depends on code outside setting checkedPos
 * and rebinding the rows.
 */
package com.renrilix.happystep.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renrilix.happystep.R
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.databinding.ItemWithdrawStageBinding
import com.renrilix.happystep.model.withdraw.WithdrawStageModel

import java.util.ArrayList

class WithdrawStageAdapter(var list: ArrayList<WithdrawStageModel>) :
    RecyclerView.Adapter<WithdrawStageAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first tier is highlighted before any tap. A value outside the list
     * highlights no row.
     */
    var checkedPos: Int = 0
    var onItemClickListener: OnItemClickListener? = null
        set(value) {
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_withdraw_stage, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvCoin.text = list[position].coin.toString()
        holder.binding.tvValue.text = list[position].money + "元"

        if (position == checkedPos) {
            holder.binding.layout.setBackgroundResource(R.drawable.shape_withdraw_selected)
        } else {
            holder.binding.layout.setBackgroundResource(R.drawable.shape_withdraw_unselected)
        }

        // The position passed on is the one captured at bind time. A tap with no listener set does
        // nothing.
        holder.itemView.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(position)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemWithdrawStageBinding = DataBindingUtil.bind(itemView)!!
    }
}
