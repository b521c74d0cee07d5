/*
 * Holds typed references to the views of the item_settings_flaggable layout, so callers reach them
 * without their own lookups. Both inflate overloads end in bind, and callers may also pass an
 * already inflated root to bind directly. bind resolves the four child views in a fixed order and
 * builds an instance only when every one is found; otherwise it throws. As a result, every public
 * field of a returned instance is non-null and is set once by the private constructor.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

public final class ItemSettingsFlaggableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView nameSettings;

  @NonNull
  public final TextView supportName;

  private ItemSettingsFlaggableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagIcon, @NonNull ImageView imageView2, @NonNull TextView nameSettings,
      @NonNull TextView supportName) {
    this.rootView = rootView;
    this.flagIcon = flagIcon;
    this.imageView2 = imageView2;
    this.nameSettings = nameSettings;
    this.supportName = supportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsFlaggableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the layout's root is created without a container
    // and is never added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsFlaggableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters and bind
    // still receives the layout's own root, not the parent. Attaching is done by hand below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_flaggable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsFlaggableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break out of this block leaves id naming the
    // view that was not found. If several are missing, the first in this order (flagIcon,
    // imageView2, nameSettings, supportName) is the one reported.
    missingId: {
      id = R.id.flagIcon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nameSettings;
      TextView nameSettings = ViewBindings.findChildViewById(rootView, id);
      if (nameSettings == null) {
        break missingId;
      }

      id = R.id.supportName;
      TextView supportName = ViewBindings.findChildViewById(rootView, id);
      if (supportName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemSettingsFlaggableBinding((ConstraintLayout) rootView, flagIcon, imageView2,
          nameSettings, supportName);
    }
    // Turns the numeric ID into its full resource name, in the package:id/name form, so the
    // exception text shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
