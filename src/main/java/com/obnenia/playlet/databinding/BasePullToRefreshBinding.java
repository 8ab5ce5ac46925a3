/*
 * Wraps the root RelativeLayout of base_pull_to_refresh and its refresh_loading ProgressBar. Every
 * inflate path ends in bind, which finds the ProgressBar by id and throws if it is absent. The
 * constructor is private, so any instance holds both views non-null.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnenia.playlet.R;

/**
 * Provides access to the views of the base_pull_to_refresh layout.
 */
public final class BasePullToRefreshBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A UI view widget that represents a spinning wheel to indicate that something is loading.<br>
     * <br><b>Original ID</b>: <code>refresh_loading</code>
     */
    @NonNull
    public final ProgressBar refreshLoading;

    private BasePullToRefreshBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar refreshLoading) {
        this.rootView = rootView;
        this.refreshLoading = refreshLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BasePullToRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BasePullToRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root afterwards only on request; attachToParent true
        // requires a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.base_pull_to_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasePullToRefreshBinding bind(@NonNull View rootView) {
        int id = R.id.refresh_loading;
        // Looks up the ProgressBar below rootView by its id.
        ProgressBar refreshLoading = ViewBindings.findChildViewById(rootView, id);
        if (refreshLoading == null) {
            // Turns the numeric id into its resource name so the exception says which view is
            // missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        return new BasePullToRefreshBinding((RelativeLayout) rootView, refreshLoading);
    }

}
