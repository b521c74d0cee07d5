/*
 * Gives typed access to the main content layout: a LinearLayout root that holds a TabLayout and a
 * ViewPager. inflate produces the tree from R.layout.content_main and hands it to bind. bind finds
 * the tabs and then the pager by id. A child that cannot be found stops binding with a
 * NullPointerException whose message carries that child's resource name.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cam.gadanie.hiromant.R;

import com.google.android.material.tabs.TabLayout;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root is not attached and gets
        // no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added afterwards if asked; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        // id names the view being looked up, for the error message
        int id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        // If tabLayout is missing, id keeps its value and the ViewPager is never searched.
        if (tabLayout != null) {
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
            // With both views found, the root is cast to LinearLayout, which throws
            // ClassCastException if the layout's root is another type.
            if (viewPager != null)
                return new ContentMainBinding((LinearLayout)rootView, tabLayout, viewPager);
        }
        // Example: tabLayout present and viewPager absent leaves id at R.id.viewPager, so the
        // message ends in id/viewPager.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
