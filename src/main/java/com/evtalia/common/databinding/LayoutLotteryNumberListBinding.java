/*
 * Binds the layout_lottery_number_list layout, whose LinearLayoutCompat root is exposed twice: as
 * the private rootView returned by getRoot and as the public rlRoot field. inflate builds the tree
 * and delegates to bind. bind checks for the RecyclerView and then the title text view, and either
 * returns an instance or throws naming the first missing ID.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class LayoutLotteryNumberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat rlRoot;

  @NonNull
  public final RecyclerView rvLotteryNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutLotteryNumberListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rlRoot, @NonNull RecyclerView rvLotteryNumber,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rvLotteryNumber = rvLotteryNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_lottery_number_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryNumberListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the rl_root view
      LinearLayoutCompat rlRoot = (LinearLayoutCompat) rootView;

      // rlRoot came from a cast rather than a search, so only the two lookups below can reach the
      // missing-ID path.
      id = R.id.rv_lottery_number;
      RecyclerView rvLotteryNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlRoot are the same object, so code may use either field to reach the root
      // container.
      return new LayoutLotteryNumberListBinding((LinearLayoutCompat) rootView, rlRoot,
          rvLotteryNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
