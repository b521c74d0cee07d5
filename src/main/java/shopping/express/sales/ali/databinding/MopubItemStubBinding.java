/*
 * Wraps mopub_item_stub, a layout whose only bound view is its LinearLayout root. Both inflate
 * overloads end in bind, which performs no child lookups and simply checks and casts the root.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cam.gadanie.hiromant.R;

public final class MopubItemStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MopubItemStubBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopubItemStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MopubItemStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; it is added to only when attachToParent is true,
    // and must then be non-null.
    View root = inflater.inflate(R.layout.mopub_item_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MopubItemStubBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this check is the only validation: a null root throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new MopubItemStubBinding((LinearLayout) rootView);
  }
}
