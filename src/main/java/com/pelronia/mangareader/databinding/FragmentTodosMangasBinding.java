/*
 * Inflates or wraps the fragment_todos_mangas layout and holds a LinearLayout, a RecyclerView and
 * a TextView from it as final fields. The inflate overloads build the view tree and delegate to
 * bind. Bind finds the three ids in order under the root and returns a binding only when all of
 * them exist.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronia.mangareader.R;

public final class FragmentTodosMangasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerManga;

  @NonNull
  public final TextView textNoInternet;

  private FragmentTodosMangasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerManga,
      @NonNull TextView textNoInternet) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerManga = recyclerManga;
    this.textNoInternet = textNoInternet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodosMangasBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodosMangasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout's root. The manual addView below
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_todos_mangas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodosMangasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Reaching the end of this block without returning means a lookup failed and id holds that
    // view's id.
    missingId: {
      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_manga;
      RecyclerView recyclerManga = ViewBindings.findChildViewById(rootView, id);
      if (recyclerManga == null) {
        break missingId;
      }

      id = R.id.text_noInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is any type other than
      // CoordinatorLayout.
      return new FragmentTodosMangasBinding((CoordinatorLayout) rootView, progressLayout,
          recyclerManga, textNoInternet);
    }
    // For example, a missing recycler_manga gives the name
    // "com.pelronia.mangareader:id/recycler_manga".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
