/*
 * Inflates or wraps the load_state_manga layout, whose root is a LinearLayout, and exposes a
 * Button, two nested LinearLayouts and a TextView as typed fields. The inflate overloads create
 * the tree and pass its root to bind. Bind finds button_retry, layout_error, progress_layout and
 * text_error in that order and throws on the first one it cannot find.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronia.mangareader.R;

public final class LoadStateMangaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView textError;

  private LoadStateMangaBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRetry,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout progressLayout,
      @NonNull TextView textError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.layoutError = layoutError;
    this.progressLayout = progressLayout;
    this.textError = textError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is typed as LinearLayout, unlike the fragment bindings, whose roots are
    // CoordinatorLayouts.
    return rootView;
  }

  @NonNull
  public static LoadStateMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadStateMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned for bind. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.load_state_manga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadStateMangaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // If both layout_error and text_error are missing, the message names layout_error because it
    // is checked first.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and layoutError and progressLayout are
      // separate views found beneath it.
      return new LoadStateMangaBinding((LinearLayout) rootView, buttonRetry, layoutError,
          progressLayout, textError);
    }
    // The message appends the package-qualified name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
