/*
 * Binds the views of the module_fragment_personalized_config layout to typed final fields so
 * callers can reach them without repeated lookups. Both inflate overloads lead into bind. bind
 * looks up every required child by id under the root and calls the private constructor only when
 * all seven are found; otherwise it throws, naming the first missing id. An instance holds only
 * these view references and keeps no other state.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModuleFragmentPersonalizedConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemScreenTitle;

  @NonNull
  public final AppCompatImageView ivScreenLandscape;

  @NonNull
  public final AppCompatImageView ivScreenPortrait;

  @NonNull
  public final AppCompatImageView ivScreenSensor;

  @NonNull
  public final LinearLayoutCompat llScreenLandscape;

  @NonNull
  public final LinearLayoutCompat llScreenPortrait;

  @NonNull
  public final LinearLayoutCompat llScreenSensor;

  /**
   * Private so that instances come only from bind, after every view has been found; each argument
   * is stored unchanged in the matching final field.
   */
  private ModuleFragmentPersonalizedConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemScreenTitle, @NonNull AppCompatImageView ivScreenLandscape,
      @NonNull AppCompatImageView ivScreenPortrait, @NonNull AppCompatImageView ivScreenSensor,
      @NonNull LinearLayoutCompat llScreenLandscape,
      @NonNull LinearLayoutCompat llScreenPortrait,
      @NonNull LinearLayoutCompat llScreenSensor) {
    this.rootView = rootView;
    this.itemScreenTitle = itemScreenTitle;
    this.ivScreenLandscape = ivScreenLandscape;
    this.ivScreenPortrait = ivScreenPortrait;
    this.ivScreenSensor = ivScreenSensor;
    this.llScreenLandscape = llScreenLandscape;
    this.llScreenPortrait = llScreenPortrait;
    this.llScreenSensor = llScreenSensor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentPersonalizedConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentPersonalizedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and done by hand below, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.module_fragment_personalized_config, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentPersonalizedConfigBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if ivScreenPortrait is absent, id still holds R.id.iv_screen_portrait when the
    // break fires. The sensor image and the three rows are never looked up, and the message ends
    // with that id's resource name.
    missingId: {
      id = R.id.item_screen_title;
      AppCompatTextView itemScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemScreenTitle == null) {
        break missingId;
      }

      id = R.id.iv_screen_landscape;
      AppCompatImageView ivScreenLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenLandscape == null) {
        break missingId;
      }

      id = R.id.iv_screen_portrait;
      AppCompatImageView ivScreenPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenPortrait == null) {
        break missingId;
      }

      id = R.id.iv_screen_sensor;
      AppCompatImageView ivScreenSensor = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenSensor == null) {
        break missingId;
      }

      id = R.id.ll_screen_landscape;
      LinearLayoutCompat llScreenLandscape = ViewBindings.findChildViewById(rootView, id);
      if (llScreenLandscape == null) {
        break missingId;
      }

      id = R.id.ll_screen_portrait;
      LinearLayoutCompat llScreenPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llScreenPortrait == null) {
        break missingId;
      }

      id = R.id.ll_screen_sensor;
      LinearLayoutCompat llScreenSensor = ViewBindings.findChildViewById(rootView, id);
      if (llScreenSensor == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so the root cast happens after the
      // children are checked.
      return new ModuleFragmentPersonalizedConfigBinding((ConstraintLayout) rootView,
          itemScreenTitle, ivScreenLandscape, ivScreenPortrait, ivScreenSensor,
          llScreenLandscape, llScreenPortrait, llScreenSensor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
