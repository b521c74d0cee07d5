/*
 * Wraps the item details header layout. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and hands it to bind, which looks up fourteen required child
 * views by id and stores them in public final fields. bind can also be called on its own for a
 * tree that was inflated elsewhere. Callers reach the rating, price and name text, the store and
 * purchase buttons, the image view and the share button through those fields, and reach the whole
 * header through getRoot. A missing child makes bind throw, so it never returns a partial binding.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import shopping.express.sales.ali.views.ImageReceiver;
import shopping.express.sales.ali.views.ratingbar.MaterialRatingBar;

/**
 * The type of Item details header binding.
 */
public final class ItemDetailsHeaderBinding implements ViewBinding {
  /**
   * Top of the header tree. getRoot returns it, and bind fills it by casting the view it was given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRatingBar evaluateRatingView;

  @NonNull
  public final TextView evaluateValueView;

  @NonNull
  public final Button goStoreButton;

  @NonNull
  public final ImageReceiver imagePager;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView pieceCount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AppCompatButton purchaseButton;

  @NonNull
  public final TextView salePriceView;

  @NonNull
  public final FloatingActionButton shareButton;

  @NonNull
  public final LinearLayout soldLayout;

  @NonNull
  public final TextView soldValueView;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The fields are final and are never reassigned afterward.
   */
  private ItemDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar evaluateRatingView, @NonNull TextView evaluateValueView,
      @NonNull Button goStoreButton, @NonNull ImageReceiver imagePager,
      @NonNull TextView originalPriceView, @NonNull TextView pieceCount,
      @NonNull TextView productName, @NonNull AppCompatButton purchaseButton,
      @NonNull TextView salePriceView, @NonNull FloatingActionButton shareButton,
      @NonNull LinearLayout soldLayout, @NonNull TextView soldValueView,
      @NonNull TextView storeName, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.evaluateRatingView = evaluateRatingView;
    this.evaluateValueView = evaluateValueView;
    this.goStoreButton = goStoreButton;
    this.imagePager = imagePager;
    this.originalPriceView = originalPriceView;
    this.pieceCount = pieceCount;
    this.productName = productName;
    this.purchaseButton = purchaseButton;
    this.salePriceView = salePriceView;
    this.shareButton = shareButton;
    this.soldLayout = soldLayout;
    this.soldValueView = soldValueView;
    this.storeName = storeName;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the inflater has nothing to build
   * the root's layout params from, so the caller must supply them when adding the header
   * somewhere.
   */
  @NonNull
  public static ItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only shapes the root's layout params.
    // Attaching is done by hand below, so the view returned and bound is the header itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_details_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each lookup searches below rootView for its id and breaks out of this block at the first
    // null. Lookups run in field order, so if both goStoreButton and storeName are absent, the
    // error names goStoreButton.
    missingId: {
      id = R.id.evaluateRatingView;
      MaterialRatingBar evaluateRatingView = ViewBindings.findChildViewById(rootView, id);
      if (evaluateRatingView == null) {
        break missingId;
      }

      id = R.id.evaluateValueView;
      TextView evaluateValueView = ViewBindings.findChildViewById(rootView, id);
      if (evaluateValueView == null) {
        break missingId;
      }

      id = R.id.goStoreButton;
      Button goStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (goStoreButton == null) {
        break missingId;
      }

      id = R.id.imagePager;
      ImageReceiver imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.originalPriceView;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.pieceCount;
      TextView pieceCount = ViewBindings.findChildViewById(rootView, id);
      if (pieceCount == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      AppCompatButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.salePriceView;
      TextView salePriceView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      FloatingActionButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.soldLayout;
      LinearLayout soldLayout = ViewBindings.findChildViewById(rootView, id);
      if (soldLayout == null) {
        break missingId;
      }

      id = R.id.soldValueView;
      TextView soldValueView = ViewBindings.findChildViewById(rootView, id);
      if (soldValueView == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemDetailsHeaderBinding((LinearLayout) rootView, evaluateRatingView,
          evaluateValueView, goStoreButton, imagePager, originalPriceView, pieceCount, productName,
          purchaseButton, salePriceView, shareButton, soldLayout, soldValueView, storeName,
          textView2);
    }
    // Turns the numeric id into its resource name, in package:id/name form, so the message
    // identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of inflate, so a layout that lacks a required view fails
    // at inflation rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
