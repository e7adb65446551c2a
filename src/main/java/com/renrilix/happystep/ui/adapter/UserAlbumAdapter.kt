/*
 * Creates one item_user_album row for each string in list, using a plain ViewHolder that holds no
 * binding or view references.
 */
package com.renrilix.happystep.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrilix.happystep.R

class UserAlbumAdapter(var list : ArrayList<String>) : RecyclerView.Adapter<UserAlbumAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserAlbumAdapter.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_user_album, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * The row count follows list size; list is a var, so a new list can be assigned and followed
     * by a notify call.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

}
