/*
 * Binds the widget_gift_card layout to a CardView root and six children: a RelativeLayout, a
 * FrameLayout, a SquareImageReceiver and three TextViews. inflate creates the tree and passes it
 * to bind. bind checks each id in alphabetical order and either returns a complete binding or
 * throws, naming the first absent child.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

import shopping.express.sales.ali.views.SquareImageReceiver;

public final class WidgetGiftCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns CardView rather than the interface's View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView discountValueView;

  @NonNull
  public final SquareImageReceiver imageReceiver;

  @NonNull
  public final TextView localPrice;

  @NonNull
  public final TextView realPriceLabel;

  @NonNull
  public final FrameLayout triangleView;

  private WidgetGiftCardBinding(@NonNull CardView rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView discountValueView, @NonNull SquareImageReceiver imageReceiver,
      @NonNull TextView localPrice, @NonNull TextView realPriceLabel,
      @NonNull FrameLayout triangleView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.discountValueView = discountValueView;
    this.imageReceiver = imageReceiver;
    this.localPrice = localPrice;
    this.realPriceLabel = realPriceLabel;
    this.triangleView = triangleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the layout root. If it were true, the parent would be
    // returned, and bind would search under the parent and cast the parent to CardView.
    View root = inflater.inflate(R.layout.widget_gift_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGiftCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.discountValueView;
      TextView discountValueView = ViewBindings.findChildViewById(rootView, id);
      if (discountValueView == null) {
        break missingId;
      }

      id = R.id.imageReceiver;
      // The result is cast to SquareImageReceiver on assignment, so a view under this id that is
      // not a SquareImageReceiver throws ClassCastException here.
      SquareImageReceiver imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      id = R.id.localPrice;
      TextView localPrice = ViewBindings.findChildViewById(rootView, id);
      if (localPrice == null) {
        break missingId;
      }

      id = R.id.realPriceLabel;
      TextView realPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (realPriceLabel == null) {
        break missingId;
      }

      id = R.id.triangleView;
      FrameLayout triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      // The cast requires a CardView root; this point is reached only when every lookup above
      // succeeded.
      return new WidgetGiftCardBinding((CardView) rootView, bottomLayout, discountValueView,
          imageReceiver, localPrice, realPriceLabel, triangleView);
    }
    // For example, a layout lacking both localPrice and triangleView breaks out at the localPrice
    // check, so only localPrice is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
