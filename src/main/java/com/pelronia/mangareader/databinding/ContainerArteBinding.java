/*
 * Binds the container_arte layout: a ConstraintLayout root holding a SimpleDraweeView, a TextView
 * and a plain View. inflate creates the tree and calls bind, which fetches the three children by
 * id in a fixed order and stores them in final fields. The first id with no match stops the
 * lookups and becomes the subject of a NullPointerException.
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

public final class ContainerArteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imageArte;

  @NonNull
  public final TextView textVolume;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewSemitransparent;

  private ContainerArteBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imageArte, @NonNull TextView textVolume,
      @NonNull View viewSemitransparent) {
    this.rootView = rootView;
    this.imageArte = imageArte;
    this.textVolume = textVolume;
    this.viewSemitransparent = viewSemitransparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerArteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams, unlike the
    // three-argument form given a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerArteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_arte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerArteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_arte;
      SimpleDraweeView imageArte = ViewBindings.findChildViewById(rootView, id);
      if (imageArte == null) {
        break missingId;
      }

      id = R.id.text_volume;
      TextView textVolume = ViewBindings.findChildViewById(rootView, id);
      if (textVolume == null) {
        break missingId;
      }

      id = R.id.view_semitransparent;
      View viewSemitransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewSemitransparent == null) {
        break missingId;
      }

      return new ContainerArteBinding((ConstraintLayout) rootView, imageArte, textVolume,
          viewSemitransparent);
    }
    // Only the first missing id is reported: if text_volume and view_semitransparent were both
    // absent, id would stop at text_volume and the message would name it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
