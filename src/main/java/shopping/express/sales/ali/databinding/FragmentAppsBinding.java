/*
 * Binds the apps fragment layout: a LinearLayout root, a header TextView and a RecyclerListView.
 * Both inflate overloads build R.layout.fragment_apps and call bind. bind looks up the header and
 * then the list, and fails with a NullPointerException that names the first missing id. The
 * binding keeps the root for getRoot and exposes the two children as public fields.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

import shopping.express.sales.ali.ui.widget.RecyclerListView;

public final class FragmentAppsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headerLabel;

    @NonNull
    public final RecyclerListView recyclerView;

    private FragmentAppsBinding(@NonNull LinearLayout rootView, @NonNull TextView headerLabel, @NonNull RecyclerListView recyclerView) {
        this.rootView = rootView;
        this.headerLabel = headerLabel;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates detached and attaches by hand if requested, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_apps, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentAppsBinding bind(@NonNull View rootView) {
        // id names the view being looked up, for the error message
        int id = R.id.headerLabel;
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.headerLabel);
        // The list is searched only when the header exists, so id names the header if both are
        // absent.
        if (textView != null) {
            id = R.id.recyclerView;
            RecyclerListView recyclerListView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            // The root must be a LinearLayout; any other type fails the cast with
            // ClassCastException.
            if (recyclerListView != null)
                return new FragmentAppsBinding((LinearLayout)rootView, textView, recyclerListView);
        }
        // getResourceName gives a package:id/name string. Example: a missing list yields a message
        // ending in id/recyclerView.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
