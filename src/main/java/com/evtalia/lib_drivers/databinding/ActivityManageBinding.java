/*
 * Binds the activity_manage layout to typed references for its seven required child views, under a
 * ConstraintLayout root. Both inflate overloads funnel into bind. Bind looks each id up in turn
 * and either returns a fully filled instance or throws naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.EmptyDataView;
import com.evtalia.drivers.view.SlideRecyclerView;
import com.evtalia.lib_drivers.R;

public final class ActivityManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout li;

  /**
   * Typed as SlideRecyclerView, so the view at recycler_view must be that class or a subclass. The
   * lookup's generic result is assigned without an explicit cast, so a different class would
   * surface as a ClassCastException inside bind.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDelAll;

  @NonNull
  public final TextView tvHistoryMsg;

  @NonNull
  public final TextView tvsc;

  /**
   * Tied to EmptyDataView in the same way. Changing that element's class in the layout requires
   * changing this field, the constructor parameter and the matching lookup together.
   */
  @NonNull
  public final EmptyDataView viewEmptyData;

  private ActivityManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout li,
      @NonNull SlideRecyclerView recyclerView, @NonNull AppCompatTextView tvDelAll,
      @NonNull TextView tvHistoryMsg, @NonNull TextView tvsc,
      @NonNull EmptyDataView viewEmptyData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.li = li;
    this.recyclerView = recyclerView;
    this.tvDelAll = tvDelAll;
    this.tvHistoryMsg = tvHistoryMsg;
    this.tvsc = tvsc;
    this.viewEmptyData = viewEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload called with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the layout root, which bind needs. Attaching
    // inside inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_manage, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups stop at the first miss. Reordering them only changes which id gets reported when
      // several are absent, not whether binding succeeds.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_del_all;
      AppCompatTextView tvDelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAll == null) {
        break missingId;
      }

      id = R.id.tv_history_msg;
      TextView tvHistoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMsg == null) {
        break missingId;
      }

      id = R.id.tvsc;
      TextView tvsc = ViewBindings.findChildViewById(rootView, id);
      if (tvsc == null) {
        break missingId;
      }

      id = R.id.view_empty_data;
      EmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // after all seven lookups have passed.
      return new ActivityManageBinding((ConstraintLayout) rootView, ivBack, li, recyclerView,
          tvDelAll, tvHistoryMsg, tvsc, viewEmptyData);
    }
    // Uses the id left behind by the failing step to build a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
