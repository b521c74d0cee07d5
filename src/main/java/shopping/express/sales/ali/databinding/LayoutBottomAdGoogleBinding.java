/*
 * Binds layout_bottom_ad_google with the same five child views, view types and lookup order as
 * LayoutBottomAdBinding, so callers can fill either layout the same way. Both inflate overloads
 * route into bind. bind returns an instance only when the title and body labels, image view,
 * privacy information image and call-to-action button are all present. Otherwise it throws a
 * NullPointerException whose message carries the first missing ID's resource name.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

public final class LayoutBottomAdGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final Button callToActionView;

  @NonNull
  public final ImageView imageReceiver;

  @NonNull
  public final ImageView privacyInformationView;

  @NonNull
  public final TextView titleLabel;

  private LayoutBottomAdGoogleBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyLabel,
      @NonNull Button callToActionView, @NonNull ImageView imageReceiver,
      @NonNull ImageView privacyInformationView, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.callToActionView = callToActionView;
    this.imageReceiver = imageReceiver;
    this.privacyInformationView = privacyInformationView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomAdGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomAdGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own view for bind. Attachment happens only
    // through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_ad_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomAdGoogleBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched. A break therefore leaves the
    // failing ID in id, and the first missing view in the order bodyLabel, callToActionView,
    // imageReceiver, privacyInformationView, titleLabel wins.
    missingId: {
      id = R.id.bodyLabel;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.callToActionView;
      // The lookup result is assigned to Button, so a view with this ID but another class throws
      // ClassCastException rather than being treated as missing.
      Button callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.imageReceiver;
      ImageView imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      id = R.id.privacyInformationView;
      ImageView privacyInformationView = ViewBindings.findChildViewById(rootView, id);
      if (privacyInformationView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here.
      return new LayoutBottomAdGoogleBinding((LinearLayout) rootView, bodyLabel, callToActionView,
          imageReceiver, privacyInformationView, titleLabel);
    }
    // Resolves the numeric ID into a readable resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
