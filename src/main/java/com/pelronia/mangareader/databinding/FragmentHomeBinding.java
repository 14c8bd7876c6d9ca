/*
 * Gives typed access to the fragment_home layout: a ScrollView root with ten children, a slider,
 * four RecyclerViews, a SearchView and four TextViews. inflate builds the tree from the layout and
 * hands the root to bind, which looks each child up by ID in field order. Only when all ten are
 * found does bind construct the holder, so every public field is non-null; the first missing ID
 * ends the search and is reported in the exception.
 */
package com.pelronia.mangareader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelronia.mangareader.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which hands it out as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final RecyclerView recyclerCategoria;

  @NonNull
  public final RecyclerView recyclerCompletos;

  @NonNull
  public final RecyclerView recyclerNovosCapitulos;

  @NonNull
  public final RecyclerView recyclerNovosMangas;

  @NonNull
  public final SearchView searchview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textshowCompletos;

  @NonNull
  public final TextView textshowNovoscapitulos;

  @NonNull
  public final TextView textshowNovosmangas;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument
   * first.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull SliderView imageSlider,
      @NonNull RecyclerView recyclerCategoria, @NonNull RecyclerView recyclerCompletos,
      @NonNull RecyclerView recyclerNovosCapitulos, @NonNull RecyclerView recyclerNovosMangas,
      @NonNull SearchView searchview, @NonNull TextView textView,
      @NonNull TextView textshowCompletos, @NonNull TextView textshowNovoscapitulos,
      @NonNull TextView textshowNovosmangas) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.recyclerCategoria = recyclerCategoria;
    this.recyclerCompletos = recyclerCompletos;
    this.recyclerNovosCapitulos = recyclerNovosCapitulos;
    this.recyclerNovosMangas = recyclerNovosMangas;
    this.searchview = searchview;
    this.textView = textView;
    this.textshowCompletos = textshowCompletos;
    this.textshowNovoscapitulos = textshowNovoscapitulos;
    this.textshowNovosmangas = textshowNovosmangas;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding to parent afterwards keeps the returned root the
    // ScrollView itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in turn, each overwriting id first, so the value left in id at a break
    // always matches the view that was not found.
    missingId: {
      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.recycler_categoria;
      RecyclerView recyclerCategoria = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategoria == null) {
        break missingId;
      }

      id = R.id.recycler_completos;
      RecyclerView recyclerCompletos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCompletos == null) {
        break missingId;
      }

      id = R.id.recycler_novos_capitulos;
      RecyclerView recyclerNovosCapitulos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNovosCapitulos == null) {
        break missingId;
      }

      id = R.id.recycler_novos_mangas;
      RecyclerView recyclerNovosMangas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNovosMangas == null) {
        break missingId;
      }

      id = R.id.searchview;
      SearchView searchview = ViewBindings.findChildViewById(rootView, id);
      if (searchview == null) {
        break missingId;
      }

      // The ID textView has the same name as its field and, like imageSlider, is camel case among
      // underscored IDs.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textshow_completos;
      TextView textshowCompletos = ViewBindings.findChildViewById(rootView, id);
      if (textshowCompletos == null) {
        break missingId;
      }

      id = R.id.textshow_novoscapitulos;
      TextView textshowNovoscapitulos = ViewBindings.findChildViewById(rootView, id);
      if (textshowNovoscapitulos == null) {
        break missingId;
      }

      id = R.id.textshow_novosmangas;
      TextView textshowNovosmangas = ViewBindings.findChildViewById(rootView, id);
      if (textshowNovosmangas == null) {
        break missingId;
      }

      // All ten children are known non-null here; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new FragmentHomeBinding((ScrollView) rootView, imageSlider, recyclerCategoria,
          recyclerCompletos, recyclerNovosCapitulos, recyclerNovosMangas, searchview, textView,
          textshowCompletos, textshowNovoscapitulos, textshowNovosmangas);
    }
    // Example: with recycler_completos missing, imageSlider and recycler_categoria are found, the
    // third lookup breaks, the remaining seven never run, and the message ends in
    // id/recycler_completos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
