/*
 * Lists the individual coin changes for one date, showing the time, the source and a signed amount
 * in each item_sub_coin_list row. CoinDetailAdapter creates one of these for each date row,
 * passing in that date's record list.
 */
package com.renrilix.happystep.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ItemSubCoinListBinding
import com.renrilix.happystep.model.withdraw.CoinListModel

class CoinDetailSubAdapter(var list: ArrayList<CoinListModel.CoinDetailModel>) :
    RecyclerView.Adapter<CoinDetailSubAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.tvTime.text = list[position].time
        holder.binding.tvTitle.text = list[position].source.toString()

        // A positive change gets an explicit plus sign, so 50 shows as "+50". Zero shows as "0",
        // and a negative value keeps its own minus, so -20 shows as "-20". A null change throws at
        // this check.
        if (list[position].change!! > 0) {
            holder.binding.tvValue.text = "+" + list[position].change
        } else {
            // Adding the number to an empty string turns it into text, with no sign added.
            holder.binding.tvValue.text = "" + list[position].change
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sub_coin_list, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemSubCoinListBinding = DataBindingUtil.bind(itemView)!!
    }
}
