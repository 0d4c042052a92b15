/*
 * Concrete data binding for layout_m2_monitor_item that declares no variables and observes
 * nothing, so its rebinding cycle only sets and clears mDirtyFlags. Construction maps the root's
 * tagged views, stores the item view, and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings then resets the flags to zero, after which hasPendingBindings
 * reports false until the next invalidateAll.
 */
package com.evtalia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutM2MonitorItemBindingImpl extends LayoutM2MonitorItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutM2MonitorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings reads the tagged views under root into an array of size 1, since no included
        // layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutM2MonitorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to track; bindings[0] must be
        // an M2MonitorItemLayout or the cast throws.
        super(bindingComponent, root, 0
            , (com.evtalia.main.ui.m1.M2MonitorItemLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the view, now that the reference is held
        // in m2MonitorView.
        this.m2MonitorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 under the lock makes hasPendingBindings true until executeBindings
                // runs; requestRebind then schedules that pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing, so no value passed here affects the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every change is reported as not requiring a
        // rebind.
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties depend on variables, so a binding pass only resets the flags,
            // making hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
