/*
 * Inflates or wraps the fragment_recem_adicionado layout and keeps a LinearLayout, a RecyclerView
 * and a TextView from it as typed fields. All construction goes through bind, which resolves
 * progress_layout, recycler_recem_adicionado and text_noInternet in that order. It fails on the
 * first one that is absent, so a binding never holds a null view.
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

public final class FragmentRecemAdicionadoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerRecemAdicionado;

  @NonNull
  public final TextView textNoInternet;

  private FragmentRecemAdicionadoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerRecemAdicionado,
      @NonNull TextView textNoInternet) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerRecemAdicionado = recyclerRecemAdicionado;
    this.textNoInternet = textNoInternet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentRecemAdicionadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecemAdicionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned. Parent only
    // informs the layout params, and the attach step below requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_recem_adicionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecemAdicionadoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so falling out of it
    // means id holds the missing view's id.
    missingId: {
      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_recem_adicionado;
      RecyclerView recyclerRecemAdicionado = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecemAdicionado == null) {
        break missingId;
      }

      id = R.id.text_noInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentRecemAdicionadoBinding((CoordinatorLayout) rootView, progressLayout,
          recyclerRecemAdicionado, textNoInternet);
    }
    // getResourceName gives the package-qualified name, e.g.
    // "com.pelronia.mangareader:id/text_noInternet", which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
