/*
 * Binds the widget_coupons layout to its CardView root plus an AppCompatButton and an ImageView,
 * exposed as final fields. inflate builds the layout and delegates to bind. bind finds buttonOpen
 * and then imageView by id, and it throws with the first missing one's resource name rather than
 * returning a partial binding.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

public final class WidgetCouponsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonOpen;

  @NonNull
  public final ImageView imageView;

  private WidgetCouponsBinding(@NonNull CardView rootView, @NonNull AppCompatButton buttonOpen,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonOpen = buttonOpen;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, and attaching happens in the addView below, so
    // the value passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.widget_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCouponsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.buttonOpen;
      AppCompatButton buttonOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the cast needs the root to be a CardView,
      // or it throws ClassCastException.
      return new WidgetCouponsBinding((CardView) rootView, buttonOpen, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from getResourceName, in package:type/entry form, is appended so the
    // message identifies which child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
