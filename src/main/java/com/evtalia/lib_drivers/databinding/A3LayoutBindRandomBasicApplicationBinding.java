/*
 * Gives typed access to the views of a scrollable settings page under a NestedScrollableHost root:
 * check boxes, three radio buttons, six PopEditText fields, several LinearLayoutCompat sections, a
 * RecyclerView, an outled Spinner, text views and two included sections. inflate passes the
 * inflated root to bind. bind finds each child by ID in a fixed order. Each included section is
 * wrapped in its own IncludeAdvancedSettingsLayoutBinding rather than stored as a plain view. The
 * private constructor runs only after all thirty lookups succeed. On the first missing ID, bind
 * throws a NullPointerException that names it.
 */
package com.evtalia.lib_drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.databinding.IncludeAdvancedSettingsLayoutBinding;
import com.evtalia.common.view.NestedScrollableHost;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.outled.Spinner;
import com.evtalia.lib_drivers.R;

public final class A3LayoutBindRandomBasicApplicationBinding implements ViewBinding {
  /**
   * Typed as NestedScrollableHost because bind casts the root to it; exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final AppCompatCheckBox cbCharacter;

  @NonNull
  public final AppCompatCheckBox cbCharacterLowercase;

  @NonNull
  public final AppCompatCheckBox cbCharacterTypeNumber;

  @NonNull
  public final AppCompatCheckBox cbCharacterUppercase;

  /**
   * Despite the cb prefix, this field and cbDisplayRunPage and cbRunsAuto are
   * AppCompatRadioButton, not check boxes; the types come from the lookups in bind.
   */
  @NonNull
  public final AppCompatRadioButton cbDisplayResultPage;

  @NonNull
  public final AppCompatRadioButton cbDisplayRunPage;

  @NonNull
  public final AppCompatCheckBox cbNumber;

  @NonNull
  public final AppCompatCheckBox cbOptions;

  @NonNull
  public final AppCompatRadioButton cbRunsAuto;

  @NonNull
  public final ConstraintLayout clCharacter;

  /**
   * Six PopEditText fields follow in a row. Keep their order in step with the constructor and with
   * the call in bind, since mixing them up still type-checks.
   */
  @NonNull
  public final PopEditText etCharacterSize;

  @NonNull
  public final PopEditText etNumberLeftBound;

  @NonNull
  public final PopEditText etNumberRightBound;

  @NonNull
  public final PopEditText etNumberTriggerEqual;

  @NonNull
  public final PopEditText etNumberTriggerLeftBound;

  @NonNull
  public final PopEditText etNumberTriggerRightBound;

  @NonNull
  public final LinearLayoutCompat llAdvancedLayout;

  @NonNull
  public final LinearLayoutCompat llBasicLayout;

  @NonNull
  public final LinearLayoutCompat llCharacter;

  @NonNull
  public final LinearLayoutCompat llNumber;

  @NonNull
  public final LinearLayoutCompat llNumberTrigger;

  @NonNull
  public final LinearLayoutCompat llOptionTrigger;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Both included sections use the same binding class, IncludeAdvancedSettingsLayoutBinding. Each
   * one wraps a different included view, found under random_app_advanced_settings or
   * random_app_basic_settings.
   */
  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding randomAppAdvancedSettings;

  @NonNull
  public final IncludeAdvancedSettingsLayoutBinding randomAppBasicSettings;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * The outled Spinner type is imported, so this is not android.widget.Spinner.
   */
  @NonNull
  public final Spinner spinnerTriggerOption;

  @NonNull
  public final AppCompatTextView tvCharacterSizeLeft;

  @NonNull
  public final AppCompatTextView tvCharacterTypeLeft;

  @NonNull
  public final AppCompatTextView tvNumberLeft;

