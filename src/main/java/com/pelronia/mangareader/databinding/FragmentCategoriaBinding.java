/*
 * Gives typed access to the fragment_categoria layout: a CoordinatorLayout root with a progress
 * LinearLayout, a RecyclerView and two TextViews. Both inflate overloads feed bind, which looks up
 * all four children by ID in a fixed order and returns the holder only if every one is present;
 * otherwise it throws with the name of the first missing ID.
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

public final class FragmentCategoriaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerCategoria;

  @NonNull
  public final TextView textCategoria;

  @NonNull
  public final TextView textNoInternet;

  private FragmentCategoriaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerCategoria,
      @NonNull TextView textCategoria, @NonNull TextView textNoInternet) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerCategoria = recyclerCategoria;
    this.textCategoria = textCategoria;
    this.textNoInternet = textNoInternet;
  }

  /**
   * Narrows the ViewBinding root type to CoordinatorLayout; the value is the view that was given
   * to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call and done by hand, so the method always returns the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_categoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_categoria;
      RecyclerView recyclerCategoria = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategoria == null) {
        break missingId;
      }

      id = R.id.text_categoria;
      TextView textCategoria = ViewBindings.findChildViewById(rootView, id);
      if (textCategoria == null) {
        break missingId;
      }

      // The resource ID text_noInternet keeps its mixed case, while the field takes the camel-case
      // form textNoInternet.
      id = R.id.text_noInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      return new FragmentCategoriaBinding((CoordinatorLayout) rootView, progressLayout,
          recyclerCategoria, textCategoria, textNoInternet);
    }
    // Reached only through a break, with id naming the missing view; for example a missing
    // text_categoria yields a message ending in id/text_categoria.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
