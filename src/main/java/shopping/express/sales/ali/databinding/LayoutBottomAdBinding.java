/*
 * Binds layout_bottom_ad: a LinearLayout root with title and body labels, an image view, a privacy
 * information image and a call-to-action button. The inflate overloads both end in bind, which
 * looks up the five children in a fixed order. If any one is absent, it throws a
 * NullPointerException carrying the resource name of the first missing ID. A returned instance
 * therefore holds five non-null views that stay fixed for its lifetime.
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

public final class LayoutBottomAdBinding implements ViewBinding {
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

  private LayoutBottomAdBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyLabel,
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
  public static LayoutBottomAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a container: it gets no layout parameters from a parent and is not
    // attached to any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own view. The optional addView
    // below attaches it afterward, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomAdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. Because of this, the break path can report
    // exactly which of bodyLabel, callToActionView, imageReceiver, privacyInformationView or
    // titleLabel was missing first.
    missingId: {
      id = R.id.bodyLabel;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.callToActionView;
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

      // Casting to LinearLayout throws ClassCastException if the bound root is of a different
      // type.
      return new LayoutBottomAdBinding((LinearLayout) rootView, bodyLabel, callToActionView,
          imageReceiver, privacyInformationView, titleLabel);
    }
    // Converts the failing ID to its resource name, for example package:id/titleLabel, before
    // building the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
