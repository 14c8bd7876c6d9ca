/*
 * Shows a plain list of Manga.Data as small horizontal cards with the title and a downscaled cover
 * loaded through Fresco. As a ListAdapter, it diffs each submitted list on a background thread
 * with the companion callback and rebinds only the cards that changed. Taps go to the
 * MangaHorizontalListener passed in.
 */
package com.pelronia.mangareader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.databinding.ContainerMangasHorizontalBinding

class MangasHorizontalAdapter(
    private val listener: MangaHorizontalListener
) : ListAdapter<Manga.Data, MangasHorizontalAdapter.MyViewHolder>(Companion) {

    inner class MyViewHolder(
        val binding: ContainerMangasHorizontalBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // getItem is non-null in a ListAdapter. The position is read at tap time, so it
                // follows later list changes.
                listener.onClickManga(
                    getItem(bindingAdapterPosition)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ContainerMangasHorizontalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val mangas = getItem(position)
        val binding = holder.binding

        with(binding) {
            mangaTitulo.text = mangas.atributos.titulo["en"]
            val img = mangas.urlCapaLow?.toUri()

            // Cover is decoded at 210x230, a little wider than the vertical card's size. With no
            // cover URL there is no request.
            val request = img?.let { ImageRequestBuilder.newBuilderWithSource(it)
                .setResizeOptions(ResizeOptions(210,230)).build() }

            // setImageRequest gets null when there is no cover, and the fresh controller replaces
            // any earlier request on a recycled card.
            val controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).build()

            imageManga.controller = controller
        }

    }

    interface MangaHorizontalListener {
        fun onClickManga(manga: Manga.Data)
    }

    companion object : DiffUtil.ItemCallback<Manga.Data>() {
        override fun areItemsTheSame(oldItem: Manga.Data, newItem: Manga.Data): Boolean {
            // Items match only when the whole object is equal, so any changed field makes DiffUtil
            // treat the item as removed and inserted. Contents are then compared by titulo alone.
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: Manga.Data, newItem: Manga.Data): Boolean {
            return oldItem.atributos.titulo == newItem.atributos.titulo
        }
    }
}
