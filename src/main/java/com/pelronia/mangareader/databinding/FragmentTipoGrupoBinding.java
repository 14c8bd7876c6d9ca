/*
 * Inflates or wraps the fragment_tipo_grupo layout and keeps typed handles to its LinearLayout,
 * RecyclerView and TextView. Every path to a binding goes through bind, which searches the root
 * for progress_layout, recycler_tipo_grupo and text_noInternet in turn. The first one that is
 * absent ends the search with a NullPointerException naming it.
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

public final class FragmentTipoGrupoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerTipoGrupo;

  @NonNull
  public final TextView textNoInternet;

  private FragmentTipoGrupoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerTipoGrupo,
      @NonNull TextView textNoInternet) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerTipoGrupo = recyclerTipoGrupo;
    this.textNoInternet = textNoInternet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout object that was passed to bind, stored once in the
    // constructor.
    return rootView;
  }

  @NonNull
  public static FragmentTipoGrupoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipoGrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is kept false so the call returns this layout's root for bind. Parent only provides
    // layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tipo_grupo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipoGrupoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A break from any of the three checks jumps past the return to the error code after this
    // block.
    missingId: {
      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_tipo_grupo;
      RecyclerView recyclerTipoGrupo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTipoGrupo == null) {
        break missingId;
      }

      id = R.id.text_noInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; any other root type fails this cast before a binding is
      // built.
      return new FragmentTipoGrupoBinding((CoordinatorLayout) rootView, progressLayout,
          recyclerTipoGrupo, textNoInternet);
    }
    // Resolves the failing id to its full name, e.g.
    // "com.pelronia.mangareader:id/recycler_tipo_grupo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
