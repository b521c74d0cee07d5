/*
 * Binds layout_action_progress, a FrameLayout root holding one progress bar. The inflate overloads
 * lead to bind, which returns an instance only when the progress bar is present and otherwise
 * throws naming its ID.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

public final class LayoutActionProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  private LayoutActionProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The layout is added to it only when
    // attachToParent is true, which then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.layout_action_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionProgressBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means loadingIndicator was not found, and id holds
    // its ID for the message below.
    missingId: {
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutActionProgressBinding((FrameLayout) rootView, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
