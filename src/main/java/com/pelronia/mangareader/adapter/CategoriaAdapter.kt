/*
 * Shows a fixed set of thirteen manga categories, each with a localized name, a bundled drawable
 * and a tag constant. The list is built once, when the adapter is constructed, using the Context
 * passed in. On bind, the images are loaded with Glide. On click, the whole Categoria, including
 * its tag, goes back through CategoriaListener.
 */
package com.pelronia.mangareader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelronia.mangareader.R
import com.pelronia.mangareader.data.db.model.Categoria
import com.pelronia.mangareader.databinding.ContainerCategoriaBinding
import com.pelronia.mangareader.util.TAG_ACAO
import com.pelronia.mangareader.util.TAG_AVENTURA
import com.pelronia.mangareader.util.TAG_COMEDIA
import com.pelronia.mangareader.util.TAG_DRAMA
import com.pelronia.mangareader.util.TAG_ESCOLAR
import com.pelronia.mangareader.util.TAG_FANTASIA
import com.pelronia.mangareader.util.TAG_HAREM
import com.pelronia.mangareader.util.TAG_ISEKAI
import com.pelronia.mangareader.util.TAG_MAGIA
import com.pelronia.mangareader.util.TAG_ROMANCE
import com.pelronia.mangareader.util.TAG_SOBRENATURAL
import com.pelronia.mangareader.util.TAG_SUPER_HEROI
import com.pelronia.mangareader.util.TAG_WEB_COMIC

/**
 * The Context is used only to resolve the category names while categoriaList is built. The names
 * therefore follow the locale that was active at construction time.
 */
class CategoriaAdapter(
    private val listener: CategoriaListener,
    private val context: Context
    ) :
    RecyclerView.Adapter<CategoriaAdapter.MyViewHolder>() {

    /**
     * The order here is the display order, because position n binds element n. The list is
     * mutable, but this class never changes it, so the adapter shows 13 rows.
     */
    val categoriaList = arrayOf(
        Categoria(context.getString(R.string.adpter_categ_acao),R.drawable.acao,TAG_ACAO),
        Categoria(context.getString(R.string.adpter_categ_aventura), R.drawable.aventura,TAG_AVENTURA),
        Categoria(context.getString(R.string.adpter_categ_webcomic), R.drawable.webcomic,TAG_WEB_COMIC),
        Categoria(context.getString(R.string.adpter_categ_comedia), R.drawable.comedia,TAG_COMEDIA),
        Categoria(context.getString(R.string.adpter_categ_drama), R.drawable.drama,TAG_DRAMA),
        Categoria(context.getString(R.string.adpter_categ_fantasia), R.drawable.fantasia,TAG_FANTASIA),
        Categoria(context.getString(R.string.adpter_categ_harem), R.drawable.harem,TAG_HAREM),
        Categoria(context.getString(R.string.adpter_categ_isekai), R.drawable.isekai,TAG_ISEKAI),
        Categoria(context.getString(R.string.adpter_categ_magia), R.drawable.magic,TAG_MAGIA),
        Categoria(context.getString(R.string.adpter_categ_romance), R.drawable.romance,TAG_ROMANCE),
        Categoria(context.getString(R.string.adpter_categ_escolar), R.drawable.escolar,TAG_ESCOLAR),
        Categoria(context.getString(R.string.adpter_categ_supernatural) , R.drawable.sobrenatural,TAG_SOBRENATURAL),
        Categoria(context.getString(R.string.adpter_categ_superheroi), R.drawable.superheroi,TAG_SUPER_HEROI)
    ).toMutableList()

    inner class MyViewHolder(val binding: ContainerCategoriaBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured when the holder is
                // created, so a recycled holder reports the category it currently displays.
                listener.onClickCategoria(categoriaList[bindingAdapterPosition])
            }
        }
    }

    interface CategoriaListener{
        fun onClickCategoria(categoria: Categoria)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ContainerCategoriaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val categoria = categoriaList.get(position)
        with(holder.binding){
            // categoria.imagem is a drawable resource id, which Glide loads from the app's own
            // resources into the row's image view.
            Glide.with(root.context).load(categoria.imagem).into(circleCategoria)
            textCategoria.text = categoria.nome
        }
    }

    override fun getItemCount() = categoriaList.size
}
