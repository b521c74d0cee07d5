/*
 * Binds the item_sort_header layout: a RelativeLayout root with start and end image buttons, a
 * filter button and a sort spinner. Callers inflate through either overload, or call bind on an
 * existing root. bind checks the four children in order and throws a NullPointerException naming
 * the first missing ID, so a returned instance never holds a null view.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

public final class ItemSortHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView endButton;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  @NonNull
  public final ImageView startButton;

  private ItemSortHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView endButton,
      @NonNull Button filterButton, @NonNull AppCompatSpinner sortSpinner,
      @NonNull ImageView startButton) {
    this.rootView = rootView;
    this.endButton = endButton;
    this.filterButton = filterButton;
    this.sortSpinner = sortSpinner;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root view, which
    // bind needs. Attaching is then done with addView, so attachToParent true with a null parent
    // would fail there.
    View root = inflater.inflate(R.layout.item_sort_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, while id keeps
    // the ID of the view that was missing.
    missingId: {
      id = R.id.endButton;
      ImageView endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      Button filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.sortSpinner;
      // The lookup's generic result is assigned to AppCompatSpinner, so a view with this ID but of
      // another class throws ClassCastException here rather than returning null.
      AppCompatSpinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.startButton;
      ImageView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      return new ItemSortHeaderBinding((RelativeLayout) rootView, endButton, filterButton,
          sortSpinner, startButton);
    }
    // Only reached by a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
