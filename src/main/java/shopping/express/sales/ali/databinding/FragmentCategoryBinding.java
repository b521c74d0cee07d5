/*
 * Binds the category fragment layout: a FrameLayout root holding a ProgressBar and a
 * RecyclerListView. inflate builds R.layout.fragment_category and passes the root to bind. bind
 * finds the progress bar and then the list. The first child that cannot be found raises a
 * NullPointerException naming its resource, so a built binding holds both views.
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

import shopping.express.sales.ali.ui.widget.RecyclerListView;

public final class FragmentCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerListView recyclerView;

    private FragmentCategoryBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull RecyclerListView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form gives no parent, so the root is left detached and without a
        // container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by hand only when attachToParent is true, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View rootView) {
        // id names the view being looked up, for the error message
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        // If the progress bar is absent, the list is never searched and the message names
        // progressBar.
        if (progressBar != null) {
            id = R.id.recyclerView;
            RecyclerListView recyclerListView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            // The cast requires a FrameLayout root; another type throws ClassCastException.
            if (recyclerListView != null)
                return new FragmentCategoryBinding((FrameLayout)rootView, progressBar, recyclerListView);
        }
        // Example: progressBar found and recyclerView missing leaves id at R.id.recyclerView,
        // giving a message ending in id/recyclerView.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
