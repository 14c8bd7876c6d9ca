/*
 * Shows a paged list of a manga's chapters inside the manga detail screen and opens the reader
 * when a chapter is tapped. Chapter pages come from the view model's LiveData and go into the
 * adapter. The adapter's load states control the progress layout and the no-chapters text, and a
 * footer offers retry. The view binding exists only between onViewCreated and onDestroyView.
 */
package com.pelronia.mangareader.ui.mangadetalhe.capitulos

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.pelronia.mangareader.R
import com.pelronia.mangareader.adapter.CapitulosAdapter
import com.pelronia.mangareader.adapter.MangaLoadStateAdapter
import com.pelronia.mangareader.data.network.model.Capitulos
import com.pelronia.mangareader.databinding.FragmentCapitulosBinding
import com.pelronia.mangareader.ui.mangadetalhe.MangaDetalheFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CapitulosFragment : Hilt_CapitulosFragment(R.layout.fragment_capitulos), CapitulosAdapter.CapitulosListener {

    private var _binding: FragmentCapitulosBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: CapitulosViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCapitulosBinding.bind(view)

        val capitulosAdapter = CapitulosAdapter(this@CapitulosFragment)

        viewModel.listaCapitulos.observe(viewLifecycleOwner) {
            // Each emission is submitted in a coroutine tied to the view lifecycle, so submission
            // stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                capitulosAdapter.submitData(it)
            }
        }

        capitulosAdapter.addLoadStateListener { loadState ->
            binding.progressLayout.isVisible = loadState.refresh is LoadState.Loading
            // The empty text appears only when the source refresh has finished, the end of
            // pagination is reached and the adapter holds no rows, for example a manga with zero
            // chapters.
            binding.textSemcapitulo.isVisible = loadState.source.refresh is LoadState.NotLoading
                    && loadState.append.endOfPaginationReached
                    && capitulosAdapter.itemCount < 1
        }

        binding.recyclerCapitulos.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The footer shows the append load state, and its callback retries the failed page
            // load.
            adapter = capitulosAdapter.withLoadStateFooter(
                footer = MangaLoadStateAdapter { capitulosAdapter.retry() },
            )
            setHasFixedSize(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Fresco's image caches are cleared on every start of this fragment.
        Fresco.getImagePipeline().clearCaches()
    }

    override fun onClickCapitulo(capitulo: Capitulos.Data) {
        // The parent fragment's controller is used because the action belongs to the detail
        // screen's graph. With no parent, the tap does nothing.
        parentFragment?.findNavController()?.navigate(
            MangaDetalheFragmentDirections.actionMangaDetalheFragmentToLeitorFragment(capitulo)
        )
    }
}
