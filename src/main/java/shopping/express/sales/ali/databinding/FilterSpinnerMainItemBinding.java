/*
 * Binds the main spinner item layout, R.layout.filter_spinner_main_item, whose root
 * CheckedTextView is also the one exposed view. bind stores the root twice and makes no child
 * lookups.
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

public final class FilterSpinnerMainItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    /**
     * This refers to the same object as rootView, so changes through text1 affect the root.
     */
    @NonNull
    public final CheckedTextView text1;

    private FilterSpinnerMainItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FilterSpinnerMainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterSpinnerMainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_spinner_main_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FilterSpinnerMainItemBinding bind(@NonNull View rootView) {
        // Null input throws NullPointerException with the message rootView. A non-CheckedTextView
        // root throws ClassCastException.
        if (rootView != null)
            return new FilterSpinnerMainItemBinding((CheckedTextView)rootView, (CheckedTextView)rootView);
        throw new NullPointerException("rootView");
    }
}
