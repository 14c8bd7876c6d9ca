/*
 * Binds the container_favoritos layout to ten final fields: the ConstraintLayout root and nine
 * children found by id, among them three TextViews genero1 to genero3, a SimpleDraweeView, an
 * ImageView and a LinearLayout. inflate builds the tree and passes its root to bind. bind checks
 * the nine ids one after another, and the first with no matching child aborts with a
 * NullPointerException naming it. The children are those of ContainerMangasBinding plus
 * image_trash.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelronia.mangareader.R;

public final class ContainerFavoritosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView genero1;

  @NonNull
  public final TextView genero2;

  @NonNull
  public final TextView genero3;

  @NonNull
  public final SimpleDraweeView imageManga;

  @NonNull
  public final ImageView imageTrash;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView textDescricao;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTitulo;

  private ContainerFavoritosBinding(@NonNull ConstraintLayout rootView, @NonNull TextView genero1,
      @NonNull TextView genero2, @NonNull TextView genero3, @NonNull SimpleDraweeView imageManga,
      @NonNull ImageView imageTrash, @NonNull LinearLayout layoutTags,
      @NonNull TextView textDescricao, @NonNull TextView textStatus, @NonNull TextView textTitulo) {
    this.rootView = rootView;
    this.genero1 = genero1;
    this.genero2 = genero2;
    this.genero3 = genero3;
    this.imageManga = imageManga;
    this.imageTrash = imageTrash;
    this.layoutTags = layoutTags;
    this.textDescricao = textDescricao;
    this.textStatus = textStatus;
    this.textTitulo = textTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the layout root is what bind receives. A parent, when
    // given, only supplies LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.container_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerFavoritosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id an error names: genero1, genero2, genero3,
      // image_manga, image_trash, layout_tags, text_descricao, text_status, text_titulo.
      id = R.id.genero1;
      TextView genero1 = ViewBindings.findChildViewById(rootView, id);
      if (genero1 == null) {
        break missingId;
      }

      id = R.id.genero2;
      TextView genero2 = ViewBindings.findChildViewById(rootView, id);
      if (genero2 == null) {
        break missingId;
      }

      id = R.id.genero3;
      TextView genero3 = ViewBindings.findChildViewById(rootView, id);
      if (genero3 == null) {
        break missingId;
      }

      id = R.id.image_manga;
      SimpleDraweeView imageManga = ViewBindings.findChildViewById(rootView, id);
      if (imageManga == null) {
        break missingId;
      }

      // Example: if only image_trash is absent, the four lookups above succeed, id is set to
      // R.id.image_trash, the null check breaks out, and the message names image_trash.
      id = R.id.image_trash;
      ImageView imageTrash = ViewBindings.findChildViewById(rootView, id);
      if (imageTrash == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.text_descricao;
      TextView textDescricao = ViewBindings.findChildViewById(rootView, id);
      if (textDescricao == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_titulo;
      TextView textTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textTitulo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Every child was checked non-null before this
      // point, which backs the NonNull annotations on the fields.
      return new ContainerFavoritosBinding((ConstraintLayout) rootView, genero1, genero2, genero3,
          imageManga, imageTrash, layoutTags, textDescricao, textStatus, textTitulo);
    }
    // Runs only after a break, never after the return above, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
