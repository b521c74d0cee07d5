/*
 * Binds the coupons fragment layout, R.layout.fragment_coupons, whose root is itself the
 * RecyclerListView the fragment uses. bind makes no child lookups; it stores the root both as
 * rootView and as recyclerView.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cam.gadanie.hiromant.R;

import shopping.express.sales.ali.ui.widget.RecyclerListView;

public final class FragmentCouponsBinding implements ViewBinding {
    @NonNull
    private final RecyclerListView rootView;

    /**
     * This is the same object as rootView; getRoot and recyclerView return one view.
     */
    @NonNull
    public final RecyclerListView recyclerView;

    private FragmentCouponsBinding(@NonNull RecyclerListView rootView, @NonNull RecyclerListView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerListView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentCouponsBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView. A root that is not a
        // RecyclerListView throws ClassCastException.
        if (rootView != null)
            return new FragmentCouponsBinding((RecyclerListView)rootView, (RecyclerListView)rootView);
        throw new NullPointerException("rootView");
    }
}
