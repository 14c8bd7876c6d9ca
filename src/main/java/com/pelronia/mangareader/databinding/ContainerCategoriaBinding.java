/*
 * Binds the container_categoria layout: a ConstraintLayout root with a CircleImageView and a
 * TextView. inflate creates the tree and forwards its root to bind, which finds the two children
 * by id and stores them in final fields. A child that cannot be found ends bind with a
 * NullPointerException naming its resource id.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronia.mangareader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContainerCategoriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleCategoria;

  @NonNull
  public final TextView textCategoria;

  private ContainerCategoriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleCategoria, @NonNull TextView textCategoria) {
    this.rootView = rootView;
    this.circleCategoria = circleCategoria;
    this.textCategoria = textCategoria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root's layout_
    // attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_categoria, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCategoriaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run circle_categoria first and text_categoria second. If both were missing, only
      // circle_categoria would be reported.
      id = R.id.circle_categoria;
      CircleImageView circleCategoria = ViewBindings.findChildViewById(rootView, id);
      if (circleCategoria == null) {
        break missingId;
      }

      id = R.id.text_categoria;
      TextView textCategoria = ViewBindings.findChildViewById(rootView, id);
      if (textCategoria == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a ConstraintLayout.
      return new ContainerCategoriaBinding((ConstraintLayout) rootView, circleCategoria,
          textCategoria);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
