/*
 * Inflates or wraps the fragment_pesquisa layout and exposes its LinearLayout, RecyclerView,
 * AppCompat SearchView and TextView as final fields. Callers either inflate a new tree, optionally
 * adding it to a parent, or pass an existing root to bind. Both paths check all four ids before
 * any binding object is created.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronia.mangareader.R;

public final class FragmentPesquisaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerPesquisa;

  /**
   * This field is typed as the AppCompat SearchView, so the layout must use that class; the
   * framework android.widget.SearchView would fail the cast in bind.
   */
  @NonNull
  public final SearchView searchview;

  @NonNull
  public final TextView textManganotfound;

  private FragmentPesquisaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerPesquisa,
      @NonNull SearchView searchview, @NonNull TextView textManganotfound) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerPesquisa = recyclerPesquisa;
    this.searchview = searchview;
    this.textManganotfound = textManganotfound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPesquisaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, giving a detached root without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPesquisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent, so the flag is kept false and
    // addView is called instead. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pesquisa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPesquisaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Order matters only for the error: with progress_layout present but both recycler_pesquisa
    // and searchview missing, the message names recycler_pesquisa.
    missingId: {
      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_pesquisa;
      RecyclerView recyclerPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPesquisa == null) {
        break missingId;
      }

      id = R.id.searchview;
      SearchView searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.text_manganotfound;
      TextView textManganotfound = ViewBindings.findChildViewById(rootView, id);
      if (textManganotfound == null) {
        break missingId;
      }

      // This also casts the root, so the layout's top element has to be a CoordinatorLayout.
      return new FragmentPesquisaBinding((CoordinatorLayout) rootView, progressLayout,
          recyclerPesquisa, searchview, textManganotfound);
    }
    // Example message: "Missing required view with ID: com.pelronia.mangareader:id/searchview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
