/*
 * Binds the widget_hot_products layout: a CardView root, an ImageReceiver, and three TextViews
 * named for orders count, price and product name. inflate builds the tree and delegates to bind.
 * bind looks up the four children in order and constructs the binding only when none is missing.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

import shopping.express.sales.ali.views.ImageReceiver;

public final class WidgetHotProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageReceiver imageReceiver;

  @NonNull
  public final TextView ordersCount;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView productName;

  private WidgetHotProductsBinding(@NonNull CardView rootView, @NonNull ImageReceiver imageReceiver,
      @NonNull TextView ordersCount, @NonNull TextView priceView, @NonNull TextView productName) {
    this.rootView = rootView;
    this.imageReceiver = imageReceiver;
    this.ordersCount = ordersCount;
    this.priceView = priceView;
    this.productName = productName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHotProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHotProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters, and addView below does the attaching, so the
    // return value stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.widget_hot_products, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHotProductsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.imageReceiver;
      // The result is cast to ImageReceiver on assignment, so a view under this id that is not an
      // ImageReceiver throws ClassCastException.
      ImageReceiver imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      id = R.id.ordersCount;
      TextView ordersCount = ViewBindings.findChildViewById(rootView, id);
      if (ordersCount == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; otherwise it throws ClassCastException after all
      // lookups have succeeded.
      return new WidgetHotProductsBinding((CardView) rootView, imageReceiver, ordersCount, priceView,
          productName);
    }
    // The message names only the first id whose lookup failed, in the order imageReceiver,
    // ordersCount, priceView, productName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
