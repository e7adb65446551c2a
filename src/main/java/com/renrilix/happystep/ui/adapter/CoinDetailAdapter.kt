/*
 * Shows coin history grouped by date. Each item_coin_list row shows one date and its total, and
 * holds a nested RecyclerView. A CoinDetailSubAdapter in that nested list shows the date's
 * individual records.
 */
package com.renrilix.happystep.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ItemCoinListBinding
import com.renrilix.happystep.model.withdraw.CoinListModel

class CoinDetailAdapter(var list: ArrayList<CoinListModel>) :
    RecyclerView.Adapter<CoinDetailAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.tvDate.text = list[position].date
        holder.binding.tvCoin.text = list[position].total.toString()

        // A new sub-adapter is built on every bind, so a recycled row shows the current date's
        // records. When record is null the adapter is set to null and the nested list shows
        // nothing.
        holder.binding.recyclerView.adapter =
            list[position].record?.let { CoinDetailSubAdapter(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_coin_list, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCoinListBinding = DataBindingUtil.bind(itemView)!!
    }
}
