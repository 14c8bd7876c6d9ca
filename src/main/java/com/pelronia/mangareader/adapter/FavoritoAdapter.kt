/*
 * Lists favourite mangas from a mutable list supplied by the caller. Each row shows up to three
 * genre labels, the English title, description and status, and a low-resolution cover. The trash
 * icon removes the entry from that same list, notifies RecyclerView and then reports the removal
 * through FavoritoListener. The list is the caller's own object, not a copy, so the caller's list
 * shrinks as well.
 */
package com.pelronia.mangareader.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.databinding.ContainerFavoritosBinding

class FavoritoAdapter(private val listener: FavoritoListener, private val mangaList: MutableList<Manga.Data>) : RecyclerView.Adapter<FavoritoAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: ContainerFavoritosBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // A row already removed has no position while its removal animation runs.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onClickManga(mangaList[bindingAdapterPosition])
            }
            binding.imageTrash.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The manga is read before removal because, after mangaList.remove, the same index
                // points at the next entry.
                val manga = mangaList[bindingAdapterPosition]
                mangaList.remove(manga)
                // The notification comes after the list is changed, so RecyclerView sees a
                // getItemCount that matches the removal it animates.
                notifyItemRemoved(bindingAdapterPosition)
                listener.onClickRemoverFavorito(manga)
            }
        }
    }

    interface FavoritoListener{
        fun onClickManga(manga: Manga.Data)
        fun onClickRemoverFavorito(manga: Manga.Data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ContainerFavoritosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val manga = mangaList[position]

        with(holder.binding){

           // Each of the three genre labels is shown only if that tag exists. With two tags,
           // genero1 and genero2 show the English names of tags[0] and tags[1], and genero3 is
           // hidden. Setting GONE explicitly is needed because recycled rows keep the visibility
           // from earlier binds.
           if(manga.atributos.tags.size >= 1){
                genero1.visibility = View.VISIBLE
                genero1.text = manga.atributos.tags[0].conteudo.genero["en"]
            }else genero1.visibility = View.GONE

            if(manga.atributos.tags.size >= 2){
                genero2.visibility = View.VISIBLE
                genero2.text = manga.atributos.tags[1].conteudo.genero["en"]
            }else genero2.visibility = View.GONE

            if(manga.atributos.tags.size >= 3){
                genero3.visibility = View.VISIBLE
                genero3.text = manga.atributos.tags[2].conteudo.genero["en"]
            }else genero3.visibility = View.GONE
            
            // The text comes from the "en" entry of each map. If that key is missing the value is
            // null, and the view is left empty.
            textTitulo.text = manga.atributos.titulo["en"]

            textDescricao.text = manga.atributos.descricao["en"]

            textStatus.text = manga.atributos.status

            // Clearing the controller when there is no low-res URL stops a recycled row from
            // showing the previous manga's cover.
            if (manga.urlCapaLow != null){
                val url = manga.urlCapaLow!!

                // Configure a solicitação de imagem
                val uri = Uri.parse(url)

                val request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(ResizeOptions(180, 230)) // Defina a largura e altura desejadas
                    .build()

                val aController = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .build()

                imageManga.controller = aController
            }else imageManga.controller = null
        }
    }

    override fun getItemCount() = mangaList.size
}
