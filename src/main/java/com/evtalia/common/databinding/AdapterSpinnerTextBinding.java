/*
 * Binds the adapter_spinner_text layout to typed fields. The inflate overloads create the layout
 * and pass its root to bind. bind looks up seven child views by id and stops at the first one it
 * cannot find. A finished binding holds a RelativeLayout root and seven final non-null widgets,
 * which callers reach through the public fields, while getRoot returns the root.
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

public final class AdapterSpinnerTextBinding implements ViewBinding {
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
  public final TextView tvOr;

  @NonNull
  public final TextView tvValueType;

  private AdapterSpinnerTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnAddItem, @NonNull AppCompatImageView btnDelItem,
      @NonNull PopEditText etValue, @NonNull AppCompatImageView ivChoice,
      @NonNull LinearLayoutCompat llOption, @NonNull TextView tvOr, @NonNull TextView tvValueType) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnDelItem = btnDelItem;
    this.etValue = etValue;
    this.ivChoice = ivChoice;
    this.llOption = llOption;
    this.tvOr = tvOr;
    this.tvValueType = tvValueType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on it would return the
    // parent instead of the layout's own root, and bind would search the wrong view. The parent is
    // still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.adapter_spinner_text, parent, false);
    // Attaching is done by hand here, so attachToParent true with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinnerTextBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // The lookups run in a fixed order, so if both et_value and tv_or are absent, the error names
    // et_value, the earlier one. Each assignment also casts the found view, so a view of another
    // type under one of these ids throws ClassCastException rather than counting as missing.
    missingId: {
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

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_value_type;
      TextView tvValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueType == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast throws
      // ClassCastException if the given root is not a RelativeLayout.
      return new AdapterSpinnerTextBinding((RelativeLayout) rootView, btnAddItem, btnDelItem,
          etValue, ivChoice, llOption, tvOr, tvValueType);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into a readable name and itself throws Resources.NotFoundException
    // for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
