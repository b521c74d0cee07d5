/*
 * Binds eleven views found by id under a FrameLayout root into final fields, one object per
 * inflated tree. Callers either inflate through one of the two inflate methods or pass an existing
 * root to bind; either path runs the same ordered lookups. Lookups stop at the first missing id,
 * and bind then throws a NullPointerException carrying that id's resource name instead of
 * returning. Only the last lookup, unifiedView, and the LinearLayout type of
 * privacyInformationView set its view requirements apart from the first binding's.
 */
package cam.gadanie.hiromant.offer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class StaticOfferFourthLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView advertiserLabel;

  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final Button install;

  @NonNull
  public final TextView labelSale;

  @NonNull
  public final FrameLayout mainImageView;

  /**
   * LinearLayout here, so a layout that puts a FrameLayout under this id can't be bound by this
   * class even though the id is shared with the first binding.
   */
  @NonNull
  public final LinearLayout privacyInformationView;

  @NonNull
  public final TextView promoActionMessage;

  @NonNull
  public final TextView promoActionName;

  @NonNull
  public final ImageView promoActionUrlIdimagr;

  /**
   * The only field looked up with R$id.A; it is checked last, so it is reported only when all ten
   * earlier ids were found.
   */
  @NonNull
  public final FrameLayout unifiedView;

  /**
   * Every argument is already checked non-null by bind; the constructor just stores them.
   */
  private StaticOfferFourthLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView advertiserLabel, @NonNull ImageButton buttonCancel,
      @NonNull MaterialButton buttonClose, @NonNull Button install, @NonNull TextView labelSale,
      @NonNull FrameLayout mainImageView, @NonNull LinearLayout privacyInformationView,
      @NonNull TextView promoActionMessage, @NonNull TextView promoActionName,
      @NonNull ImageView promoActionUrlIdimagr, @NonNull FrameLayout unifiedView) {
    this.rootView = rootView;
    this.advertiserLabel = advertiserLabel;
    this.buttonCancel = buttonCancel;
    this.buttonClose = buttonClose;
    this.install = install;
    this.labelSale = labelSale;
    this.mainImageView = mainImageView;
    this.privacyInformationView = privacyInformationView;
    this.promoActionMessage = promoActionMessage;
    this.promoActionName = promoActionName;
    this.promoActionUrlIdimagr = promoActionUrlIdimagr;
    this.unifiedView = unifiedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticOfferFourthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, giving a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticOfferFourthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends its layout params to the root while attachment is deferred to
    // the explicit check below.
    View root = inflater.inflate(R$layout.g, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticOfferFourthLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so with several children missing the message names the first one
    // in that order, not all of them.
    missingId: {
      id = R$id.a;
      TextView advertiserLabel = ViewBindings.findChildViewById(rootView, id);
      if (advertiserLabel == null) {
        break missingId;
      }

      id = R$id.d;
      ImageButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R$id.e;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R$id.k;
      Button install = ViewBindings.findChildViewById(rootView, id);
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

      id = R$id.r;
      // The variable's type drives the cast of the found view; a view of a different class under
      // this id throws ClassCastException rather than taking the missing-view path.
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

      id = R$id.A;
      // Last lookup; if it fails, id is R$id.A when the error message is built below.
      FrameLayout unifiedView = ViewBindings.findChildViewById(rootView, id);
      if (unifiedView == null) {
        break missingId;
      }

      // The root cast happens only here, after every child exists, so a non-FrameLayout root with
      // all children present throws ClassCastException.
      return new StaticOfferFourthLayoutBinding((FrameLayout) rootView, advertiserLabel,
          buttonCancel, buttonClose, install, labelSale, mainImageView, privacyInformationView,
          promoActionMessage, promoActionName, promoActionUrlIdimagr, unifiedView);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
