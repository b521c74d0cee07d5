/*
 * Binds the hot products fragment layout: a FrameLayout root with an ad container, a header label,
 * a RisingImageView and a RecyclerListView. Both inflate overloads build
 * R.layout.fragment_category_hot_products and hand the root to bind. bind looks up the four
 * children one after another. It stops at the first missing one with a NullPointerException
 * carrying that child's resource name, so a returned binding has all four fields non-null.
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

import shopping.express.sales.ali.ui.widget.RecyclerListView;
import shopping.express.sales.ali.ui.widget.RisingImageView;

public final class FragmentCategoryHotProductsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final TextView headerLabel;

    /**
     * This is bound by R.id.progressBar but typed as RisingImageView. The view with that id must
     * be a RisingImageView, or assigning the lookup result throws ClassCastException.
     */
    @NonNull
    public final RisingImageView progressBar;

    @NonNull
    public final RecyclerListView recyclerView;

    private FragmentCategoryHotProductsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adLayout, @NonNull TextView headerLabel, @NonNull RisingImageView progressBar, @NonNull RecyclerListView recyclerView) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.headerLabel = headerLabel;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCategoryHotProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryHotProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates detached and adds the root only when attachToParent is true; that case
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_category_hot_products, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryHotProductsBinding bind(@NonNull View rootView) {
        // id names the view being looked up, for the error message
        int id = R.id.adLayout;
        FrameLayout adLayout = ViewBindings.findChildViewById(rootView, R.id.adLayout);
        // Lookups run in field order: adLayout, headerLabel, progressBar, recyclerView. id is
        // advanced before each one.
        if (adLayout != null) {
            id = R.id.headerLabel;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.headerLabel);
            if (textView != null) {
                id = R.id.progressBar;
                RisingImageView risingImageView = ViewBindings.findChildViewById(rootView, R.id.progressBar);
                if (risingImageView != null) {
                    id = R.id.recyclerView;
                    RecyclerListView recyclerListView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    // With all four found, the root is cast to FrameLayout, which throws
                    // ClassCastException for another root type.
                    if (recyclerListView != null)
                        return new FragmentCategoryHotProductsBinding((FrameLayout)rootView, adLayout, textView, risingImageView, recyclerListView);
                }
            }
        }
        // With adLayout present but headerLabel absent, id is R.id.headerLabel and the message
        // ends in id/headerLabel.
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName turns the id into a package:id/name string, so the message points to the
        // layout entry rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
