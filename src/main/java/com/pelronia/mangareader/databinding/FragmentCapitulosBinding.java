/*
 * Gives typed access to the fragment_capitulos layout: a CoordinatorLayout root holding a progress
 * LinearLayout, a RecyclerView and a TextView. inflate builds the view tree and hands it to bind,
 * which resolves the three children by ID before anything is constructed, so a holder never exists
 * with a missing child.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronia.mangareader.R;

public final class FragmentCapitulosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerCapitulos;

  @NonNull
  public final TextView textSemcapitulo;

  private FragmentCapitulosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerCapitulos,
      @NonNull TextView textSemcapitulo) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerCapitulos = recyclerCapitulos;
    this.textSemcapitulo = textSemcapitulo;
  }

  /**
   * Returns the same root passed to the constructor, typed as CoordinatorLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapitulosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapitulosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the returned root the inflated layout; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_capitulos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapitulosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Trace: if recycler_capitulos is absent, id already holds R.id.recycler_capitulos when the
    // break runs, text_semcapitulo is never looked up, and the exception names recycler_capitulos.
    missingId: {
      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_capitulos;
      RecyclerView recyclerCapitulos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCapitulos == null) {
        break missingId;
      }

      id = R.id.text_semcapitulo;
      TextView textSemcapitulo = ViewBindings.findChildViewById(rootView, id);
      if (textSemcapitulo == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CoordinatorLayout; a different root type throws
      // ClassCastException here.
      return new FragmentCapitulosBinding((CoordinatorLayout) rootView, progressLayout,
          recyclerCapitulos, textSemcapitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
