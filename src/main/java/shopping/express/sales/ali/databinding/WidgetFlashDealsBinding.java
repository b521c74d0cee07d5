/*
 * Gives typed access to the widget_flash_deals layout: a FrameLayout root, a header label and four
 * groups of views named first to fourth deal. Each group has a LinearLayout, a SquareImageView and
 * two TextViews for price and discount. inflate builds the layout and hands the tree to bind,
 * which resolves all seventeen children by id and builds the binding only if every one exists.
 * Fields, constructor parameters and lookups are all ordered alphabetically by name, so the groups
 * run first, fourth, second, third rather than in deal order.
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

import shopping.express.sales.ali.ui.widget.SquareImageView;

public final class WidgetFlashDealsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each deal group is four fields with the suffixes DiscountView, ImageView, PriceView and View.
   * A layout change must keep all four ids of every group present, since bind rejects a layout
   * that lacks any of them.
   */
  @NonNull
  public final TextView firstDealDiscountView;

  @NonNull
  public final SquareImageView firstDealImageView;

  @NonNull
  public final TextView firstDealPriceView;

  @NonNull
  public final LinearLayout firstDealView;

  @NonNull
  public final TextView fourthDealDiscountView;

  @NonNull
  public final SquareImageView fourthDealImageView;

  @NonNull
  public final TextView fourthDealPriceView;

  @NonNull
  public final LinearLayout fourthDealView;

  /**
   * The only child outside the four deal groups.
   */
  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView secondDealDiscountView;

  @NonNull
  public final SquareImageView secondDealImageView;

  @NonNull
  public final TextView secondDealPriceView;

  @NonNull
  public final LinearLayout secondDealView;

  @NonNull
  public final TextView thirdDealDiscountView;

  @NonNull
  public final SquareImageView thirdDealImageView;

  @NonNull
  public final TextView thirdDealPriceView;

  @NonNull
  public final LinearLayout thirdDealView;

  /**
   * Parameters are positional and repeat the same types across groups, so swapping two TextView
   * arguments, such as a price and a discount, still compiles but binds the wrong views; the call
   * in bind must match this order exactly.
   */
  private WidgetFlashDealsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView firstDealDiscountView, @NonNull SquareImageView firstDealImageView,
      @NonNull TextView firstDealPriceView, @NonNull LinearLayout firstDealView,
      @NonNull TextView fourthDealDiscountView, @NonNull SquareImageView fourthDealImageView,
      @NonNull TextView fourthDealPriceView, @NonNull LinearLayout fourthDealView,
      @NonNull TextView headerLabel, @NonNull TextView secondDealDiscountView,
      @NonNull SquareImageView secondDealImageView, @NonNull TextView secondDealPriceView,
      @NonNull LinearLayout secondDealView, @NonNull TextView thirdDealDiscountView,
      @NonNull SquareImageView thirdDealImageView, @NonNull TextView thirdDealPriceView,
      @NonNull LinearLayout thirdDealView) {
    this.rootView = rootView;
    this.firstDealDiscountView = firstDealDiscountView;
    this.firstDealImageView = firstDealImageView;
    this.firstDealPriceView = firstDealPriceView;
    this.firstDealView = firstDealView;
    this.fourthDealDiscountView = fourthDealDiscountView;
    this.fourthDealImageView = fourthDealImageView;
    this.fourthDealPriceView = fourthDealPriceView;
    this.fourthDealView = fourthDealView;
    this.headerLabel = headerLabel;
    this.secondDealDiscountView = secondDealDiscountView;
    this.secondDealImageView = secondDealImageView;
    this.secondDealPriceView = secondDealPriceView;
    this.secondDealView = secondDealView;
    this.thirdDealDiscountView = thirdDealDiscountView;
    this.thirdDealImageView = thirdDealImageView;
    this.thirdDealPriceView = thirdDealPriceView;
    this.thirdDealView = thirdDealView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlashDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout parameters and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlashDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's FrameLayout root rather than
    // parent; the addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.widget_flash_deals, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlashDealsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The first null lookup decides the id reported below. With firstDealView and headerLabel
      // both missing, the message names firstDealView, because lookups run in alphabetical order.
      id = R.id.firstDealDiscountView;
      TextView firstDealDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (firstDealDiscountView == null) {
        break missingId;
      }

      id = R.id.firstDealImageView;
      SquareImageView firstDealImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstDealImageView == null) {
        break missingId;
      }

      id = R.id.firstDealPriceView;
      TextView firstDealPriceView = ViewBindings.findChildViewById(rootView, id);
      if (firstDealPriceView == null) {
        break missingId;
      }

      id = R.id.firstDealView;
      LinearLayout firstDealView = ViewBindings.findChildViewById(rootView, id);
      if (firstDealView == null) {
        break missingId;
      }

      id = R.id.fourthDealDiscountView;
      TextView fourthDealDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (fourthDealDiscountView == null) {
        break missingId;
      }

      id = R.id.fourthDealImageView;
      SquareImageView fourthDealImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthDealImageView == null) {
        break missingId;
      }

      id = R.id.fourthDealPriceView;
      TextView fourthDealPriceView = ViewBindings.findChildViewById(rootView, id);
      if (fourthDealPriceView == null) {
        break missingId;
      }

      id = R.id.fourthDealView;
      LinearLayout fourthDealView = ViewBindings.findChildViewById(rootView, id);
      if (fourthDealView == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.secondDealDiscountView;
      TextView secondDealDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (secondDealDiscountView == null) {
        break missingId;
      }

      id = R.id.secondDealImageView;
      SquareImageView secondDealImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondDealImageView == null) {
        break missingId;
      }

      id = R.id.secondDealPriceView;
      TextView secondDealPriceView = ViewBindings.findChildViewById(rootView, id);
      if (secondDealPriceView == null) {
        break missingId;
      }

      id = R.id.secondDealView;
      LinearLayout secondDealView = ViewBindings.findChildViewById(rootView, id);
      if (secondDealView == null) {
        break missingId;
      }

      id = R.id.thirdDealDiscountView;
      TextView thirdDealDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDealDiscountView == null) {
        break missingId;
      }

      id = R.id.thirdDealImageView;
      SquareImageView thirdDealImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDealImageView == null) {
        break missingId;
      }

      id = R.id.thirdDealPriceView;
      TextView thirdDealPriceView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDealPriceView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means no break occurred.
      id = R.id.thirdDealView;
      LinearLayout thirdDealView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDealView == null) {
        break missingId;
      }

      // All seventeen locals are non-null here; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new WidgetFlashDealsBinding((FrameLayout) rootView, firstDealDiscountView,
          firstDealImageView, firstDealPriceView, firstDealView, fourthDealDiscountView,
          fourthDealImageView, fourthDealPriceView, fourthDealView, headerLabel,
          secondDealDiscountView, secondDealImageView, secondDealPriceView, secondDealView,
          thirdDealDiscountView, thirdDealImageView, thirdDealPriceView, thirdDealView);
    }
    // id still holds the id whose lookup returned null, because each break happens right after
    // that id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
