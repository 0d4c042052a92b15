/*
 * Gives typed access to the views of the adapter_home_wifi layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind resolves the seven required children by id in a fixed order. It then either builds the
 * holder or throws, naming the first id it could not find. Every field is final and set once, so a
 * binding always matches the root it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.PopEditText;

public final class AdapterHomeWifiBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, which keeps its RelativeLayout type for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddItem;

  @NonNull
  public final AppCompatImageView btnDelItem;

  @NonNull
  public final PopEditText etValue;

  @NonNull
  public final LinearLayoutCompat llOption;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final AppCompatTextView tvVar;

  /**
   * Private, so bind is the only way in, and every view it receives has already been checked as
   * non-null.
   */
  private AdapterHomeWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnAddItem, @NonNull AppCompatImageView btnDelItem,
      @NonNull PopEditText etValue, @NonNull LinearLayoutCompat llOption, @NonNull TextView tvOr,
      @NonNull TextView tvTrans, @NonNull AppCompatTextView tvVar) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnDelItem = btnDelItem;
    this.etValue = etValue;
    this.llOption = llOption;
    this.tvOr = tvOr;
    this.tvTrans = tvTrans;
    this.tvVar = tvVar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the return
    // value the layout's own root, because attaching inside inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.adapter_home_wifi, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeWifiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after any break it holds exactly the failed id. For
      // example, if btn_add_item and btn_del_item are found but et_value is not, the exception
      // names et_value.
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

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.tv_var;
      AppCompatTextView tvVar = ViewBindings.findChildViewById(rootView, id);
      if (tvVar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AdapterHomeWifiBinding((RelativeLayout) rootView, btnAddItem, btnDelItem, etValue,
          llOption, tvOr, tvTrans, tvVar);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
