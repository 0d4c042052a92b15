package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evtalia.common.view.EmptyDataView;
import com.evtalia.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProgramListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAlarmCar;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swr;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final EmptyDataView viewEmptyData;

  private FragmentProgramListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAlarmCar, @NonNull LinearLayout li1, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swr, @NonNull TextView tvDel, @NonNull TextView tvSc, @NonNull EmptyDataView viewEmptyData) {
    this.rootView = rootView;
    this.cbAlarmCar = cbAlarmCar;
    this.li1 = li1;
    this.recyclerView = recyclerView;
    this.swr = swr;
    this.tvDel = tvDel;
    this.tvSc = tvSc;
    this.viewEmptyData = viewEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_program_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_alarm_car;
      CheckBox cbAlarmCar = ViewBindings.findChildViewById(rootView, id);
      if (cbAlarmCar == null) {
        break missingId;
      }

      id = R.id.li1;
      LinearLayout li1 = ViewBindings.findChildViewById(rootView, id);
      if (li1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swr;
      SmartRefreshLayout swr = ViewBindings.findChildViewById(rootView, id);
      if (swr == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.view_empty_data;
      EmptyDataView viewEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyData == null) {
        break missingId;
      }

      return new FragmentProgramListBinding((ConstraintLayout) rootView, cbAlarmCar, li1, recyclerView, swr, tvDel, tvSc, viewEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
