/*
 * Shows MaterialModel images in item_material rows and reports taps by position. Items with no
 * image URL show the bundled icon_material drawable instead of loading one with Glide. The adapter
 * keeps the list by reference, so callers change it and then notify the adapter.
 */
package com.renrilix.happystep.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrilix.happystep.R
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.databinding.ItemMaterialBinding
import com.renrilix.happystep.model.travel.MaterialModel

class MaterialAdapter(var list: ArrayList<MaterialModel>) :
    RecyclerView.Adapter<MaterialAdapter.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null image string and an empty one both count as missing, so no Glide request is
        // started for them.
        if (list[position].image.isNullOrEmpty()) {
            holder.binding.ivMaterial.setImageResource(R.drawable.icon_material)
        } else {
            // Loaded with no placeholder or transformation.
            Glide.with(holder.binding.ivMaterial)
                .load(list[position].image)
                .into(holder.binding.ivMaterial)
        }


        // The lambda captures the position at bind time but reads the listener at click time; when
        // the listener is null, taps are ignored.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_material, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMaterialBinding = DataBindingUtil.bind(itemView)!!
    }
}
