/*
 * Binds ten views of a FrameLayout-rooted tree, nine of them found by id and one being the root
 * itself. Bind checks the nine ids in a fixed order and breaks out at the first missing one to
 * throw a NullPointerException naming it. The root is cast to FrameLayout partway through the
 * lookups, so a wrong root type can surface before a missing child does. Unlike the first two
 * bindings, there is no buttonCancel lookup, and both buttons here must be MaterialButtons.
 */
package cam.gadanie.hiromant.offer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.offer.R$id;
import cam.gadanie.hiromant.offer.R$layout;

import com.google.android.material.button.MaterialButton;

public final class StaticOfferThirdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView advertiserLabel;

  @NonNull
  public final MaterialButton buttonClose;

  /**
   * MaterialButton here; a plain Button or AppCompatButton under this id fails the lookup's cast.
   */
  @NonNull
  public final MaterialButton install;

  @NonNull
  public final TextView labelSale;

  @NonNull
  public final FrameLayout mainImageView;

  /**
   * Same object as rootView and the result of getRoot, so changes through either reference affect
   * one view.
   */
  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final LinearLayout privacyInformationView;

  @NonNull
  public final TextView promoActionMessage;

  @NonNull
  public final TextView promoActionName;

  @NonNull
  public final ImageView promoActionUrlIdimagr;

  /**
   * nativeAdLayout and rootView arrive as the same object from bind.
   */
  private StaticOfferThirdLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView advertiserLabel, @NonNull MaterialButton buttonClose,
      @NonNull MaterialButton install, @NonNull TextView labelSale,
      @NonNull FrameLayout mainImageView, @NonNull FrameLayout nativeAdLayout,
      @NonNull LinearLayout privacyInformationView, @NonNull TextView promoActionMessage,
      @NonNull TextView promoActionName, @NonNull ImageView promoActionUrlIdimagr) {
    this.rootView = rootView;
    this.advertiserLabel = advertiserLabel;
    this.buttonClose = buttonClose;
    this.install = install;
    this.labelSale = labelSale;
    this.mainImageView = mainImageView;
    this.nativeAdLayout = nativeAdLayout;
    this.privacyInformationView = privacyInformationView;
    this.promoActionMessage = promoActionMessage;
    this.promoActionName = promoActionName;
    this.promoActionUrlIdimagr = promoActionUrlIdimagr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticOfferThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching to the three-argument inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticOfferThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is wanted; the addView below handles that, and the
    // parent, if any, only provides layout params.
    View root = inflater.inflate(R$layout.i, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticOfferThirdLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Nine lookups run here, with the root cast inserted between the fifth and sixth.
    missingId: {
      id = R$id.a;
      TextView advertiserLabel = ViewBindings.findChildViewById(rootView, id);
      if (advertiserLabel == null) {
        break missingId;
      }

      id = R$id.e;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R$id.k;
      MaterialButton install = ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      id = R$id.l;
      TextView labelSale = ViewBindings.findChildViewById(rootView, id);
      if (labelSale == null) {
        break missingId;
      }

      id = R$id.p;
      FrameLayout mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      // The root view itself is the native ad layout.
      FrameLayout nativeAdLayout = (FrameLayout) rootView;

      // The root cast just above has already run, so a root that is not a FrameLayout throws
      // ClassCastException here even if this or a later child is missing.
      id = R$id.r;
      LinearLayout privacyInformationView = ViewBindings.findChildViewById(rootView, id);
      if (privacyInformationView == null) {
        break missingId;
      }

      id = R$id.u;
      TextView promoActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (promoActionMessage == null) {
        break missingId;
      }

      id = R$id.v;
      TextView promoActionName = ViewBindings.findChildViewById(rootView, id);
      if (promoActionName == null) {
        break missingId;
      }

      id = R$id.w;
      ImageView promoActionUrlIdimagr = ViewBindings.findChildViewById(rootView, id);
      if (promoActionUrlIdimagr == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one already made for nativeAdLayout and cannot
      // fail at this point.
      return new StaticOfferThirdLayoutBinding((FrameLayout) rootView, advertiserLabel,
          buttonClose, install, labelSale, mainImageView, nativeAdLayout, privacyInformationView,
          promoActionMessage, promoActionName, promoActionUrlIdimagr);
    }
    // The name is resolved from whichever of the nine ids failed, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
