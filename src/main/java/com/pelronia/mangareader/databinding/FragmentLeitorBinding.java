/*
 * Inflates or wraps the fragment_leitor layout and keeps typed references to its back image, its
 * RecyclerView and its chapter TextView. Both inflate overloads end in bind, the one place where
 * views are looked up, and bind can also be called on a root inflated elsewhere. An instance
 * exists only when all three views were found, so its fields are never null.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronia.mangareader.R;

public final class FragmentLeitorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerLeitor;

  @NonNull
  public final TextView textCapitulo;

  private FragmentLeitorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageBack, @NonNull RecyclerView recyclerLeitor,
      @NonNull TextView textCapitulo) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.recyclerLeitor = recyclerLeitor;
    this.textCapitulo = textCapitulo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root for bind, while parent
    // still shapes that root's layout params. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_leitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recycler_leitor;
      RecyclerView recyclerLeitor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeitor == null) {
        break missingId;
      }

      id = R.id.text_capitulo;
      TextView textCapitulo = ViewBindings.findChildViewById(rootView, id);
      if (textCapitulo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout, otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new FragmentLeitorBinding((CoordinatorLayout) rootView, imageBack, recyclerLeitor,
          textCapitulo);
    }
    // Only reached through a break, with id holding the first lookup that failed. The name reads
    // like "com.pelronia.mangareader:id/image_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
