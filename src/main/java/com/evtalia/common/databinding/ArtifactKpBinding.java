/*
 * Binds the artifact_kp layout, a LinearLayout root holding two AppCompatRadioButtons, an A3Box
 * and a RadioGroup. inflate creates the layout and passes its root to bind. bind finds the four
 * children by id in a fixed order. A binding is returned only when all four exist; otherwise a
 * NullPointerException names the first absent id.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;

public final class ArtifactKpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton Artifactrb1;

  @NonNull
  public final AppCompatRadioButton Artifactrb2;

  @NonNull
  public final A3Box a3BoxArtifact;

  @NonNull
  public final RadioGroup radioGroupPlaySound;

  /**
   * Private, so that bind is the only way to build one and every field is non-null.
   */
  private ArtifactKpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatRadioButton Artifactrb1,
      @NonNull AppCompatRadioButton Artifactrb2, @NonNull A3Box a3BoxArtifact,
      @NonNull RadioGroup radioGroupPlaySound) {
    this.rootView = rootView;
    this.Artifactrb1 = Artifactrb1;
    this.Artifactrb2 = Artifactrb2;
    this.a3BoxArtifact = a3BoxArtifact;
    this.radioGroupPlaySound = radioGroupPlaySound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtifactKpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtifactKpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, so the returned view is the layout root that bind
    // expects. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.artifact_kp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtifactKpBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The order here decides the reported id. If Artifactrb2 and radio_group_play_sound are both
      // missing, the message names Artifactrb2. Each assignment casts the found view, so a
      // differently typed view under an id throws ClassCastException.
      id = R.id.Artifactrb1;
      AppCompatRadioButton Artifactrb1 = ViewBindings.findChildViewById(rootView, id);
      if (Artifactrb1 == null) {
        break missingId;
      }

      id = R.id.Artifactrb2;
      AppCompatRadioButton Artifactrb2 = ViewBindings.findChildViewById(rootView, id);
      if (Artifactrb2 == null) {
        break missingId;
      }

      id = R.id.a3BoxArtifact;
      A3Box a3BoxArtifact = ViewBindings.findChildViewById(rootView, id);
      if (a3BoxArtifact == null) {
        break missingId;
      }

      id = R.id.radio_group_play_sound;
      RadioGroup radioGroupPlaySound = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPlaySound == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ArtifactKpBinding((LinearLayout) rootView, Artifactrb1, Artifactrb2, a3BoxArtifact,
          radioGroupPlaySound);
    }
    // id still holds the id whose lookup returned null, and it is converted to a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
