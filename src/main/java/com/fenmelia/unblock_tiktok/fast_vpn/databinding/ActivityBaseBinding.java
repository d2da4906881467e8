/*
 * Maps the activity_base layout onto three typed fields under a DrawerLayout root. inflate builds
 * the view tree and hands its root to bind. bind looks up the container, the content frame and the
 * list once, then stores them in a binding whose fields never change. If any of the three views is
 * absent, bind throws rather than return a partly filled object.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmelia.unblock_tiktok.fast_vpn.R;

public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout activityContainer;

    @NonNull
    public final FrameLayout activityContent;

    @NonNull
    public final ListView list;

    private ActivityBaseBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout activityContainer,
            @NonNull FrameLayout activityContent, @NonNull ListView list) {
        this.rootView = rootView;
        // findViewById also checks the view it is called on. So if the root carries the
        // activity_container id, this field can be the same object as rootView.
        this.activityContainer = activityContainer;
        this.activityContent = activityContent;
        this.list = list;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent still supplies layout params even though attachToRoot is false.
        // Attaching is done separately below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by its field name.
        int id;
        String missingId;
        missingId: {
            id = R.id.activity_container;
            missingId = "activityContainer";
            DrawerLayout activityContainer = rootView.findViewById(id);
            if (activityContainer == null) {
                break missingId;
            }

            id = R.id.activity_content;
            missingId = "activityContent";
            FrameLayout activityContent = rootView.findViewById(id);
            if (activityContent == null) {
                break missingId;
            }

            id = R.id.list;
            missingId = "list";
            ListView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // The inflated root must itself be a DrawerLayout. Any other root type fails here with
            // a ClassCastException, even after all three children were found.
            return new ActivityBaseBinding((DrawerLayout) rootView, activityContainer, activityContent, list);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
