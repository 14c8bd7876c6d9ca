/*
 * Lists the tags of one manga in a RecyclerView, with one label per Manga.Tags entry and the item
 * count taken from the list passed in.
 */
package com.pelronia.mangareader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.databinding.ContainerTagsBinding

class TagsAdapter(
    val tagsList: List<Manga.Tags>
) : RecyclerView.Adapter<TagsAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: ContainerTagsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ContainerTagsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount() = tagsList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val tags = tagsList[position]
        // Shows the "en" value of the tag's genero map. Without an English entry the label is left
        // empty.
        holder.binding.genero.text = tags.conteudo.genero["en"]
    }
}
