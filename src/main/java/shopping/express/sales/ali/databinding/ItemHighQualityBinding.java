/*
 * Binds the high quality item layout, whose FrameLayout root holds a single required SwitchCompat
 * exposed as qualitySwitch. inflate builds the tree, optionally attaches it to a parent, and
 * passes it to bind, which finds the switch by id or throws.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

/**
 * The type of Item high quality binding.
 */
public final class ItemHighQualityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat qualitySwitch;

  private ItemHighQualityBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat qualitySwitch) {
    this.rootView = rootView;
    this.qualitySwitch = qualitySwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a given parent only shapes the root's layout
    // params. addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_high_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighQualityBinding bind(@NonNull View rootView) {
    int id;
    // If the switch is absent, control breaks to the code after the block, where id still holds
    // R.id.qualitySwitch for the error message.
    missingId: {
      id = R.id.qualitySwitch;
      SwitchCompat qualitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (qualitySwitch == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemHighQualityBinding((FrameLayout) rootView, qualitySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
