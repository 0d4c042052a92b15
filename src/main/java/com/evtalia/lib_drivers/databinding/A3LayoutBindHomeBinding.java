/*
 * Wraps the a3_layout_bind_home layout, whose root is a LinearLayoutCompat, exposing its
 * checkboxes, input field, lists, spinner and text views as typed fields. inflate builds the view
 * tree and passes its root to bind. bind fetches each child by id and casts it to the type the
 * field expects, in a fixed order. When all are present, bind returns the binding with the root
 * also filling the llParams field. If any child is missing, bind throws an exception with the
 * resource name of the first id it could not find.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.PopEditText;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatCheckBox ctxBluetooth;

    @NonNull
    public final AppCompatCheckBox ctxLocation;

    @NonNull
    public final AppCompatCheckBox ctxWifi;

    @NonNull
    public final PopEditText etValue;

    @NonNull
    public final LinearLayoutCompat llLocation;

    /**
     * llParams is not a separate child but the root view itself, so changes made through it apply
     * to the whole layout.
     */
    @NonNull
    public final LinearLayoutCompat llParams;

    @NonNull
    public final RecyclerView rvBluetoothName;

    @NonNull
    public final RecyclerView rvWifiName;

    @NonNull
    public final AppCompatSpinner spinnerUnit;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvOperator;

    private A3LayoutBindHomeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatCheckBox ctxBluetooth, @NonNull AppCompatCheckBox ctxLocation,
            @NonNull AppCompatCheckBox ctxWifi, @NonNull PopEditText etValue,
            @NonNull LinearLayoutCompat llLocation, @NonNull LinearLayoutCompat llParams,
            @NonNull RecyclerView rvBluetoothName, @NonNull RecyclerView rvWifiName,
            @NonNull AppCompatSpinner spinnerUnit, @NonNull AppCompatTextView tvLocation,
            @NonNull AppCompatTextView tvOperator) {
        this.rootView = rootView;
        this.ctxBluetooth = ctxBluetooth;
        this.ctxLocation = ctxLocation;
        this.ctxWifi = ctxWifi;
        this.etValue = etValue;
        this.llLocation = llLocation;
        this.llParams = llParams;
        this.rvBluetoothName = rvBluetoothName;
        this.rvWifiName = rvWifiName;
        this.spinnerUnit = spinnerUnit;
        this.tvLocation = tvLocation;
        this.tvOperator = tvOperator;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static A3LayoutBindHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static A3LayoutBindHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because attach is false. When attachToParent
        // is true, the root is added afterwards, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.a3_layout_bind_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static A3LayoutBindHomeBinding bind(@NonNull View rootView) {
        int id;
        // The variable id is set before each lookup, so a break leaves it on the first child that
        // was missing, and that is the id reported after the block.
        missingId: {
            id = R.id.ctx_bluetooth;
            // Each result is cast to its field's type, so a layout view of a different class
            // throws ClassCastException rather than the missing-view exception.
            AppCompatCheckBox ctxBluetooth = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (ctxBluetooth == null) {
                break missingId;
            }

            id = R.id.ctx_location;
            AppCompatCheckBox ctxLocation = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (ctxLocation == null) {
                break missingId;
            }

            id = R.id.ctx_wifi;
            AppCompatCheckBox ctxWifi = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (ctxWifi == null) {
                break missingId;
            }

            id = R.id.et_value;
            PopEditText etValue = (PopEditText) ViewBindings.findChildViewById(rootView, id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayoutCompat llLocation = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            // The root is cast and reused instead of being looked up, because findChildViewById
            // looks only through the root's descendants and could not return the root.
            LinearLayoutCompat llParams = (LinearLayoutCompat) rootView;

            id = R.id.rv_bluetooth_name;
            // The two RecyclerViews are only located here, and any adapter or layout manager is
            // left for the caller to set.
            RecyclerView rvBluetoothName = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBluetoothName == null) {
                break missingId;
            }

            id = R.id.rv_wifi_name;
            RecyclerView rvWifiName = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvWifiName == null) {
                break missingId;
            }

            id = R.id.spinner_unit;
            AppCompatSpinner spinnerUnit = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerUnit == null) {
                break missingId;
            }

            id = R.id.tv_location;
            AppCompatTextView tvLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            AppCompatTextView tvOperator = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOperator == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat twice, once as the root and once as llParams,
            // so both fields point to the same view.
            return new A3LayoutBindHomeBinding((LinearLayoutCompat) rootView, ctxBluetooth, ctxLocation,
                    ctxWifi, etValue, llLocation, llParams, rvBluetoothName, rvWifiName, spinnerUnit,
                    tvLocation, tvOperator);
        }
        // The resource name is looked up only on this failure path, turning the saved numeric id
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
