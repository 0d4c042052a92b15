/*
 * Binds the adapter_chat_history_msgs_item layout, whose LinearLayout root holds an image view and
 * five text views, to typed fields. The root is held twice, privately for getRoot and publicly as
 * frqLi. inflate builds the tree and passes it to bind, and bind can also be called on a tree the
 * caller already holds. bind casts the root, then looks up six child ids in a fixed order. It
 * throws naming the first one it cannot find, so a constructed binding has no null field.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class AdapterChatHistoryMsgsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout frqLi;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TextView rvTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Only bind calls this, passing the root twice, as rootView and frqLi.
   */
  private AdapterChatHistoryMsgsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frqLi, @NonNull AppCompatImageView ivHead, @NonNull TextView rvTime,
      @NonNull TextView tvDelete, @NonNull TextView tvIm, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.frqLi = frqLi;
    this.ivHead = ivHead;
    this.rvTime = rvTime;
    this.tvDelete = tvDelete;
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
  public static AdapterChatHistoryMsgsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatHistoryMsgsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_chat_history_msgs_item, parent, false);
    // A true flag requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatHistoryMsgsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast first, so a root of another type fails with a ClassCastException before
      // any id is checked.
      LinearLayout frqLi = (LinearLayout) rootView;

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // rvTime, tvDelete, tvIm and tvName are camel case while iv_head and tv_num use underscores;
      // the layout's children must carry exactly these R.id names to be found.
      id = R.id.rvTime;
      TextView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // This repeats the cast that already succeeded at the top of the block.
      return new AdapterChatHistoryMsgsItemBinding((LinearLayout) rootView, frqLi, ivHead, rvTime,
          tvDelete, tvIm, tvName, tvNum);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