  /**
   * Takes thirty-one positional arguments, many of one type. The order here must match the single
   * call in bind, or views are silently assigned to the wrong fields.
   */
  private A3LayoutBindRandomBasicApplicationBinding(@NonNull NestedScrollableHost rootView,
      @NonNull AppCompatCheckBox cbCharacter, @NonNull AppCompatCheckBox cbCharacterLowercase,
      @NonNull AppCompatCheckBox cbCharacterTypeNumber,
      @NonNull AppCompatCheckBox cbCharacterUppercase,
      @NonNull AppCompatRadioButton cbDisplayResultPage,
      @NonNull AppCompatRadioButton cbDisplayRunPage, @NonNull AppCompatCheckBox cbNumber,
      @NonNull AppCompatCheckBox cbOptions, @NonNull AppCompatRadioButton cbRunsAuto,
      @NonNull ConstraintLayout clCharacter, @NonNull PopEditText etCharacterSize,
      @NonNull PopEditText etNumberLeftBound, @NonNull PopEditText etNumberRightBound,
      @NonNull PopEditText etNumberTriggerEqual, @NonNull PopEditText etNumberTriggerLeftBound,
      @NonNull PopEditText etNumberTriggerRightBound, @NonNull LinearLayoutCompat llAdvancedLayout,
      @NonNull LinearLayoutCompat llBasicLayout, @NonNull LinearLayoutCompat llCharacter,
      @NonNull LinearLayoutCompat llNumber, @NonNull LinearLayoutCompat llNumberTrigger,
      @NonNull LinearLayoutCompat llOptionTrigger, @NonNull RadioGroup radioGroup,
      @NonNull IncludeAdvancedSettingsLayoutBinding randomAppAdvancedSettings,
      @NonNull IncludeAdvancedSettingsLayoutBinding randomAppBasicSettings,
      @NonNull RecyclerView rvOptions, @NonNull Spinner spinnerTriggerOption,
      @NonNull AppCompatTextView tvCharacterSizeLeft,
      @NonNull AppCompatTextView tvCharacterTypeLeft, @NonNull AppCompatTextView tvNumberLeft) {
    this.rootView = rootView;
    this.cbCharacter = cbCharacter;
    this.cbCharacterLowercase = cbCharacterLowercase;
    this.cbCharacterTypeNumber = cbCharacterTypeNumber;
    this.cbCharacterUppercase = cbCharacterUppercase;
    this.cbDisplayResultPage = cbDisplayResultPage;
    this.cbDisplayRunPage = cbDisplayRunPage;
    this.cbNumber = cbNumber;
    this.cbOptions = cbOptions;
    this.cbRunsAuto = cbRunsAuto;
    this.clCharacter = clCharacter;
    this.etCharacterSize = etCharacterSize;
    this.etNumberLeftBound = etNumberLeftBound;
    this.etNumberRightBound = etNumberRightBound;
    this.etNumberTriggerEqual = etNumberTriggerEqual;
    this.etNumberTriggerLeftBound = etNumberTriggerLeftBound;
    this.etNumberTriggerRightBound = etNumberTriggerRightBound;
    this.llAdvancedLayout = llAdvancedLayout;
    this.llBasicLayout = llBasicLayout;
    this.llCharacter = llCharacter;
    this.llNumber = llNumber;
    this.llNumberTrigger = llNumberTrigger;
    this.llOptionTrigger = llOptionTrigger;
    this.radioGroup = radioGroup;
    this.randomAppAdvancedSettings = randomAppAdvancedSettings;
    this.randomAppBasicSettings = randomAppBasicSettings;
    this.rvOptions = rvOptions;
    this.spinnerTriggerOption = spinnerTriggerOption;
    this.tvCharacterSizeLeft = tvCharacterSizeLeft;
    this.tvCharacterTypeLeft = tvCharacterTypeLeft;
    this.tvNumberLeft = tvNumberLeft;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static A3LayoutBindRandomBasicApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3LayoutBindRandomBasicApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root, not the parent; the parent, if
    // non-null, still shapes the layout params.
    View root = inflater.inflate(R.layout.a3_layout_bind_random_basic_application, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3LayoutBindRandomBasicApplicationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Finishing the block returns the binding; a break skips to the error path below with id still
    // holding the failed lookup.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. For
      // example, with cb_character and tv_number_left both absent, the error names cb_character.
      id = R.id.cb_character;
      AppCompatCheckBox cbCharacter = ViewBindings.findChildViewById(rootView, id);
      if (cbCharacter == null) {
        break missingId;
      }

      id = R.id.cb_character_lowercase;
      AppCompatCheckBox cbCharacterLowercase = ViewBindings.findChildViewById(rootView, id);
      if (cbCharacterLowercase == null) {
        break missingId;
      }

      id = R.id.cb_character_type_number;
      AppCompatCheckBox cbCharacterTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbCharacterTypeNumber == null) {
        break missingId;
      }

      id = R.id.cb_character_uppercase;
      AppCompatCheckBox cbCharacterUppercase = ViewBindings.findChildViewById(rootView, id);
      if (cbCharacterUppercase == null) {
        break missingId;
      }

      id = R.id.cb_display_result_page;
      AppCompatRadioButton cbDisplayResultPage = ViewBindings.findChildViewById(rootView, id);
      if (cbDisplayResultPage == null) {
        break missingId;
      }

      id = R.id.cb_display_run_page;
      AppCompatRadioButton cbDisplayRunPage = ViewBindings.findChildViewById(rootView, id);
      if (cbDisplayRunPage == null) {
        break missingId;
      }

      id = R.id.cb_number;
      AppCompatCheckBox cbNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbNumber == null) {
        break missingId;
      }

      id = R.id.cb_options;
      AppCompatCheckBox cbOptions = ViewBindings.findChildViewById(rootView, id);
      if (cbOptions == null) {
        break missingId;
      }

