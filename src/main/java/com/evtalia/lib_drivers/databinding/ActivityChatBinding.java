/*
 * Binds the activity_chat layout: a LinearLayoutCompat root with a send button, a message field, a
 * RecyclerView, an EmptyDataView and an included header. The header is exposed as a nested
 * ActivityChatHeadLayoutBinding rather than a plain view. inflate builds the tree and bind
 * resolves each child. bind delegates the header to the nested binding's own bind and returns an
 * instance only if every lookup, nested ones included, succeeds.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.EmptyDataView;
import com.evtalia.lib_drivers.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText etMsg;

  /**
   * Holds the nested header binding, so callers reach its views as includeHeadLayout.tvUserName
   * and so on instead of searching under the included view.
   */
  @NonNull
  public final ActivityChatHeadLayoutBinding includeHeadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyDataView viewEmptyData;

  /**
   * Only bind creates instances, after all lookups and the nested header bind have succeeded.
   */
  private ActivityChatBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnSend,
      @NonNull AppCompatEditText etMsg, @NonNull ActivityChatHeadLayoutBinding includeHeadLayout,
      @NonNull RecyclerView recyclerView, @NonNull EmptyDataView viewEmptyData) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMsg = etMsg;
    this.includeHeadLayout = includeHeadLayout;
    this.recyclerView = recyclerView;
    this.viewEmptyData = viewEmptyData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts, and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Attaching on request needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in "id".
    int id;
    missingId: {
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_msg;
      AppCompatEditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.include_head_layout;
      // Fetched as a plain View because the header's typed binding is built from it on the next
      // line.
      View includeHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadLayout == null) {
        break missingId;
      }
      // Runs the header's own required-view checks now. A view missing inside the header throws
      // from that bind with the header's id, before recycler_view and view_empty_data are looked
      // up. The included view must also be a LinearLayoutCompat, which the nested bind casts it
      // to.
      ActivityChatHeadLayoutBinding binding_includeHeadLayout = ActivityChatHeadLayoutBinding.bind(includeHeadLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_empty_data;
      EmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivityChatBinding((LinearLayoutCompat) rootView, btnSend, etMsg,
          binding_includeHeadLayout, recyclerView, viewEmptyData);
    }
    // Reports only ids checked in this method; failures inside the header come from the nested
    // bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
