/*
 * Extension helpers that reduce SearchView and MenuItem listener interfaces to single lambdas.
 */
package com.pelronia.mangareader.util

import android.view.MenuItem
import androidx.appcompat.widget.SearchView

fun SearchView.setOnTextSubmit(search: (query: String) -> Unit) {
    val listener =
        object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                search.invoke(query)
                // Returning true marks the submit as handled, so SearchView skips its default
                // submit action.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning false leaves typing to the default behaviour, so search runs only on
                // submit.
                return false
            }
        }
    setOnQueryTextListener(listener)
}

fun MenuItem.itemViewClosedListener(closed: () -> Unit) {
    setOnActionExpandListener(
        object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                // Returning true lets the action view expand.
                return true
            }
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                closed()
                // Returning true lets the collapse go ahead once the callback has run.
                return true
            }
        }
    )
}
