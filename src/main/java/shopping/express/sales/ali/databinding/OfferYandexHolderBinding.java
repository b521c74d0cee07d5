/*
 * Binds offer_yandex_holder: a FrameLayout root with a close button, a container frame, a sale
 * label, a padding layout and a progress layout. The root itself is also exposed as mainAreaView.
 * bind looks up the five children in order and throws naming the first missing ID, so a returned
 * instance has every field set. getRoot and mainAreaView return the same object.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

import com.google.android.material.button.MaterialButton;

public final class OfferYandexHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final TextView labelSale;

  @NonNull
  public final LinearLayout layoutPadding;

  @NonNull
  public final FrameLayout mainAreaView;

  @NonNull
  public final LinearLayout progressLayout;

  private OfferYandexHolderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull FrameLayout containerView,
      @NonNull TextView labelSale, @NonNull LinearLayout layoutPadding,
      @NonNull FrameLayout mainAreaView, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.containerView = containerView;
    this.labelSale = labelSale;
    this.layoutPadding = layoutPadding;
    this.mainAreaView = mainAreaView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferYandexHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferYandexHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root and not the parent. Attachment is
    // done below only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.offer_yandex_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferYandexHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it holding the ID that was not
    // found. Lookups run in the order buttonClose, containerView, labelSale, layoutPadding,
    // progressLayout.
    missingId: {
      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.labelSale;
      TextView labelSale = ViewBindings.findChildViewById(rootView, id);
      if (labelSale == null) {
        break missingId;
      }

      id = R.id.layoutPadding;
      LinearLayout layoutPadding = ViewBindings.findChildViewById(rootView, id);
      if (layoutPadding == null) {
        break missingId;
      }

      // mainAreaView is the root view itself, so it is taken by cast rather than searched for. The
      // lookup helper only searches the root's children, so a search for this ID would not find
      // the root.
      FrameLayout mainAreaView = (FrameLayout) rootView;

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as mainAreaView, so both refer
      // to the same FrameLayout.
      return new OfferYandexHolderBinding((FrameLayout) rootView, buttonClose, containerView,
          labelSale, layoutPadding, mainAreaView, progressLayout);
    }
    // Only the break path reaches here, so id is the resource ID of a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
