/*
 * Gives typed access to the container_slider layout: its ConstraintLayout root and four children,
 * an image, a loading indicator, a text and an overlay view. Both inflate overloads end in bind,
 * which finds each child by ID under the root and either returns a filled holder or throws naming
 * the first ID it could not find.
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
import com.pelronia.mangareader.util.TopCropImageView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ContainerSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCropImageView imageManga;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final TextView textManga;

  @NonNull
  public final View viewSemitransparent;

  private ContainerSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView imageManga, @NonNull AVLoadingIndicatorView progress,
      @NonNull TextView textManga, @NonNull View viewSemitransparent) {
    this.rootView = rootView;
    this.imageManga = imageManga;
    this.progress = progress;
    this.textManga = textManga;
    this.viewSemitransparent = viewSemitransparent;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, yet a non-null parent still lends its layout
    // parameters; attaching by hand afterwards keeps the returned view the layout's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.container_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so a break from any check leaves the ID of the missing
    // view for the message below; checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.image_manga;
      TopCropImageView imageManga = ViewBindings.findChildViewById(rootView, id);
      if (imageManga == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_manga;
      TextView textManga = ViewBindings.findChildViewById(rootView, id);
      if (textManga == null) {
        break missingId;
      }

      id = R.id.view_semitransparent;
      View viewSemitransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewSemitransparent == null) {
        break missingId;
      }

      return new ContainerSliderBinding((ConstraintLayout) rootView, imageManga, progress,
          textManga, viewSemitransparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
