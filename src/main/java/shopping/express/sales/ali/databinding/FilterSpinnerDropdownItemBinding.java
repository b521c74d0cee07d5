/*
 * Binds a dropdown item layout, R.layout.filter_spinner_dropdown_item, whose root is itself the
 * one bound view, a CheckedTextView. bind needs no child lookup; it stores the root twice.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cam.gadanie.hiromant.R;

public final class FilterSpinnerDropdownItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    /**
     * This is the same object as rootView, because the layout has no separate child to find.
     */
    @NonNull
    public final CheckedTextView text1;

    private FilterSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FilterSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_spinner_dropdown_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FilterSpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView. A root that is not a
        // CheckedTextView throws ClassCastException on the cast.
        if (rootView != null)
            return new FilterSpinnerDropdownItemBinding((CheckedTextView)rootView, (CheckedTextView)rootView);
        throw new NullPointerException("rootView");
    }
}
