/*
 * Inflates or wraps the fragment_recomendado layout and exposes a LinearLayout, a RecyclerView and
 * a TextView from it. Inflation and binding are split. The inflate overloads only create the tree
 * and optionally attach it, while bind looks up the three ids under the given root and builds the
 * immutable binding only if none is missing.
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

public final class FragmentRecomendadoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerRecomendado;

  @NonNull
  public final TextView textNoInternet;

  private FragmentRecomendadoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerRecomendado,
      @NonNull TextView textNoInternet) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerRecomendado = recyclerRecomendado;
    this.textNoInternet = textNoInternet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecomendadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecomendadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_recomendado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecomendadoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // text_noInternet is checked last, so the error names it only when the first two views were
    // found.
    missingId: {
      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_recomendado;
      RecyclerView recyclerRecomendado = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecomendado == null) {
        break missingId;
      }

      id = R.id.text_noInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentRecomendadoBinding((CoordinatorLayout) rootView, progressLayout,
          recyclerRecomendado, textNoInternet);
    }
    // The failing lookup's id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
