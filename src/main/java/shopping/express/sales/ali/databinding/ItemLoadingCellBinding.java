/*
 * Binds the loading cell layout: a ConstraintLayout root with a required ProgressBar and TextView,
 * exposed as loadingIndicator and textView. inflate creates the tree, attaches it to the parent
 * only on request, and calls bind, which checks both children before constructing the binding.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

/**
 * The type of Item loading cell binding.
 */
public final class ItemLoadingCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView textView;

  private ItemLoadingCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingIndicator, @NonNull TextView textView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so bind receives the inflated cell rather
    // than the parent. When attaching, parent must not be null.
    View root = inflater.inflate(R.layout.item_loading_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, loadingIndicator first and then textView, so a layout missing both
    // reports the progress bar. id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached when both children exist. A root that is not a ConstraintLayout fails the
      // cast.
      return new ItemLoadingCellBinding((ConstraintLayout) rootView, loadingIndicator, textView);
    }
    // The failing id is turned into its package:id/name form so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
