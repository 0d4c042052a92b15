/*
 * Binds the layout_treasure_house_item layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up five required children by id under a LinearLayout root
 * and returns a holder whose fields never change after that. If a child is missing, bind stops
 * there and throws an exception that names the missing id.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class LayoutTreasureHouseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InfoTv;

  @NonNull
  public final TextView Tv;

  @NonNull
  public final AppCompatButton btnContinueEditing;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  private LayoutTreasureHouseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InfoTv, @NonNull TextView Tv,
      @NonNull AppCompatButton btnContinueEditing, @NonNull ImageView iv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.InfoTv = InfoTv;
    this.Tv = Tv;
    this.btnContinueEditing = btnContinueEditing;
    this.iv = iv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreasureHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreasureHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so the inflater can build layout params from
    // it while attaching stays under this method's control. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_treasure_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTreasureHouseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if InfoTv and Tv are found but btn_continue_editing is not, the message names
      // btn_continue_editing.
      id = R.id.InfoTv;
      TextView InfoTv = ViewBindings.findChildViewById(rootView, id);
      if (InfoTv == null) {
        break missingId;
      }

      id = R.id.Tv;
      TextView Tv = ViewBindings.findChildViewById(rootView, id);
      if (Tv == null) {
        break missingId;
      }

      id = R.id.btn_continue_editing;
      AppCompatButton btnContinueEditing = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueEditing == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new LayoutTreasureHouseItemBinding((LinearLayout) rootView, InfoTv, Tv,
          btnContinueEditing, iv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
