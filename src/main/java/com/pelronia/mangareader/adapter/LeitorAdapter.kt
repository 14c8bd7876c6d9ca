/*
 * Shows a fixed list of image URL strings in a RecyclerView, one inflated ContainerLeitorBinding
 * row per URL, with the list's size as the item count.
 */
package com.pelronia.mangareader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelronia.mangareader.databinding.ContainerLeitorBinding

class LeitorAdapter(
    private val listUrl: List<String>
) : RecyclerView.Adapter<LeitorAdapter.MyViewHolder>() {


    inner class MyViewHolder(
        val binding: ContainerLeitorBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ContainerLeitorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount() = listUrl.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val caps = listUrl[position]
        val binding = holder.binding

        // The URL string is passed as is to the view's setImageURI, and each rebind replaces
        // whatever a recycled row showed before.
        binding.imageLeitor.setImageURI(caps)

    }
}
