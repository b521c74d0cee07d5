/*
 * Binds the grid-style promotion item layout, a CardView root with eight required children. These
 * are layouts for the bottom area and pricing, text views for the discount, prices and order
 * count, a square image view, and a FrameLayout named triangleView. inflate produces the tree and
 * optionally attaches it, and bind then looks each child up by id; the binding exists only when
 * all eight are present. Callers reach the children through the public final fields and the card
 * through getRoot.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

import shopping.express.sales.ali.views.SquareImageReceiver;

/**
 * The type of Item promotion object grid binding.
 */
public final class ItemPromotionObjectGridBinding implements ViewBinding {
  /**
   * The card at the top of the item tree; bind fills it by casting the view it receives.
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
  public final TextView ordersCount;

  @NonNull
  public final LinearLayout pricingLayout;

  @NonNull
  public final TextView realPriceLabel;

  @NonNull
  public final FrameLayout triangleView;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemPromotionObjectGridBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView discountValueView,
      @NonNull SquareImageReceiver imageReceiver, @NonNull TextView localPrice,
      @NonNull TextView ordersCount, @NonNull LinearLayout pricingLayout,
      @NonNull TextView realPriceLabel, @NonNull FrameLayout triangleView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.discountValueView = discountValueView;
    this.imageReceiver = imageReceiver;
    this.localPrice = localPrice;
    this.ordersCount = ordersCount;
    this.pricingLayout = pricingLayout;
    this.realPriceLabel = realPriceLabel;
    this.triangleView = triangleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflated card gets no layout params from a parent, so whoever later
   * adds it must supply them.
   */
  @NonNull
  public static ItemPromotionObjectGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionObjectGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the card itself. Attaching happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotion_object_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionObjectGridBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the labeled block can name whichever
    // view was missing.
    int id;
    // Lookups go in field order and break at the first null, and none of the later lookups run.
    // For example, a layout lacking both imageReceiver and triangleView reports imageReceiver.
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
      SquareImageReceiver imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      id = R.id.localPrice;
      TextView localPrice = ViewBindings.findChildViewById(rootView, id);
      if (localPrice == null) {
        break missingId;
      }

      id = R.id.ordersCount;
      TextView ordersCount = ViewBindings.findChildViewById(rootView, id);
      if (ordersCount == null) {
        break missingId;
      }

      id = R.id.pricingLayout;
      LinearLayout pricingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricingLayout == null) {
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

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemPromotionObjectGridBinding((CardView) rootView, bottomLayout,
          discountValueView, imageReceiver, localPrice, ordersCount, pricingLayout, realPriceLabel,
          triangleView);
    }
    // Converts the failing id to its package:id/name string for the message. The thrown exception
    // also leaves inflate, so no half-bound item reaches the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
