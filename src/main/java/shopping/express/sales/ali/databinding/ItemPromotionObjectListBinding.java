/*
 * Binds the list-style promotion item layout, a CardView root with eight required children. These
 * are a rating bar, an image view, a FrameLayout named triangleView, and text views for the
 * discount, orders, price, product name and volumeScore. inflate creates the tree, attaches it to
 * a parent only on request, and hands it to bind, which resolves every child by id before building
 * the binding. Any missing child ends bind with an exception naming that child, so no field is
 * ever null once a binding exists.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

import shopping.express.sales.ali.views.ImageReceiver;
import shopping.express.sales.ali.views.ratingbar.MaterialRatingBar;

/**
 * The type of Item promotion object list binding.
 */
public final class ItemPromotionObjectListBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountValueView;

  @NonNull
  public final MaterialRatingBar evaluateScore;

  @NonNull
  public final ImageReceiver imageReceiver;

  @NonNull
  public final TextView ordersCount;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final FrameLayout triangleView;

  @NonNull
  public final TextView volumeScore;

  /**
   * Only bind constructs instances, and only after confirming each view is present.
   */
  private ItemPromotionObjectListBinding(@NonNull CardView rootView,
      @NonNull TextView discountValueView, @NonNull MaterialRatingBar evaluateScore,
      @NonNull ImageReceiver imageReceiver, @NonNull TextView ordersCount,
      @NonNull TextView priceView, @NonNull TextView productName,
      @NonNull FrameLayout triangleView, @NonNull TextView volumeScore) {
    this.rootView = rootView;
    this.discountValueView = discountValueView;
    this.evaluateScore = evaluateScore;
    this.imageReceiver = imageReceiver;
    this.ordersCount = ordersCount;
    this.priceView = priceView;
    this.productName = productName;
    this.triangleView = triangleView;
    this.volumeScore = volumeScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the card's layout params to whoever
   * adds it.
   */
  @NonNull
  public static ItemPromotionObjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionObjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater, so the card itself is what gets bound. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_promotion_object_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionObjectListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it identifies the missing view.
    int id;
    // Each step searches below rootView and breaks at the first null. With evaluateScore missing,
    // id stays R.id.evaluateScore and the six later lookups are skipped.
    missingId: {
      id = R.id.discountValueView;
      TextView discountValueView = ViewBindings.findChildViewById(rootView, id);
      if (discountValueView == null) {
        break missingId;
      }

      id = R.id.evaluateScore;
      MaterialRatingBar evaluateScore = ViewBindings.findChildViewById(rootView, id);
      if (evaluateScore == null) {
        break missingId;
      }

      id = R.id.imageReceiver;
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

      id = R.id.triangleView;
      FrameLayout triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.volumeScore;
      TextView volumeScore = ViewBindings.findChildViewById(rootView, id);
      if (volumeScore == null) {
        break missingId;
      }

      // Reached only with all eight views found. A root that is not a CardView fails the cast.
      return new ItemPromotionObjectListBinding((CardView) rootView, discountValueView,
          evaluateScore, imageReceiver, ordersCount, priceView, productName, triangleView,
          volumeScore);
    }
    // Looks up the resource name of the failing id so the NullPointerException message identifies
    // the view in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
