/*
 * Wraps the item_shrunk_categories layout, whose LinearLayout root holds a category image and a
 * category name. Inflation and binding both funnel into bind, which either returns an instance
 * with both views resolved or throws naming the first one it could not find.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

public final class ItemShrunkCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TextView nameCategory;

  private ItemShrunkCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCategory, @NonNull TextView nameCategory) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.nameCategory = nameCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShrunkCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShrunkCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here. It is added to only when
    // attachToParent is true, and in that case it must not be null.
    View root = inflater.inflate(R.layout.item_shrunk_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShrunkCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it holds the ID that failed.
    // imageCategory is checked before nameCategory.
    missingId: {
      id = R.id.imageCategory;
      ImageView imageCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.nameCategory;
      TextView nameCategory = ViewBindings.findChildViewById(rootView, id);
      if (nameCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemShrunkCategoriesBinding((LinearLayout) rootView, imageCategory, nameCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
