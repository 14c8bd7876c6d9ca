/*
 * Gives typed access to the container_tags layout, a LinearLayout root with one TextView child
 * named genero, built either by inflating the layout or by binding an existing view.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronia.mangareader.R;

public final class ContainerTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genero;

  private ContainerTagsBinding(@NonNull LinearLayout rootView, @NonNull TextView genero) {
    this.rootView = rootView;
    this.genero = genero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand means a true attachToParent
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.container_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.genero;
      TextView genero = ViewBindings.findChildViewById(rootView, id);
      if (genero == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a LinearLayout, even
      // when genero was found.
      return new ContainerTagsBinding((LinearLayout) rootView, genero);
    }
    // Reached only when genero is missing; getResourceName turns the int ID into a name ending in
    // id/genero for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
