/*
 * Holds the views of a section with three SIM check boxes, a checked text view and an inner linear
 * container, all under a linear root. Callers inflate or bind, and bind looks each child up once
 * in a fixed order before calling the private constructor. The root is stored both as the value of
 * getRoot and as llAdvancedSettings. Any absent id stops binding with an exception naming that id.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;

public final class IncludeAdvancedSettingsDesignatedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox checkSim1;

  @NonNull
  public final AppCompatCheckBox checkSim2;

  @NonNull
  public final AppCompatCheckBox checkSim3;

  @NonNull
  public final AppCompatCheckedTextView ctvSimCard;

  /**
   * Same object as the root view; bind assigns the cast root here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat llAdvancedSettings;

  @NonNull
  public final LinearLayoutCompat llSimCard;

  private IncludeAdvancedSettingsDesignatedCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox checkSim1, @NonNull AppCompatCheckBox checkSim2,
      @NonNull AppCompatCheckBox checkSim3, @NonNull AppCompatCheckedTextView ctvSimCard,
      @NonNull LinearLayoutCompat llAdvancedSettings, @NonNull LinearLayoutCompat llSimCard) {
    this.rootView = rootView;
    this.checkSim1 = checkSim1;
    this.checkSim2 = checkSim2;
    this.checkSim3 = checkSim3;
    this.ctvSimCard = ctvSimCard;
    this.llAdvancedSettings = llAdvancedSettings;
    this.llSimCard = llSimCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvancedSettingsDesignatedCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params; the caller attaches getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvancedSettingsDesignatedCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be computed; attaching happens separately
    // below, and a true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.include_advanced_settings_designated_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvancedSettingsDesignatedCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run check_sim_1, check_sim_2, check_sim_3, ctv_sim_card, then ll_sim_card; the
      // first absent one decides the error, so with check_sim_2 and ll_sim_card both absent the
      // message names check_sim_2.
      id = R.id.check_sim_1;
      AppCompatCheckBox checkSim1 = ViewBindings.findChildViewById(rootView, id);
      if (checkSim1 == null) {
        break missingId;
      }

      id = R.id.check_sim_2;
      AppCompatCheckBox checkSim2 = ViewBindings.findChildViewById(rootView, id);
      if (checkSim2 == null) {
        break missingId;
      }

      id = R.id.check_sim_3;
      AppCompatCheckBox checkSim3 = ViewBindings.findChildViewById(rootView, id);
      if (checkSim3 == null) {
        break missingId;
      }

      id = R.id.ctv_sim_card;
      AppCompatCheckedTextView ctvSimCard = ViewBindings.findChildViewById(rootView, id);
      if (ctvSimCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, and only after the four
      // lookups above have succeeded.
      LinearLayoutCompat llAdvancedSettings = (LinearLayoutCompat) rootView;

      id = R.id.ll_sim_card;
      LinearLayoutCompat llSimCard = ViewBindings.findChildViewById(rootView, id);
      if (llSimCard == null) {
        break missingId;
      }

      return new IncludeAdvancedSettingsDesignatedCardBinding((LinearLayoutCompat) rootView,
          checkSim1, checkSim2, checkSim3, ctvSimCard, llAdvancedSettings, llSimCard);
    }
    // id still holds the value set just before the failing lookup, so the resource name reported
    // matches the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
