/*
 * Shows a fixed list of cover art entries, each with its volume label and an image loaded through
 * Fresco. Every bind builds a new image request resized to 170 by 200 and attaches it to the row's
 * drawee view, together with a controller listener that only defers to the base behaviour. A click
 * passes both the entry and its image view back to the caller through ArteListener.
 */
package com.pelronia.mangareader.adapter

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pelronia.mangareader.data.network.model.Capa
import com.pelronia.mangareader.databinding.ContainerArteBinding

class ArteAdapter(private val capaList: List<Capa.Data>, private val listener: ArteListener) : RecyclerView.Adapter<ArteAdapter.MyViewHolder>() {

    /**
     * Passes both success and failure straight to BaseControllerListener, so it adds no behaviour
     * of its own. A new instance is created on every bind.
     */
    class MyControllerListener : BaseControllerListener<ImageInfo>(){

        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            super.onFinalImageSet(id, imageInfo, animatable)

        }

        override fun onFailure(id: String?, throwable: Throwable?) {
            super.onFailure(id, throwable)
        }
    }

    inner class MyViewHolder(val binding: ContainerArteBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The handler is set once per holder but reads bindingAdapterPosition when the click
            // happens, so a recycled holder reports the entry it currently shows.
            binding.root.setOnClickListener {
                listener.onClickArte(capaList[bindingAdapterPosition], binding.imageArte)
            }
        }
    }

    interface ArteListener{
        fun onClickArte(arte: Capa.Data, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArteAdapter.MyViewHolder {
        val binding = ContainerArteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArteAdapter.MyViewHolder, position: Int) {
        val arte = capaList[position]
        holder.binding.textVolume.setText(arte.atributos.volume)
        val uri = Uri.parse(arte.atributos.urlFinal)
        // ResizeOptions(170, 200) asks Fresco to decode at about that width and height instead of
        // the full cover size, which keeps the memory for each row small.
        val request = ImageRequestBuilder.newBuilderWithSource(uri)
            .setResizeOptions(ResizeOptions(170, 200))
            .build()
        val aController = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setControllerListener(MyControllerListener())
            .build()
        holder.binding.imageArte.controller = aController
    }

    override fun getItemCount() = capaList.size
}
