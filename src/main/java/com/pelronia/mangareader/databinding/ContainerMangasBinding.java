/*
 * Binds the container_mangas layout to a ConstraintLayout root and eight children: three TextViews
 * genero1 to genero3, a SimpleDraweeView, a LinearLayout and three more TextViews. inflate creates
 * the view tree and passes the root to bind, which finds each child by id in a fixed order and
 * stores them in final fields. The first id with no child stops bind with a NullPointerException
 * naming it. Compared with ContainerFavoritosBinding, this layout has no image_trash lookup.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelronia.mangareader.R;

public final class ContainerMangasBinding implements ViewBinding {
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
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView textDescricao;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTitulo;

  private ContainerMangasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView genero1,
      @NonNull TextView genero2, @NonNull TextView genero3, @NonNull SimpleDraweeView imageManga,
      @NonNull LinearLayout layoutTags, @NonNull TextView textDescricao,
      @NonNull TextView textStatus, @NonNull TextView textTitulo) {
    this.rootView = rootView;
    this.genero1 = genero1;
    this.genero2 = genero2;
    this.genero3 = genero3;
    this.imageManga = imageManga;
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
  public static ContainerMangasBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is not attached and its layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMangasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root for bind
    // rather than the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.container_mangas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMangasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order fixes the reported id: with genero2 and text_status both absent, bind stops
      // at genero2 and names only that one.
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

      // layout_tags must resolve to a LinearLayout or a subclass, or the assignment throws
      // ClassCastException.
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

      // The ConstraintLayout cast fails with ClassCastException if the layout's root type changes.
      return new ContainerMangasBinding((ConstraintLayout) rootView, genero1, genero2, genero3,
          imageManga, layoutTags, textDescricao, textStatus, textTitulo);
    }
    // id holds the last value assigned before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
