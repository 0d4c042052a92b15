/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayoutCompat.
 * The layout has thirteen check boxes, two grids, two linear layouts and four included sections,
 * and each included section is wrapped in its own IncludeAdvancedSettingsBinding. inflate inflates
 * the layout and passes the root to bind; callers that already have the root can call bind
 * directly. bind runs twenty-one id lookups in a fixed order and builds the holder only if every
 * one succeeds. The root itself also fills the llParams field, so that field needs no lookup.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.lib_drivers.R;

public final class A3LayoutBindEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbAlarmCar;

  @NonNull
  public final CheckBox cbAnimalCat;

  @NonNull
  public final CheckBox cbAnimalDog;

  @NonNull
  public final CheckBox cbLiveAlarm;

  @NonNull
  public final CheckBox cbLiveBell;

  @NonNull
  public final CheckBox cbLiveKnock;

  @NonNull
  public final CheckBox cbLiveWater;

  @NonNull
  public final CheckBox cbLiveWhistle;

  @NonNull
  public final CheckBox cbPeopleBabyCry;

  @NonNull
  public final CheckBox cbPeopleLaughter;

  @NonNull
  public final CheckBox cbPeopleScreaming;

  @NonNull
  public final CheckBox cbPeopleSneeze;

  @NonNull
  public final CheckBox cbPeopleSnoring;

  @NonNull
  public final GridLayout glLive;

  @NonNull
  public final GridLayout glPeople;

  /**
   * Each of these four fields wraps a separate included view, looked up by its own include id,
   * even though all four share the IncludeAdvancedSettingsBinding type.
   */
  @NonNull
  public final IncludeAdvancedSettingsBinding includeAlarmSettings;

  @NonNull
  public final IncludeAdvancedSettingsBinding includeAnimalSettings;

  @NonNull
  public final IncludeAdvancedSettingsBinding includeLiveSettings;

  @NonNull
  public final IncludeAdvancedSettingsBinding includePeopleSettings;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llAnimal;

  /**
   * Not looked up by id: bind assigns it the cast root view, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayoutCompat llParams;

  private A3LayoutBindEventBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbAlarmCar, @NonNull CheckBox cbAnimalCat, @NonNull CheckBox cbAnimalDog,
      @NonNull CheckBox cbLiveAlarm, @NonNull CheckBox cbLiveBell, @NonNull CheckBox cbLiveKnock,
      @NonNull CheckBox cbLiveWater, @NonNull CheckBox cbLiveWhistle,
      @NonNull CheckBox cbPeopleBabyCry, @NonNull CheckBox cbPeopleLaughter,
      @NonNull CheckBox cbPeopleScreaming, @NonNull CheckBox cbPeopleSneeze,
      @NonNull CheckBox cbPeopleSnoring, @NonNull GridLayout glLive, @NonNull GridLayout glPeople,
      @NonNull IncludeAdvancedSettingsBinding includeAlarmSettings,
      @NonNull IncludeAdvancedSettingsBinding includeAnimalSettings,
      @NonNull IncludeAdvancedSettingsBinding includeLiveSettings,
      @NonNull IncludeAdvancedSettingsBinding includePeopleSettings, @NonNull LinearLayout llAlarm,
      @NonNull LinearLayout llAnimal, @NonNull LinearLayoutCompat llParams) {
    this.rootView = rootView;
    this.cbAlarmCar = cbAlarmCar;
    this.cbAnimalCat = cbAnimalCat;
    this.cbAnimalDog = cbAnimalDog;
    this.cbLiveAlarm = cbLiveAlarm;
    this.cbLiveBell = cbLiveBell;
    this.cbLiveKnock = cbLiveKnock;
    this.cbLiveWater = cbLiveWater;
    this.cbLiveWhistle = cbLiveWhistle;
    this.cbPeopleBabyCry = cbPeopleBabyCry;
    this.cbPeopleLaughter = cbPeopleLaughter;
    this.cbPeopleScreaming = cbPeopleScreaming;
    this.cbPeopleSneeze = cbPeopleSneeze;
    this.cbPeopleSnoring = cbPeopleSnoring;
    this.glLive = glLive;
    this.glPeople = glPeople;
    this.includeAlarmSettings = includeAlarmSettings;
    this.includeAnimalSettings = includeAnimalSettings;
    this.includeLiveSettings = includeLiveSettings;
    this.includePeopleSettings = includePeopleSettings;
    this.llAlarm = llAlarm;
    this.llAnimal = llAnimal;
    this.llParams = llParams;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root receives no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which bind needs; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.a3_layout_bind_event, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindEventBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id naming the first view not
    // found in the order below. For example, if cb_live_bell and gl_people are both absent, id
    // still holds cb_live_bell when the block exits, and the message names only that view.
    missingId: {
      id = R.id.cb_alarm_car;
      CheckBox cbAlarmCar = ViewBindings.findChildViewById(rootView, id);
      if (cbAlarmCar == null) {
        break missingId;
      }

      id = R.id.cb_animal_cat;
      CheckBox cbAnimalCat = ViewBindings.findChildViewById(rootView, id);
      if (cbAnimalCat == null) {
        break missingId;
      }

      id = R.id.cb_animal_dog;
      CheckBox cbAnimalDog = ViewBindings.findChildViewById(rootView, id);
      if (cbAnimalDog == null) {
        break missingId;
      }

      id = R.id.cb_live_alarm;
      CheckBox cbLiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (cbLiveAlarm == null) {
        break missingId;
      }

      id = R.id.cb_live_bell;
      CheckBox cbLiveBell = ViewBindings.findChildViewById(rootView, id);
      if (cbLiveBell == null) {
        break missingId;
      }

      id = R.id.cb_live_knock;
      CheckBox cbLiveKnock = ViewBindings.findChildViewById(rootView, id);
      if (cbLiveKnock == null) {
        break missingId;
      }

      id = R.id.cb_live_water;
      CheckBox cbLiveWater = ViewBindings.findChildViewById(rootView, id);
      if (cbLiveWater == null) {
        break missingId;
      }

      id = R.id.cb_live_whistle;
      CheckBox cbLiveWhistle = ViewBindings.findChildViewById(rootView, id);
      if (cbLiveWhistle == null) {
        break missingId;
      }

      id = R.id.cb_people_baby_cry;
      CheckBox cbPeopleBabyCry = ViewBindings.findChildViewById(rootView, id);
      if (cbPeopleBabyCry == null) {
        break missingId;
      }

      id = R.id.cb_people_laughter;
      CheckBox cbPeopleLaughter = ViewBindings.findChildViewById(rootView, id);
      if (cbPeopleLaughter == null) {
        break missingId;
      }

      id = R.id.cb_people_screaming;
      CheckBox cbPeopleScreaming = ViewBindings.findChildViewById(rootView, id);
      if (cbPeopleScreaming == null) {
        break missingId;
      }

      id = R.id.cb_people_sneeze;
      CheckBox cbPeopleSneeze = ViewBindings.findChildViewById(rootView, id);
      if (cbPeopleSneeze == null) {
        break missingId;
      }

      id = R.id.cb_people_snoring;
      CheckBox cbPeopleSnoring = ViewBindings.findChildViewById(rootView, id);
      if (cbPeopleSnoring == null) {
        break missingId;
      }

      id = R.id.gl_live;
      GridLayout glLive = ViewBindings.findChildViewById(rootView, id);
      if (glLive == null) {
        break missingId;
      }

      id = R.id.gl_people;
      GridLayout glPeople = ViewBindings.findChildViewById(rootView, id);
      if (glPeople == null) {
        break missingId;
      }

      id = R.id.include_alarm_settings;
      // An included layout is first found as a plain View under its include id and only then
      // wrapped, because the include's own root can be any view type.
      View includeAlarmSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAlarmSettings == null) {
        break missingId;
      }
      // The nested bind runs right away on the found view, before the next lookup, so its result
      // is ready for the constructor call below.
      IncludeAdvancedSettingsBinding binding_includeAlarmSettings = IncludeAdvancedSettingsBinding.bind(includeAlarmSettings);

      id = R.id.include_animal_settings;
      View includeAnimalSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeAnimalSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsBinding binding_includeAnimalSettings = IncludeAdvancedSettingsBinding.bind(includeAnimalSettings);

      id = R.id.include_live_settings;
      View includeLiveSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeLiveSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsBinding binding_includeLiveSettings = IncludeAdvancedSettingsBinding.bind(includeLiveSettings);

      id = R.id.include_people_settings;
      View includePeopleSettings = ViewBindings.findChildViewById(rootView, id);
      if (includePeopleSettings == null) {
        break missingId;
      }
      IncludeAdvancedSettingsBinding binding_includePeopleSettings = IncludeAdvancedSettingsBinding.bind(includePeopleSettings);

      id = R.id.ll_alarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.ll_animal;
      LinearLayout llAnimal = ViewBindings.findChildViewById(rootView, id);
      if (llAnimal == null) {
        break missingId;
      }

      // No id lookup is needed because this field is the root itself, so id keeps the value
      // ll_animal from the previous step.
      LinearLayoutCompat llParams = (LinearLayoutCompat) rootView;

      // The root is cast only after every lookup has succeeded; a root that is not a
      // LinearLayoutCompat fails here with a ClassCastException rather than a missing-id error.
      return new A3LayoutBindEventBinding((LinearLayoutCompat) rootView, cbAlarmCar, cbAnimalCat,
          cbAnimalDog, cbLiveAlarm, cbLiveBell, cbLiveKnock, cbLiveWater, cbLiveWhistle,
          cbPeopleBabyCry, cbPeopleLaughter, cbPeopleScreaming, cbPeopleSneeze, cbPeopleSnoring,
          glLive, glPeople, binding_includeAlarmSettings, binding_includeAnimalSettings,
          binding_includeLiveSettings, binding_includePeopleSettings, llAlarm, llAnimal, llParams);
    }
    // Reached only through a break. getResourceName converts the int id into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
