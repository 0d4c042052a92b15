/*
 * Builds the ActivityHomePage1Binding for a view tree whose root is a LinearLayoutCompat. Unlike
 * the tree handled by ActivityHomePage1BindingImpl, this one also holds view_left, view_right,
 * tv_name, tv_tip, cl_build_senior_program, iv_senior and the two appCompatTextView views. The
 * constructor maps the tree once into 27 slots through a static id-to-slot table and passes every
 * field to the parent, leaving only clBuildSimpleProgramM1 null. No variables or observed fields
 * exist, so rebinding only sets and clears a single dirty bit.
 */
package com.evtalia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtalia.main.R;

public class ActivityHomePage1BindingLandImpl extends ActivityHomePage1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 26 follow this table with slot 0 reserved for the root, so the 27 given to
        // mapBindings is the highest slot plus one, 26 + 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_left, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.im_Li, 4);
        sViewsWithIds.put(R.id.imF, 5);
        sViewsWithIds.put(R.id.iv_im, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.whIv, 8);
        sViewsWithIds.put(R.id.hsIv, 9);
        sViewsWithIds.put(R.id.cl_build_simple_program, 10);
        sViewsWithIds.put(R.id.li1, 11);
        sViewsWithIds.put(R.id.li2, 12);
        sViewsWithIds.put(R.id.cl_build_senior_program, 13);
        sViewsWithIds.put(R.id.iv_senior, 14);
        sViewsWithIds.put(R.id.appCompatTextView3, 15);
        sViewsWithIds.put(R.id.appCompatTextView4, 16);
        sViewsWithIds.put(R.id.view_right, 17);
        sViewsWithIds.put(R.id.tv_program_management, 18);
        sViewsWithIds.put(R.id.cl_tab_program, 19);
        sViewsWithIds.put(R.id.tv_program, 20);
        sViewsWithIds.put(R.id.iv_program, 21);
        sViewsWithIds.put(R.id.cl_tab_draft_box, 22);
        sViewsWithIds.put(R.id.tv_draft_box, 23);
        sViewsWithIds.put(R.id.iv_draft_box, 24);
        sViewsWithIds.put(R.id.tv_tip, 25);
        sViewsWithIds.put(R.id.viewPager, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityHomePage1BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityHomePage1BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given above, in the parent's parameter
        // order: bindings[15] and bindings[16] fill appCompatTextView3 and appCompatTextView4, and
        // the single null fills clBuildSimpleProgramM1, whose id this table lacks.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[8]
            );
        // The root slot is cast to LinearLayoutCompat, so a different root type fails here with
        // ClassCastException; its tag is then cleared before setRootTag records this binding on
        // the root view.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the instance lock, which hasPendingBindings and
        // executeBindings also take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: both the all-ones start value and the 0x1 set
            // by invalidateAll return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is read; true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _localFieldCount is 0, so there is no observed field to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so executing bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
