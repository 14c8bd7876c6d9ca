package com.pelronia.mangareader.ui.mangadetalhe

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.pelronia.mangareader.R
import com.pelronia.mangareader.adapter.TagsAdapter
import com.pelronia.mangareader.adapter.ViewPagerAdapter
import com.pelronia.mangareader.databinding.FragmentMangaDetalheBinding
import com.pelronia.mangareader.ui.mangadetalhe.capitulos.CapitulosFragment
import com.pelronia.mangareader.ui.mangadetalhe.descricao.DescricaoFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(Fragment::class)
class MangaDetalheFragment: Hilt_MangaDetalheFragment(R.layout.fragment_manga_detalhe){

    private var _binding: FragmentMangaDetalheBinding?= null
    /**
     * Valid only between onViewCreated and onDestroyView; the Fragment can outlive its view.
     */
    private val binding: FragmentMangaDetalheBinding get() = _binding!!
    private val viewModel: MangaDetalheViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMangaDetalheBinding.bind(view)

        // Obtemos nossos dados a partir da ViewModel
        binding.textTitulo.text = viewModel.titulo
        // Glide bound to this Fragment stops or cancels the load with the Fragment's lifecycle.
        Glide.with(this@MangaDetalheFragment).load(viewModel.urlImagem).into(binding.imageManga)

        // Buttons Listeners
        binding.imageBack.setOnClickListener { requireActivity().onBackPressed() }

        // Adapter com as Tags
        TagsAdapter(viewModel.listaTags).also {
            binding.recyclerTags.apply {
                layoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
                adapter = it
                // Tag changes do not resize the RecyclerView itself, so its size is not
                // recalculated on updates.
                setHasFixedSize(true)
            }
        }

        // Obtemos nossos Fragments de Descrição e Capitulos do Mangá
        val bundle = Bundle().apply { putParcelable("manga", viewModel.manga) }
        val descricaoFrg = DescricaoFragment()
        val capituloFrg = CapitulosFragment()

        // Inserir o Bundle com o Manga em ambos os fragments quais a viewpager irá exibir
        descricaoFrg.arguments = bundle
        // Both fragments receive the same Bundle object, holding the manga under the key "manga".
        capituloFrg.arguments=bundle

        // STEP 1 - CRIAMOS NOSSA ADAPTER
        val adapter = ViewPagerAdapter(this@MangaDetalheFragment).apply {
            // STEP 2 - ADICIONAMOS OS FRAGMENTOS E ADICIONAMOS NO MATERIAL LAYOUT OS TITULOS QUE VAI APRESENTAR
            add(descricaoFrg, getString(R.string.frg_mangadetalhe_descricao))
            // Insertion order fixes the tab positions: 0 is the description, 1 the chapters, and
            // getFragmentTitle(position) relies on it.
            add(capituloFrg, getString(R.string.frg_mangadetalhe_capitulos))
        }

        // STEP 3 - DEFINIMOS A ADAPTER NA VIEWPAGER2
        binding.viewpager2.adapter = adapter
        // STEP 4 - REALIZAR A CONEXÃO ENTRE A TAB E VIEWPAGER2 SELECIONANDO NOSSA ADAPTER
        TabLayoutMediator(binding.tabLayout, binding.viewpager2) { tab, position ->
            tab.text = adapter.getFragmentTitle(position)
        }.attach()
        // STEP 5 - attach une a TabLayout à ViewPager2

        // Button de Favoritar
        binding.fabFavorito.setOnClickListener { viewModel.addOuRemoverFavorito() }
        // Observar se o mangá consta nos favoritos
        viewModel.isFavorite.observe(viewLifecycleOwner){ favoritos ->
            if (favoritos.isEmpty()) binding.fabFavorito.setImageResource(R.drawable.ic_favorito_nao_selecionado)
            else binding.fabFavorito.setImageResource(R.drawable.ic_favorito_selecionado)
        }

        // Recebemos os eventos de favorito da ViewModel
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            // Collection runs in the view lifecycle scope, so it ends when the view is destroyed
            // and is suspended while the view is not started.
            viewModel.favoritoEvent.collect { event->
                if (event is MangaDetalheViewModel.FavoritoEvent.FavoritoAdicionado){
                    Toast.makeText(context,
                        getString(R.string.frg_mangadetalhe_favoritoadd), Toast.LENGTH_SHORT).show()
                } else if (event is MangaDetalheViewModel.FavoritoEvent.FavoritoRemovido){
                    Toast.makeText(context,
                        getString(R.string.frg_mangadetalhe_favoritoremo), Toast.LENGTH_SHORT).show()
                }
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the Fragment instance can survive while its view is destroyed,
        // such as on the back stack.
        _binding = null
    }
}
