/*
 * Binds widget_apps_advertisement: a FrameLayout root with an application name, a description, an
 * install button, a privacy information image and an ImageReceiver view. Both inflate overloads
 * end in bind. bind looks up the five children in a fixed order and returns an instance only if
 * all exist; otherwise it throws a NullPointerException naming the first missing ID. Each public
 * field is final and non-null once an instance exists.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

import shopping.express.sales.ali.views.ImageReceiver;

public final class WidgetAppsAdvertisementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView applicationName;

  @NonNull
  public final Button buttonInstall;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageReceiver imageReceiver;

  @NonNull
  public final ImageView privacyInformationView;

  private WidgetAppsAdvertisementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView applicationName, @NonNull Button buttonInstall,
      @NonNull TextView descriptionLabel, @NonNull ImageReceiver imageReceiver,
      @NonNull ImageView privacyInformationView) {
    this.rootView = rootView;
    this.applicationName = applicationName;
    this.buttonInstall = buttonInstall;
    this.descriptionLabel = descriptionLabel;
    this.imageReceiver = imageReceiver;
    this.privacyInformationView = privacyInformationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAppsAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAppsAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own view for bind. The addView below
    // attaches it only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.widget_apps_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAppsAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so any break leaves the failing ID in id for the
    // error message. The check order is applicationName, buttonInstall, descriptionLabel,
    // imageReceiver, privacyInformationView.
    missingId: {
      id = R.id.applicationName;
      TextView applicationName = ViewBindings.findChildViewById(rootView, id);
      if (applicationName == null) {
        break missingId;
      }

      id = R.id.buttonInstall;
      Button buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.imageReceiver;
      // The result is assigned to the app's own ImageReceiver type, so a view with this ID but of
      // another class throws ClassCastException here.
      ImageReceiver imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      id = R.id.privacyInformationView;
      ImageView privacyInformationView = ViewBindings.findChildViewById(rootView, id);
      if (privacyInformationView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new WidgetAppsAdvertisementBinding((FrameLayout) rootView, applicationName,
          buttonInstall, descriptionLabel, imageReceiver, privacyInformationView);
    }
    // Converts the failing numeric ID into its resource name, so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
