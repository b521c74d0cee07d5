/*
 * Binds the range bar item layout, a FrameLayout root holding a required RangeBar and a TextView
 * exposed as valueIndicatorView. inflate builds the tree, adds it to a parent only when
 * attachToParent is true, and passes it to bind, which checks both children and throws if either
 * is absent.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

import shopping.express.sales.ali.views.range.RangeBar;

/**
 * The type of Item range bar binding.
 */
public final class ItemRangeBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView valueIndicatorView;

  private ItemRangeBarBinding(@NonNull FrameLayout rootView, @NonNull RangeBar rangeBar,
      @NonNull TextView valueIndicatorView) {
    this.rootView = rootView;
    this.rangeBar = rangeBar;
    this.valueIndicatorView = valueIndicatorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRangeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRangeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the FrameLayout root is what gets returned and bound. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_range_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRangeBarBinding bind(@NonNull View rootView) {
    int id;
    // rangeBar is checked before valueIndicatorView, so a layout lacking both reports rangeBar. id
    // holds the failing id when the block is left early.
    missingId: {
      id = R.id.rangeBar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.valueIndicatorView;
      TextView valueIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (valueIndicatorView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemRangeBarBinding((FrameLayout) rootView, rangeBar, valueIndicatorView);
    }
    // Turns the id into its resource name so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
