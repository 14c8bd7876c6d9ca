/*
 * Inflates or wraps the fragment_novos_mangas layout and holds typed references to a LinearLayout,
 * a RecyclerView and a TextView found in it. The inflate overloads produce the root and pass it to
 * bind, which resolves the three ids in order. Bind either returns a complete binding or throws,
 * naming the first id it could not find.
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

public final class FragmentNovosMangasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerNovosMangas;

  @NonNull
  public final TextView textNoInternet;

  private FragmentNovosMangasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerNovosMangas,
      @NonNull TextView textNoInternet) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerNovosMangas = recyclerNovosMangas;
    this.textNoInternet = textNoInternet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovosMangasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovosMangasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_novos_mangas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovosMangasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A break from any failed lookup skips the return and lands after the block, which is the only
    // way to reach the throw.
    missingId: {
      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_novos_mangas;
      RecyclerView recyclerNovosMangas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNovosMangas == null) {
        break missingId;
      }

      // The same id names views in other layouts too, but the search is confined to this rootView,
      // so those views do not interfere.
      id = R.id.text_noInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      return new FragmentNovosMangasBinding((CoordinatorLayout) rootView, progressLayout,
          recyclerNovosMangas, textNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
