/*
 * Finds a required view under a binding's root by id, and throws NullPointerException naming the
 * id's resource when the layout lacks that view.
 */
package com.valvatec.vpn.fast.universe.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The id lookup that the view bindings' bind methods share. */
final class BindingViews {
    private BindingViews() {
    }

    static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
