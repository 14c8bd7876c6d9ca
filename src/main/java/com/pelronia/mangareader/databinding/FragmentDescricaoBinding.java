/*
 * Gives typed access to the fragment_descricao layout: a NestedScrollView root with seven
 * children, among them an expandable layout, an expandable text view, an image, two RecyclerViews,
 * a TextView and a plain View. bind resolves the seven in field order under the root and builds
 * the holder only once every lookup succeeds, while inflate creates the tree from the layout and
 * passes it to bind. Callers then read the public final fields directly.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import com.pelronia.mangareader.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentDescricaoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final ImageView imageExpandir;

  @NonNull
  public final RecyclerView recyclerArte;

  @NonNull
  public final RecyclerView recyclerGeneroSemelhante;

  @NonNull
  public final TextView textArte;

  @NonNull
  public final View viewTop;

  private FragmentDescricaoBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull ExpandableTextView expandableTextView,
      @NonNull ImageView imageExpandir, @NonNull RecyclerView recyclerArte,
      @NonNull RecyclerView recyclerGeneroSemelhante, @NonNull TextView textArte,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.expandableTextView = expandableTextView;
    this.imageExpandir = imageExpandir;
    this.recyclerArte = recyclerArte;
    this.recyclerGeneroSemelhante = recyclerGeneroSemelhante;
    this.textArte = textArte;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescricaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescricaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned unattached; with true it is added to parent
    // by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_descricao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescricaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in turn; id is rewritten before each, so a break at any of them leaves
    // exactly that view's ID for the message after the block.
    missingId: {
      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // This ID is camel case, unlike the underscored IDs around it, and its field has the same
      // name.
      id = R.id.expandableTextView;
      ExpandableTextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.image_expandir;
      ImageView imageExpandir = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandir == null) {
        break missingId;
      }

      id = R.id.recycler_arte;
      RecyclerView recyclerArte = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArte == null) {
        break missingId;
      }

      id = R.id.recycler_genero_semelhante;
      RecyclerView recyclerGeneroSemelhante = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGeneroSemelhante == null) {
        break missingId;
      }

      id = R.id.text_arte;
      TextView textArte = ViewBindings.findChildViewById(rootView, id);
      if (textArte == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Every child is non-null at this point; the cast throws ClassCastException if the root is
      // not a NestedScrollView.
      return new FragmentDescricaoBinding((NestedScrollView) rootView, expandableLayout,
          expandableTextView, imageExpandir, recyclerArte, recyclerGeneroSemelhante, textArte,
          viewTop);
    }
    // Example: with image_expandir missing, the first two lookups succeed, the third breaks, and
    // the message ends in id/image_expandir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
