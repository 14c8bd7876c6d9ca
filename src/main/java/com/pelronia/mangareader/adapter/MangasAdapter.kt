/*
 * Binds pages of Manga.Data from a Paging source into cards that show the title, description,
 * status, up to three genero labels and a downscaled cover loaded through Fresco.
 * PagingDataAdapter takes the paged data and uses the companion DiffUtil callback to decide which
 * cards to rebind. That callback matches items by id and then compares them in full. Card taps are
 * forwarded to the MangaListener given at construction.
 */
package com.pelronia.mangareader.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.databinding.ContainerMangasBinding

class MangasAdapter(
    private val listener: MangaListener
) : PagingDataAdapter<Manga.Data, MangasAdapter.MyViewHolder>(Companion) {

    inner class MyViewHolder(
        val binding: ContainerMangasBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read when the card is tapped, not at bind time, so the reported item
            // follows moves made by later list updates.
            binding.root.setOnClickListener {
                listener.onClickManga(
                    getItem(bindingAdapterPosition)!!
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ContainerMangasBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mangas = getItem(position)

        val binding = holder.binding

        val tags = mangas!!.atributos.tags

        val quantidadeTags = mangas.atributos.tags.size

        // Only the first three tags get a label. Each label is shown or hidden on every bind
        // because a recycled card keeps the previous manga's state. With two tags, genero1 and
        // genero2 are filled and genero3 is GONE.
        if(quantidadeTags >= 1){
            binding.genero1.visibility = View.VISIBLE
            binding.genero1.text = tags[0].conteudo.genero["en"]
        }else{
            binding.genero1.visibility = View.GONE
        }

        if(quantidadeTags >= 2){
            binding.genero2.visibility = View.VISIBLE
            binding.genero2.text = tags[1].conteudo.genero["en"]
        }else{
            binding.genero2.visibility = View.GONE
        }

        if(quantidadeTags >= 3){
            binding.genero3.visibility = View.VISIBLE
            binding.genero3.text = tags[2].conteudo.genero["en"]
        }else{
            binding.genero3.visibility = View.GONE
        }

        // A lookup by "en" gives null when the manga has no English entry, and that leaves the
        // text empty.
        binding.textTitulo.text = mangas.atributos.titulo["en"]
        binding.textDescricao.text = mangas.atributos.descricao["en"]
        binding.textStatus.text = mangas.atributos.status

        val img = mangas.urlCapaLow?.toUri()

        // Decodes the cover at 180x230 instead of full size, to limit memory per card. With no
        // cover URL there is no request, and the card shows its placeholder.
        val request = img?.let { ImageRequestBuilder.newBuilderWithSource(it)
            .setResizeOptions(ResizeOptions(180,230)).build() }

        // A new controller on each bind replaces the one left on a recycled card, so the old cover
        // request is not reused.
        val controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).build()

        binding.imageManga.controller = controller

    }

    interface MangaListener {
        fun onClickManga(manga: Manga.Data)
    }

    companion object : DiffUtil.ItemCallback<Manga.Data>() {
        override fun areItemsTheSame(oldItem: Manga.Data, newItem: Manga.Data): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Manga.Data, newItem: Manga.Data): Boolean {
            // The whole data class is compared, so a change to any field shown rebinds the card.
            return oldItem == newItem
        }
    }

}
