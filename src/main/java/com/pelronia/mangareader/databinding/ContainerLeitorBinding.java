/*
 * Binds the container_leitor layout, whose LinearLayout root holds one WrapContentDraweeView.
 * inflate creates the tree and calls bind, which finds that view by id and keeps it with the root.
 * If it is absent, bind throws a NullPointerException naming image_leitor.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronia.mangareader.R;
import com.pelronia.mangareader.util.WrapContentDraweeView;

public final class ContainerLeitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as WrapContentDraweeView, so the view with this id must be of that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WrapContentDraweeView imageLeitor;

  private ContainerLeitorBinding(@NonNull LinearLayout rootView,
      @NonNull WrapContentDraweeView imageLeitor) {
    this.rootView = rootView;
    this.imageLeitor = imageLeitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLeitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLeitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; attaching happens only when
    // asked.
    View root = inflater.inflate(R.layout.container_leitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLeitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_leitor;
      WrapContentDraweeView imageLeitor = ViewBindings.findChildViewById(rootView, id);
      if (imageLeitor == null) {
        break missingId;
      }

      return new ContainerLeitorBinding((LinearLayout) rootView, imageLeitor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
