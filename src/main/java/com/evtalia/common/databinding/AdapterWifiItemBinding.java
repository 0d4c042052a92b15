/*
 * Binds the adapter_wifi_item layout to typed fields. The inflate overloads create it and pass the
 * RelativeLayout root to bind. bind looks up six children in turn: two image buttons, a
 * PopEditText, a choice image, a LinearLayoutCompat option container and a value-type text view.
 * The binding is built only when all six are found; otherwise a NullPointerException names the
 * first id that is absent.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class AdapterWifiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddItem;

  @NonNull
  public final AppCompatImageView btnDelItem;

  @NonNull
  public final PopEditText etValue;

  @NonNull
  public final AppCompatImageView ivChoice;

  @NonNull
  public final LinearLayoutCompat llOption;

  @NonNull
  public final TextView tvValueType;

  /**
   * Private, so that instances come only from bind after every lookup has produced a non-null
   * view.
   */
  private AdapterWifiItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnAddItem, @NonNull AppCompatImageView btnDelItem,
      @NonNull PopEditText etValue, @NonNull AppCompatImageView ivChoice,
      @NonNull LinearLayoutCompat llOption, @NonNull TextView tvValueType) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnDelItem = btnDelItem;
    this.etValue = etValue;
    this.ivChoice = ivChoice;
    this.llOption = llOption;
    this.tvValueType = tvValueType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, since it would then return the parent and bind would
    // search it instead of the layout root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_wifi_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWifiItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The order below fixes which id is reported. If iv_choice and tv_value_type are both
      // absent, the message names iv_choice. A view of the wrong class under any id throws
      // ClassCastException at its assignment instead.
      id = R.id.btn_add_item;
      AppCompatImageView btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_del_item;
      AppCompatImageView btnDelItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDelItem == null) {
        break missingId;
      }

      id = R.id.et_value;
      PopEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      AppCompatImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayoutCompat llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_value_type;
      TextView tvValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueType == null) {
        break missingId;
      }

      // This line runs only after all six lookups return non-null. The cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new AdapterWifiItemBinding((RelativeLayout) rootView, btnAddItem, btnDelItem, etValue,
          ivChoice, llOption, tvValueType);
    }
    // id was last set just before the failing lookup, so it is the missing view's id.
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
