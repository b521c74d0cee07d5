/*
 * Binds seven views found by id beneath a FrameLayout root, a smaller set than the offer bindings,
 * including an AppCompatButton, a ShapeableImageView and a LinearLayout. Inflation and binding
 * follow the same path: inflate builds the root, optionally adds it to a parent, then bind checks
 * each id in turn. Bind either returns a holder with all seven fields non-null or throws a
 * NullPointerException naming the first missing id.
 */
package cam.gadanie.hiromant.offer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.offer.R$id;
import cam.gadanie.hiromant.offer.R$layout;

import com.google.android.material.imageview.ShapeableImageView;

public final class WidgetNativeStaticAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView advertiserLabel;

  @NonNull
  public final AppCompatButton callToActionView;

  @NonNull
  public final TextView contentView;

  /**
   * Must be a ShapeableImageView; a plain ImageView under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final FrameLayout mediaLayoutView;

  /**
   * LinearLayout, matching the fourth and third bindings' use of this id but not the first and
   * second.
   */
  @NonNull
  public final LinearLayout privacyInformationView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so every holder comes from bind with all seven views present.
   */
  private WidgetNativeStaticAdsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView advertiserLabel, @NonNull AppCompatButton callToActionView,
      @NonNull TextView contentView, @NonNull ShapeableImageView iconView,
      @NonNull FrameLayout mediaLayoutView, @NonNull LinearLayout privacyInformationView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.advertiserLabel = advertiserLabel;
    this.callToActionView = callToActionView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.mediaLayoutView = mediaLayoutView;
    this.privacyInformationView = privacyInformationView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNativeStaticAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNativeStaticAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here; attachment, if requested, happens through addView
    // below.
    View root = inflater.inflate(R$layout.j, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNativeStaticAdsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Seven lookups in field order; the first null ends the block with id left at that lookup's
    // value.
    missingId: {
      id = R$id.a;
      TextView advertiserLabel = ViewBindings.findChildViewById(rootView, id);
      if (advertiserLabel == null) {
        break missingId;
      }

      id = R$id.f;
      AppCompatButton callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R$id.h;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R$id.i;
      // The inferred type means a view of another class under this id throws ClassCastException
      // instead of reaching the null check.
      ShapeableImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R$id.q;
      FrameLayout mediaLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayoutView == null) {
        break missingId;
      }

      id = R$id.r;
      LinearLayout privacyInformationView = ViewBindings.findChildViewById(rootView, id);
      if (privacyInformationView == null) {
        break missingId;
      }

      id = R$id.z;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a FrameLayout or the cast
      // throws.
      return new WidgetNativeStaticAdsBinding((FrameLayout) rootView, advertiserLabel,
          callToActionView, contentView, iconView, mediaLayoutView, privacyInformationView,
          titleView);
    }
    // For example, if titleView alone is missing, id is R$id.z and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
