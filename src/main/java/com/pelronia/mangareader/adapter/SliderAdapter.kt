/*
 * Feeds a fixed list of Manga.Data into the auto image slider, with each page showing the title
 * over the full cover image that Glide loads. A progress view is shown when a page is bound and
 * hidden once Glide reports the image ready. Taps on a page pass that page's manga to the
 * SliderListener.
 */
package com.pelronia.mangareader.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.databinding.ContainerSliderBinding
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter(
    private val mangaList: List<Manga.Data>,
    private val listener: SliderListener
) : SliderViewAdapter<SliderAdapter.MyViewHolder>() {

    inner class MyViewHolder(
        val binding: ContainerSliderBinding
    ) : SliderViewAdapter.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup): MyViewHolder {
        val binding = ContainerSliderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = mangaList[position]

        holder.binding.textManga.text = data.atributos.titulo["en"]
        // Shown again on each bind, since an earlier load may have hidden it on a recycled page.
        holder.binding.progress.visibility = View.VISIBLE

        Glide.with(holder.binding.root)
            .load(data.urlCapa)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {

                    // Returning false lets Glide go on and handle the failure on the target
                    // itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.binding.progress.visibility = View.GONE
                    // Returning false here too means Glide still sets the drawable on imageManga
                    // after the progress view is hidden.
                    return false
                }
            })
            .into(holder.binding.imageManga)

        // Reassigned on each bind so that a recycled page reports its current manga, not the one
        // it held before.
        holder.binding.root.setOnClickListener {
            listener.onClickSlider(data)
        }

    }

    interface SliderListener {
        fun onClickSlider(manga: Manga.Data)
    }

    override fun getCount() = mangaList.size
}
