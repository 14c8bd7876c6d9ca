/*
 * Binds the container_capitulos layout to a ConstraintLayout root plus a CardView, a
 * SimpleDraweeView and a TextView. inflate creates the view tree and hands the root to bind. bind
 * looks the three children up in the order cardView, image_pais, text_capitulo, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelronia.mangareader.R;

public final class ContainerCapitulosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView imagePais;

  @NonNull
  public final TextView textCapitulo;

  private ContainerCapitulosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull SimpleDraweeView imagePais,
      @NonNull TextView textCapitulo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imagePais = imagePais;
    this.textCapitulo = textCapitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCapitulosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCapitulosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutParams come from the parent while the
    // returned view stays the layout root. Attachment happens just below, and only on request.
    View root = inflater.inflate(R.layout.container_capitulos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCapitulosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_pais;
      SimpleDraweeView imagePais = ViewBindings.findChildViewById(rootView, id);
      if (imagePais == null) {
        break missingId;
      }

      id = R.id.text_capitulo;
      TextView textCapitulo = ViewBindings.findChildViewById(rootView, id);
      if (textCapitulo == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new ContainerCapitulosBinding((ConstraintLayout) rootView, cardView, imagePais,
          textCapitulo);
    }
    // getResourceName gives the full package:id/name of whichever lookup failed, for example the
    // text_capitulo entry when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
