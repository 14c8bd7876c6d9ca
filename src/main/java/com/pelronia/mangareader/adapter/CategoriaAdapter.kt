package com.pelronia.mangareader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelronia.mangareader.R
import com.pelronia.mangareader.data.db.model.Categoria
import com.pelronia.mangareader.databinding.ContainerCategoriaBinding

/**
 * The context is needed at construction, because the category names are resolved from string
 * resources when the list is built.
 */
class CategoriaAdapter(
    private val listener: CategoriaListener,
    private val context: Context
    ) :
    RecyclerView.Adapter<CategoriaAdapter.MyViewHolder>() {

    /**
     * List order is display order. Each entry pairs a localized name, a drawable and a fixed id
     * string. The id travels with the Categoria handed to the listener, so keep each id on its own
     * entry when reordering.
     */
    val categoriaList = arrayOf(
        Categoria(context.getString(R.string.adpter_categ_acao),R.drawable.acao,"391b0423-d847-456f-aff0-8b0cfc03066b"),
        Categoria(context.getString(R.string.adpter_categ_aventura), R.drawable.aventura,"87cc87cd-a395-47af-b27a-93258283bbc6"),
        Categoria(context.getString(R.string.adpter_categ_webcomic), R.drawable.webcomic,"e197df38-d0e7-43b5-9b09-2842d0c326dd"),
        Categoria(context.getString(R.string.adpter_categ_comedia), R.drawable.comedia,"4d32cc48-9f00-4cca-9b5a-a839f0764984"),
        Categoria(context.getString(R.string.adpter_categ_drama), R.drawable.drama,"b9af3a63-f058-46de-a9a0-e0c13906197a"),
        Categoria(context.getString(R.string.adpter_categ_fantasia), R.drawable.fantasia,"cdc58593-87dd-415e-bbc0-2ec27bf404cc"),
        Categoria(context.getString(R.string.adpter_categ_harem), R.drawable.harem,"aafb99c1-7f60-43fa-b75f-fc9502ce29c7"),
        Categoria(context.getString(R.string.adpter_categ_isekai), R.drawable.isekai,"ace04997-f6bd-436e-b261-779182193d3d"),
        Categoria(context.getString(R.string.adpter_categ_magia), R.drawable.magic,"a1f53773-c69a-4ce5-8cab-fffcd90b1565"),
        Categoria(context.getString(R.string.adpter_categ_romance), R.drawable.romance,"423e2eae-a7a2-4a8b-ac03-a8351462d71d"),
        Categoria(context.getString(R.string.adpter_categ_escolar), R.drawable.escolar,"caaa44eb-cd40-4177-b930-79d3ef2afe87"),
        Categoria(context.getString(R.string.adpter_categ_supernatural) , R.drawable.sobrenatural,"eabc5b4c-6aff-42f3-b657-3e90cbd00b75"),
        Categoria(context.getString(R.string.adpter_categ_superheroi), R.drawable.superheroi,"7064a261-a137-4d3a-8848-2d385de3a99c")
    ).toMutableList()

    inner class MyViewHolder(val binding: ContainerCategoriaBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at click time, so the category matches the row tapped even
            // after recycling.
            binding.root.setOnClickListener {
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
            // imagem is a drawable resource id, which Glide loads into the circular view.
            Glide.with(root.context).load(categoria.imagem).into(circleCategoria)
            textCategoria.text = categoria.nome
        }
    }

    override fun getItemCount() = categoriaList.size
}
