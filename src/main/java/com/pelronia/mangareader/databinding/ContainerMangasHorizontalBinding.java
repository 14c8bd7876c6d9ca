/*
 * Binds the container_mangas_horizontal layout: a ConstraintLayout root with a SimpleDraweeView
 * and a TextView. inflate builds the tree and calls bind, which finds both children by id,
 * image_manga first and manga_titulo second, and stores them with the root. If a lookup finds
 * nothing, bind throws a NullPointerException naming that id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelronia.mangareader.R;

public final class ContainerMangasHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imageManga;

  @NonNull
  public final TextView mangaTitulo;

  private ContainerMangasHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imageManga, @NonNull TextView mangaTitulo) {
    this.rootView = rootView;
    this.imageManga = imageManga;
    this.mangaTitulo = mangaTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMangasHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from its layout_ attributes and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMangasHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_mangas_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both cases, since inflation never attaches and addView runs
    // separately.
    return bind(root);
  }

  @NonNull
  public static ContainerMangasHorizontalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_manga;
      SimpleDraweeView imageManga = ViewBindings.findChildViewById(rootView, id);
      if (imageManga == null) {
        break missingId;
      }

      id = R.id.manga_titulo;
      TextView mangaTitulo = ViewBindings.findChildViewById(rootView, id);
      if (mangaTitulo == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ContainerMangasHorizontalBinding((ConstraintLayout) rootView, imageManga,
          mangaTitulo);
    }
    // With both children absent the message names image_manga, since the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
