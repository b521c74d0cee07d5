/*
 * Wraps the main app bar layout, R.layout.app_bar_main, whose root is a CoordinatorLayout. Both
 * inflate overloads hand the inflated root to bind, which finds the search view and then the
 * toolbar. Any missing child ends in a NullPointerException naming the id being looked up, so a
 * returned binding holds two non-null views.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

public final class AppBarMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final Toolbar toolbar;

    private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates detached and then adds the root by hand when attachToParent is true, which
        // means parent must not be null then.
        View root = inflater.inflate(R.layout.app_bar_main, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View rootView) {
        // id names the view being looked up, for the error message
        int id = R.id.searchView;
        SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
        // If searchView is absent, id is still R.id.searchView, and the message names it even when
        // the toolbar is absent too.
        if (searchView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            // The cast requires the layout root to be a CoordinatorLayout; otherwise
            // ClassCastException is thrown.
            if (toolbar != null)
                return new AppBarMainBinding((CoordinatorLayout)rootView, searchView, toolbar);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
