/*
 * Shows the mangas of one category as a paged list. The ViewModel reads the category from the
 * navigation arguments. The fragment shows the category name, forwards each PagingData to the
 * adapter, and switches the progress and offline views by refresh state. Tapping an item opens the
 * detail screen with that manga. The binding exists only between onViewCreated and onDestroyView.
 */
package com.pelronia.mangareader.ui.categoria

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelronia.mangareader.R
import com.pelronia.mangareader.adapter.MangaLoadStateAdapter
import com.pelronia.mangareader.adapter.MangasAdapter
import com.pelronia.mangareader.data.network.model.Manga
import com.pelronia.mangareader.databinding.FragmentCategoriaBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CategoriaFragment : Hilt_CategoriaFragment(R.layout.fragment_categoria), MangasAdapter.MangaListener {

	/**
	 * This is non-null only while the view exists. Reading binding at any other time throws a
	 * NullPointerException.
	 */
	private var _binding: FragmentCategoriaBinding? = null
	private val binding get() = _binding!!
	private val viewModel : CategoriaViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		_binding = FragmentCategoriaBinding.bind(view)

		binding.textCategoria.text = viewModel.categoriaNome

		val adapter = MangasAdapter(this)
		//Envia cada PagingData recebido ao adapter
		viewModel.mangaList.observe(viewLifecycleOwner) {
			// submitData suspends while it collects one generation of data, until a newer
			// PagingData replaces it. The coroutine is tied to the view's lifecycle, so destroying
			// the view cancels the collection.
			viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
				adapter.submitData(it)
			}
		}
		binding.recyclerCategoria.apply {
			layoutManager = LinearLayoutManager(requireContext())
			// The header shows prepend load state and the footer shows append load state. Retry
			// asks the adapter to reload the failed page.
			this.adapter = adapter.withLoadStateHeaderAndFooter(
				header = MangaLoadStateAdapter { adapter.retry() },
				footer = MangaLoadStateAdapter { adapter.retry() }
			)
			setHasFixedSize(true)
		}

		//Listener para mostrar o progress bar enquanto carrega, e o texto de sem internet em caso de erro
		adapter.addLoadStateListener { loadState ->
			binding.progressLayout.isVisible = loadState.refresh is LoadState.Loading
			// Only the initial or refresh load drives these views. Errors while appending further
			// pages appear in the footer instead.
			binding.textNoInternet.isVisible = loadState.refresh is LoadState.Error
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The fragment can outlive its view, so dropping the binding avoids holding destroyed
		// views.
		_binding = null
	}

	override fun onClickManga(manga: Manga.Data) {
		findNavController().apply {
			navigate(CategoriaFragmentDirections.actionCategoriaFragmentToMangaDetalheFragment(manga))
		}
	}
}
