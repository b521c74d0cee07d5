/*
 * Binds the URL preview screen's layout to typed fields. inflate builds
 * R.layout.activity_urlpreview and passes the root to bind. bind looks up the progress bar, the
 * toolbar and the web view under that root, and stores them together with the root. The
 * constructor is private, so every instance is made by bind. A child that cannot be found stops
 * binding with a NullPointerException that names that child's resource.
 */
package shopping.express.sales.ali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.gadanie.hiromant.R;

public final class ActivityUrlpreviewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    private ActivityUrlpreviewBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityUrlpreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUrlpreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand when attachToParent is true, so parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_urlpreview, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityUrlpreviewBinding bind(@NonNull View rootView) {
        // id names the view being looked up, for the error message
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        // The lookups are nested, so the first missing view ends the search and id still holds that
        // view's id.
        if (progressBar != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.webView;
                WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
                // All three children were found, so the root is cast to CoordinatorLayout; a
                // layout with another root type throws ClassCastException here.
                if (webView != null)
                    return new ActivityUrlpreviewBinding((CoordinatorLayout)rootView, progressBar, toolbar, webView);
            }
        }
        // getResourceName turns the numeric id into a package:id/name string. For example, a
        // missing toolbar yields a message ending in id/toolbar.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
