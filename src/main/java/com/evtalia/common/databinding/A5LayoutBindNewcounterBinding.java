/*
 * Binds the a5_layout_bind_newcounter layout: a NestedScrollView root with nine direct view
 * references and one included layout wrapped in ArtifactKpBinding. inflate produces the root, and
 * bind walks the ids in a fixed order, binding the include as soon as its view is found. The
 * instance is built only after every lookup succeeds. The resulting fields are final and non-null,
 * and a failed lookup ends in an exception naming its id, never a partly filled binding.
 */
package com.evtalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.R;
import com.evtalia.common.view.A3Box;
import com.evtalia.common.view.PopEditText;

public final class A5LayoutBindNewcounterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final A3Box a3Box;

  @NonNull
  public final A3Box a3Box1;

  /**
   * A nested binding for the include, not a view; its root is the view found under R.id.artifact.
   */
  @NonNull
  public final ArtifactKpBinding artifact;

  /**
   * artifact and artifactli are separate ids, and each is looked up on its own.
   */
  @NonNull
  public final LinearLayout artifactli;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final LinearLayout li2;

  @NonNull
  public final PopEditText pop1;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  private A5LayoutBindNewcounterBinding(@NonNull NestedScrollView rootView,
      @NonNull A3Box a3Box, @NonNull A3Box a3Box1, @NonNull ArtifactKpBinding artifact,
      @NonNull LinearLayout artifactli, @NonNull LinearLayout li, @NonNull LinearLayout li2,
      @NonNull PopEditText pop1, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.a3Box = a3Box;
    this.a3Box1 = a3Box1;
    this.artifact = artifact;
    this.artifactli = artifactli;
    this.li = li;
    this.li2 = li2;
    this.pop1 = pop1;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static A5LayoutBindNewcounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5LayoutBindNewcounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here returns the layout root for the cast in bind; the parent, if given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.a5_layout_bind_newcounter, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5LayoutBindNewcounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a3Box;
      A3Box a3Box = ViewBindings.findChildViewById(rootView, id);
      if (a3Box == null) {
        break missingId;
      }

      id = R.id.a3Box1;
      A3Box a3Box1 = ViewBindings.findChildViewById(rootView, id);
      if (a3Box1 == null) {
        break missingId;
      }

      id = R.id.artifact;
      // Fetched as a plain View and passed to ArtifactKpBinding.bind on the next line; anything
      // that goes wrong in that nested bind happens before artifactli is looked up.
      View artifact = ViewBindings.findChildViewById(rootView, id);
      if (artifact == null) {
        break missingId;
      }
      ArtifactKpBinding binding_artifact = ArtifactKpBinding.bind(artifact);

      id = R.id.artifactli;
      LinearLayout artifactli = ViewBindings.findChildViewById(rootView, id);
      if (artifactli == null) {
        break missingId;
      }

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.li2;
      LinearLayout li2 = ViewBindings.findChildViewById(rootView, id);
      if (li2 == null) {
        break missingId;
      }

      id = R.id.pop1;
      PopEditText pop1 = ViewBindings.findChildViewById(rootView, id);
      if (pop1 == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup above either found its view or left
      // the block.
      return new A5LayoutBindNewcounterBinding((NestedScrollView) rootView, a3Box, a3Box1, binding_artifact,
          artifactli, li, li2, pop1, rb1, rb2, rg);
    }
    // For example, if li were missing, a3Box, a3Box1, artifact and artifactli would already be
    // found and bound, and id would hold R.id.li, so the message would end with the full resource
    // name of li.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
