/*
 * Holds typed references to the CardView root and six named children of the widget_apps_list
 * layout. The inflate overloads build that layout and pass the tree to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only when all six are found;
 * otherwise it throws. bind also accepts a tree inflated elsewhere, provided its root is a
 * CardView.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

import shopping.express.sales.ali.views.ImageReceiver;

public final class WidgetAppsListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type from View
   * to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView applicationName;

  @NonNull
  public final AppCompatButton buttonInstall;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView discountValueView;

  @NonNull
  public final ImageReceiver imageReceiver;

  @NonNull
  public final FrameLayout triangleView;

  private WidgetAppsListBinding(@NonNull CardView rootView, @NonNull TextView applicationName,
      @NonNull AppCompatButton buttonInstall, @NonNull TextView descriptionLabel,
      @NonNull TextView discountValueView, @NonNull ImageReceiver imageReceiver,
      @NonNull FrameLayout triangleView) {
    this.rootView = rootView;
    this.applicationName = applicationName;
    this.buttonInstall = buttonInstall;
    this.descriptionLabel = descriptionLabel;
    this.discountValueView = discountValueView;
    this.imageReceiver = imageReceiver;
    this.triangleView = triangleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAppsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAppsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because here the parent only
    // supplies layout parameters and the addView below does the attaching. With true, inflate
    // would return the parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.widget_apps_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAppsListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.applicationName;
      TextView applicationName = ViewBindings.findChildViewById(rootView, id);
      if (applicationName == null) {
        break missingId;
      }

      id = R.id.buttonInstall;
      AppCompatButton buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.discountValueView;
      TextView discountValueView = ViewBindings.findChildViewById(rootView, id);
      if (discountValueView == null) {
        break missingId;
      }

      id = R.id.imageReceiver;
      ImageReceiver imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      id = R.id.triangleView;
      FrameLayout triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException here,
      // after every lookup has already succeeded.
      return new WidgetAppsListBinding((CardView) rootView, applicationName, buttonInstall,
          descriptionLabel, discountValueView, imageReceiver, triangleView);
    }
    // Only the first missing id in lookup order reaches this point: if buttonInstall and
    // triangleView are both absent, the message names buttonInstall, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
