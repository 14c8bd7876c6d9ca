/*
 * Displays a paged list of chapters. PagingDataAdapter supplies the items as pages load, and the
 * companion DiffUtil callback decides which rows change between updates. Each row shows the
 * chapter number and a country flag derived from the translation language.
 */
package com.pelronia.mangareader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelronia.mangareader.R
import com.pelronia.mangareader.data.network.model.Capitulos
import com.pelronia.mangareader.databinding.ContainerCapitulosBinding

class CapitulosAdapter(private val listener: CapitulosListener) :
    PagingDataAdapter<Capitulos.Data, CapitulosAdapter.MyViewHolder>(
    Companion
) {

    /**
     * Two items count as the same chapter when idCapitulo matches. Their contents are compared
     * with equals, so any changed field on the same chapter causes that row to be rebound.
     */
    companion object : DiffUtil.ItemCallback<Capitulos.Data>(){
        override fun areItemsTheSame(
            oldItem: Capitulos.Data,
            newItem: Capitulos.Data
        ): Boolean {
            return oldItem.idCapitulo == newItem.idCapitulo
        }

        override fun areContentsTheSame(
            oldItem: Capitulos.Data,
            newItem: Capitulos.Data
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class MyViewHolder(val binding : ContainerCapitulosBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener {
                // getItem can return null for a position whose page has not loaded yet. The
                // non-null assertion assumes that a clicked row is always loaded.
                listener.onClickCapitulo(getItem(bindingAdapterPosition)!!)
            }
        }
    }

    interface CapitulosListener{
        fun onClickCapitulo(capitulo: Capitulos.Data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CapitulosAdapter.MyViewHolder {
        val binding = ContainerCapitulosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val capitulo = getItem(position)
        holder.binding.textCapitulo.setText(holder.itemView.context.getString(R.string.adpter_capitulo_qdt, capitulo!!.atributos.numeroCapitulo))

        var pais = capitulo.atributos.traducao

        // Map translation language codes to flag country codes
        when(pais){
            "pt-br" -> pais = "br"
            "en" -> pais ="us"
            "es-la" -> pais = "es"
            "fa"-> pais = "ir"
            "he"-> pais = "il"
        }

        // The resolved code is placed into a 40x30 flag image path, so a "pt-br" translation loads
        // the image named "br.png".
        val flagUrl = "https://flagcdn.com/40x30/$pais.png"
        println("bandeira url = $flagUrl")
       holder.binding.imagePais.setImageURI(flagUrl)
    }


}
