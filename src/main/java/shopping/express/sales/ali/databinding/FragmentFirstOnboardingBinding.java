/*
 * Binds the first onboarding fragment layout: a LinearLayout root holding four FrameLayout
 * containers. Both inflate overloads build R.layout.fragment_first_onboarding and pass the root to
 * bind. bind looks up the containers in the order mainCenterLayout, mainEndLayout,
 * mainRightLayout, secondRightLayout, advancing id before each lookup. The first one missing
 * raises a NullPointerException naming its resource, so a returned binding holds all four
 * containers non-null.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

public final class FragmentFirstOnboardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout mainCenterLayout;

    @NonNull
    public final FrameLayout mainEndLayout;

    @NonNull
    public final FrameLayout mainRightLayout;

    @NonNull
    public final FrameLayout secondRightLayout;

    private FragmentFirstOnboardingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainCenterLayout, @NonNull FrameLayout mainEndLayout, @NonNull FrameLayout mainRightLayout, @NonNull FrameLayout secondRightLayout) {
        this.rootView = rootView;
        this.mainCenterLayout = mainCenterLayout;
        this.mainEndLayout = mainEndLayout;
        this.mainRightLayout = mainRightLayout;
        this.secondRightLayout = secondRightLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent by hand only if attachToParent is
        // true; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_first_onboarding, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentFirstOnboardingBinding bind(@NonNull View rootView) {
        // id names the view being looked up, for the error message
        int id = R.id.mainCenterLayout;
        FrameLayout mainCenterLayout = ViewBindings.findChildViewById(rootView, R.id.mainCenterLayout);
        // Each later lookup runs only when every earlier one succeeded, so no container is
        // searched after the first one missing.
        if (mainCenterLayout != null) {
            id = R.id.mainEndLayout;
            FrameLayout mainEndLayout = ViewBindings.findChildViewById(rootView, R.id.mainEndLayout);
            if (mainEndLayout != null) {
                id = R.id.mainRightLayout;
                FrameLayout mainRightLayout = ViewBindings.findChildViewById(rootView, R.id.mainRightLayout);
                if (mainRightLayout != null) {
                    id = R.id.secondRightLayout;
                    // This is the last lookup. If it returns null, id stays R.id.secondRightLayout
                    // and the message ends in id/secondRightLayout.
                    FrameLayout secondRightLayout = ViewBindings.findChildViewById(rootView, R.id.secondRightLayout);
                    // The root must be a LinearLayout; another type throws ClassCastException
                    // here, after all four containers were found.
                    if (secondRightLayout != null)
                        return new FragmentFirstOnboardingBinding((LinearLayout)rootView, mainCenterLayout, mainEndLayout, mainRightLayout, secondRightLayout);
                }
            }
        }
        // Example: if mainRightLayout is absent, id holds R.id.mainRightLayout, secondRightLayout is
        // never searched, and the message ends in id/mainRightLayout.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