      id = R.id.cb_runs_auto;
      AppCompatRadioButton cbRunsAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbRunsAuto == null) {
        break missingId;
      }

      id = R.id.cl_character;
      ConstraintLayout clCharacter = ViewBindings.findChildViewById(rootView, id);
      if (clCharacter == null) {
        break missingId;
      }

      id = R.id.et_character_size;
      PopEditText etCharacterSize = ViewBindings.findChildViewById(rootView, id);
      if (etCharacterSize == null) {
        break missingId;
      }

      id = R.id.et_number_left_bound;
      PopEditText etNumberLeftBound = ViewBindings.findChildViewById(rootView, id);
      if (etNumberLeftBound == null) {
        break missingId;
      }

      id = R.id.et_number_right_bound;
      PopEditText etNumberRightBound = ViewBindings.findChildViewById(rootView, id);
      if (etNumberRightBound == null) {
        break missingId;
      }

      id = R.id.et_number_trigger_equal;
      PopEditText etNumberTriggerEqual = ViewBindings.findChildViewById(rootView, id);
      if (etNumberTriggerEqual == null) {
        break missingId;
      }

      id = R.id.et_number_trigger_left_bound;
      PopEditText etNumberTriggerLeftBound = ViewBindings.findChildViewById(rootView, id);
      if (etNumberTriggerLeftBound == null) {
        break missingId;
      }

      id = R.id.et_number_trigger_right_bound;
      PopEditText etNumberTriggerRightBound = ViewBindings.findChildViewById(rootView, id);
      if (etNumberTriggerRightBound == null) {
        break missingId;
      }

      id = R.id.ll_advanced_layout;
      LinearLayoutCompat llAdvancedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAdvancedLayout == null) {
        break missingId;
      }

      id = R.id.ll_basic_layout;
      LinearLayoutCompat llBasicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBasicLayout == null) {
        break missingId;
      }

      id = R.id.ll_character;
      LinearLayoutCompat llCharacter = ViewBindings.findChildViewById(rootView, id);
      if (llCharacter == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayoutCompat llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_number_trigger;
      LinearLayoutCompat llNumberTrigger = ViewBindings.findChildViewById(rootView, id);
      if (llNumberTrigger == null) {
        break missingId;
      }

      id = R.id.ll_option_trigger;
      LinearLayoutCompat llOptionTrigger = ViewBindings.findChildViewById(rootView, id);
      if (llOptionTrigger == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.random_app_advanced_settings;
      // Kept as a plain View because it is wrapped by the included layout's own binding on the
      // next line, not stored directly.
      View randomAppAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (randomAppAdvancedSettings == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out at once and does not pass through the
      // missingId path, so id is not used for its message.
      IncludeAdvancedSettingsLayoutBinding binding_randomAppAdvancedSettings = IncludeAdvancedSettingsLayoutBinding.bind(randomAppAdvancedSettings);

      id = R.id.random_app_basic_settings;
      View randomAppBasicSettings = ViewBindings.findChildViewById(rootView, id);
      if (randomAppBasicSettings == null) {
        break missingId;
      }
      // Bound with the same class as the advanced section, so both includes must contain whatever
      // views that binding looks up.
      IncludeAdvancedSettingsLayoutBinding binding_randomAppBasicSettings = IncludeAdvancedSettingsLayoutBinding.bind(randomAppBasicSettings);

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.spinner_trigger_option;
      // This is the Spinner from com.evtalia.drivers.outled, not android.widget.Spinner. The view in
      // the XML must be that class for the assignment to succeed.
      Spinner spinnerTriggerOption = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTriggerOption == null) {
        break missingId;
      }

      id = R.id.tv_character_size_left;
      AppCompatTextView tvCharacterSizeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterSizeLeft == null) {
        break missingId;
      }

      id = R.id.tv_character_type_left;
      AppCompatTextView tvCharacterTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterTypeLeft == null) {
        break missingId;
      }

      id = R.id.tv_number_left;
      AppCompatTextView tvNumberLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLeft == null) {
        break missingId;
      }

      // The root must really be a NestedScrollableHost; otherwise the cast throws
      // ClassCastException after every child was found.
      return new A3LayoutBindRandomBasicApplicationBinding((NestedScrollableHost) rootView,
          cbCharacter, cbCharacterLowercase, cbCharacterTypeNumber, cbCharacterUppercase,
          cbDisplayResultPage, cbDisplayRunPage, cbNumber, cbOptions, cbRunsAuto, clCharacter,
          etCharacterSize, etNumberLeftBound, etNumberRightBound, etNumberTriggerEqual,
          etNumberTriggerLeftBound, etNumberTriggerRightBound, llAdvancedLayout, llBasicLayout,
          llCharacter, llNumber, llNumberTrigger, llOptionTrigger, radioGroup,
          binding_randomAppAdvancedSettings, binding_randomAppBasicSettings, rvOptions,
          spinnerTriggerOption, tvCharacterSizeLeft, tvCharacterTypeLeft, tvNumberLeft);
    }
    // getResourceName yields the package:id/name form, for example "<package>:id/rv_options" when
    // the RecyclerView lookup fails. The local String reuses the label's name, which Java allows
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
