/*
 * Builds a tabbed home screen and a search entry point. onViewCreated binds the inflated layout
 * and makes its toolbar the activity's action bar. It then fills a ViewPagerAdapter with four
 * child fragments and their titles and links the pager to the tab layout. The options menu adds a
 * search view whose submitted text is passed to the search destination as its navigation argument.
 * The binding is only usable between onViewCreated and onDestroyView.
 */
package com.pelronia.mangareader.ui.grupo

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.pelronia.mangareader.R
import com.pelronia.mangareader.adapter.ViewPagerAdapter
import com.pelronia.mangareader.databinding.FragmentGrupoBinding
import com.pelronia.mangareader.ui.novosmangas.NovosMangasFragment
import com.pelronia.mangareader.ui.recemadicionado.RecemAdicionadoFragment
import com.pelronia.mangareader.ui.recomendados.RecomendadoFragment
import com.pelronia.mangareader.ui.todosmangas.TodosMangasFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class GrupoFragment : Hilt_GrupoFragment(R.layout.fragment_grupo) {

    private var _binding: FragmentGrupoBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated binds or after onDestroyView
     * clears _binding.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view the constructor's layout id already inflated, so there is no inflate
        // step here.
        _binding = FragmentGrupoBinding.bind(view)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // The adapter is built with this fragment rather than the activity, so its pages are child
        // fragments of this screen.
        val adapter = ViewPagerAdapter(this)

        adapter.add(RecemAdicionadoFragment(), getString(R.string.frg_grupo_novoscapitulos))
        adapter.add(NovosMangasFragment(), getString(R.string.frg_grupo_novosmangas))
        adapter.add(RecomendadoFragment(), getString(R.string.frg_grupo_recomendado))
        adapter.add(TodosMangasFragment(), getString(R.string.frg_grupo_todos))

        binding.viewpager2.adapter = adapter

        // For each page position the mediator asks the adapter for the title stored at that same
        // index.
        TabLayoutMediator(binding.tablayout, binding.viewpager2) { tab, position ->
            tab.text = adapter.getFragmentTitle(position)
        }.attach()

        // Without this call onCreateOptionsMenu is never called and the search action never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        // Assumes the menu item's action view is a SearchView; any other type makes this cast
        // throw.
        val search = searchItem.actionView as SearchView
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                findNavController().navigate(
                    GrupoFragmentDirections.actionNavGrupoToPesquisaFragment(query)
                )
                // Returning true marks the submit as handled, so SearchView does not run its
                // default action.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning false leaves typing to SearchView's default handling; the query only
                // takes effect on submit.
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }
}
