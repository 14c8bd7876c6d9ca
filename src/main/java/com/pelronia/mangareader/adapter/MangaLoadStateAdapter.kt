/*
 * Draws the extra row that a paged list shows for its Paging load state. A progress layout is
 * shown while loading, and an error layout with a retry button otherwise. The retry lambda given
 * at construction runs on each tap of that button.
 */
package com.pelronia.mangareader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelronia.mangareader.databinding.LoadStateMangaBinding

class MangaLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<MangaLoadStateAdapter.MyViewHolder>() {

    inner class MyViewHolder(
        val binding: LoadStateMangaBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, so rebinding a holder does not attach more listeners.
            binding.buttonRetry.setOnClickListener { retry() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): MyViewHolder {
        val binding = LoadStateMangaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, loadState: LoadState) {

        with(holder) {
            with(binding) {
                // By default LoadStateAdapter only shows this row for Loading or Error, so "not
                // loading" here means an error.
                val isLoading = loadState is LoadState.Loading

                progressLayout.isVisible = isLoading
                layoutError.isVisible = !isLoading

            }
        }

    }

}
