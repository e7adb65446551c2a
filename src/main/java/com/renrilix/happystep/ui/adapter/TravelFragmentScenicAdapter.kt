/*
 * Shows a route of spots as styled labels joined by connector views. Each row shows spotName and
 * takes one of two styles, depending on whether the spot is marked local. The first and last items
 * hide the connector on their outer side. The adapter only displays data and has no click
 * handling.
 */
package com.renrilix.happystep.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrilix.happystep.R
import com.renrilix.happystep.databinding.ItemTravelFragmentScenicBinding
import com.renrilix.happystep.model.travel.TravelStepData

class TravelFragmentScenicAdapter(list: ArrayList<TravelStepData.SpotLineModel>) : RecyclerView.Adapter<TravelFragmentScenicAdapter.ViewHolder>() {

    /**
     * Typed as a read-only List, so the adapter never changes its contents. A new list can be
     * assigned, followed by a notify call.
     */
    var list: List<TravelStepData.SpotLineModel> = list

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvScenic.text = list[position].spotName
        // isLocal is nullable, so comparing it with true treats null as not local. Each branch
        // sets background, text color and both markers, since a recycled holder would otherwise
        // keep the other style.
        if(list[position].isLocal == true){
            //设置自己的样式
            holder.binding.tvScenic.setBackgroundResource(R.drawable.shap_travel_fragment_scenicitem_type1)
            holder.binding.tvScenic.setTextColor(Color.parseColor("#56B0EE"))
            holder.binding.ivLocation.visibility = View.VISIBLE
            holder.binding.viewPoint.visibility = View.INVISIBLE
        }else{
            //设置普通的样式
            holder.binding.tvScenic.setBackgroundResource(R.drawable.shap_travel_fragment_scenicitem_type2)
            holder.binding.tvScenic.setTextColor(Color.parseColor("#FFFFFF"))
            holder.binding.ivLocation.visibility = View.INVISIBLE
            holder.binding.viewPoint.visibility = View.VISIBLE
        }
        // With one item, position 0 takes the first branch, so its left connector is hidden and
        // its right one stays visible. With two items, item 0 hides its left connector and item 1
        // hides its right.
        if(position == 0){//特殊处理第一个与最后一个
            holder.binding.viewLeft.visibility = View.INVISIBLE
            holder.binding.viewRight.visibility = View.VISIBLE
        }else if(position == list.size -1){
            holder.binding.viewLeft.visibility = View.VISIBLE
            holder.binding.viewRight.visibility = View.INVISIBLE
        }else{
            holder.binding.viewLeft.visibility = View.VISIBLE
            holder.binding.viewRight.visibility = View.VISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_travel_fragment_scenic, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var binding = DataBindingUtil.bind<ItemTravelFragmentScenicBinding>(itemView)!!
    }

}
