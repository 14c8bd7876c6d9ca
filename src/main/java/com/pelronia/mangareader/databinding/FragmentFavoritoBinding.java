/*
 * Gives typed access to the fragment_favorito layout: a CoordinatorLayout root holding a progress
 * LinearLayout, a RecyclerView and a TextView. inflate creates the tree and bind collects the
 * three children by ID, throwing with the ID's name if any is absent instead of returning a partly
 * filled holder.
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

public final class FragmentFavoritoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerFavorito;

  @NonNull
  public final TextView textMangaFavorito;

  private FragmentFavoritoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerFavorito,
      @NonNull TextView textMangaFavorito) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerFavorito = recyclerFavorito;
    this.textMangaFavorito = textMangaFavorito;
  }

  /**
   * Returns the root held since construction, typed as CoordinatorLayout so no cast is needed.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If recycler_favorito is missing, progress_layout was already found, id holds
    // R.id.recycler_favorito at the break, and text_manga_favorito is never searched for.
    missingId: {
      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_favorito;
      RecyclerView recyclerFavorito = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavorito == null) {
        break missingId;
      }

      id = R.id.text_manga_favorito;
      TextView textMangaFavorito = ViewBindings.findChildViewById(rootView, id);
      if (textMangaFavorito == null) {
        break missingId;
      }

      // The cast expects a CoordinatorLayout root and throws ClassCastException for any other view
      // type.
      return new FragmentFavoritoBinding((CoordinatorLayout) rootView, progressLayout,
          recyclerFavorito, textMangaFavorito);
    }
    // getResourceName converts the stored int ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
