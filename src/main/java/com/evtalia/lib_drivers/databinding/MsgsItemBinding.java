/*
 * Binds the msgs_item layout, whose root is a LinearLayout, to seven typed fields: a check box, an
 * image view, four text views, and the root itself exposed a second time as frqLi. inflate builds
 * the tree and bind resolves the child views one by one, stopping with an exception that names the
 * first ID not found.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class MsgsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  /**
   * Holds the same LinearLayout object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout frqLi;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TextView rvTime;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  private MsgsItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelected,
      @NonNull LinearLayout frqLi, @NonNull AppCompatImageView ivHead, @NonNull TextView rvTime,
      @NonNull TextView tvIm, @NonNull TextView tvName, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.frqLi = frqLi;
    this.ivHead = ivHead;
    this.rvTime = rvTime;
    this.tvIm = tvIm;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so that inflate returns the item root. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.msgs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run cb_selected, iv_head, rvTime, tvIm, tvName, tv_num. With only tvName missing,
    // five IDs are set in turn and id ends at R.id.tvName, which the message reports.
    missingId: {
      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      // No lookup is made here; the root is cast and reused, so a root that is not a LinearLayout
      // throws a ClassCastException before iv_head is searched.
      LinearLayout frqLi = (LinearLayout) rootView;

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvTime;
      TextView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvIm;
      TextView tvIm = ViewBindings.findChildViewById(rootView, id);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new MsgsItemBinding((LinearLayout) rootView, cbSelected, frqLi, ivHead, rvTime, tvIm,
          tvName, tvNum);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
