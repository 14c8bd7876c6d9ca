/*
 * Inflates or wraps the fragment_manga_detalhe layout and exposes eight of its views as typed
 * fields: an app bar, a floating action button, a back image, a TopCropImageView, a tag
 * RecyclerView, a TabLayout, a title TextView and a ViewPager2. The inflate overloads only produce
 * the root view and hand it to bind, which finds each view by id in a fixed order and builds the
 * binding only when every one is present. Fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views for its lifetime.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.pelronia.mangareader.R;
import com.pelronia.mangareader.util.TopCropImageView;

public final class FragmentMangaDetalheBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fabFavorito;

  @NonNull
  public final ImageView imageBack;

  /**
   * This field is declared with the app's own view class, so the layout element with id
   * image_manga must be that class or a subclass of it.
   */
  @NonNull
  public final TopCropImageView imageManga;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitulo;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentMangaDetalheBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton fabFavorito,
      @NonNull ImageView imageBack, @NonNull TopCropImageView imageManga,
      @NonNull RecyclerView recyclerTags, @NonNull TabLayout tabLayout,
      @NonNull TextView textTitulo, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fabFavorito = fabFavorito;
    this.imageBack = imageBack;
    this.imageManga = imageManga;
    this.recyclerTags = recyclerTags;
    this.tabLayout = tabLayout;
    this.textTitulo = textTitulo;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMangaDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMangaDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs, while parent is still used for layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_manga_detalhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMangaDetalheBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first miss, so if both tab_layout and viewpager2
    // are absent, the error names tab_layout.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fabFavorito;
      FloatingActionButton fabFavorito = ViewBindings.findChildViewById(rootView, id);
      if (fabFavorito == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_manga;
      // The generic result is cast to TopCropImageView at this assignment, so a plain ImageView
      // under this id throws ClassCastException here instead of reaching the missing-view error.
      TopCropImageView imageManga = ViewBindings.findChildViewById(rootView, id);
      if (imageManga == null) {
        break missingId;
      }

      id = R.id.recycler_tags;
      RecyclerView recyclerTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTags == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_titulo;
      TextView textTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textTitulo == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout for this cast to succeed.
      return new FragmentMangaDetalheBinding((CoordinatorLayout) rootView, appBar, fabFavorito,
          imageBack, imageManga, recyclerTags, tabLayout, textTitulo, viewpager2);
    }
    // Reached only by break. The message carries the full resource name, e.g.
    // "com.pelronia.mangareader:id/viewpager2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
