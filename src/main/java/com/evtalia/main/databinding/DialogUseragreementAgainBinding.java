/*
 * Binds the dialog_useragreement_again layout: a FrameLayout root with text views cancel, confirm,
 * dsc and title and a plain View named line, each held in a public final field. Either inflate
 * overload inflates the resource and calls bind. bind resolves ids in the order cancel, confirm,
 * dsc, line, title and stops at the first missing one with a NullPointerException.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class DialogUseragreementAgainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dsc;

  /**
   * Typed as bare View, so no widget cast beyond View applies when it is looked up.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private DialogUseragreementAgainBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView dsc, @NonNull View line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dsc = dsc;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseragreementAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; if bind then throws, the root has already been
   * added to that parent.
   */
  @NonNull
  public static DialogUseragreementAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_useragreement_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseragreementAgainBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one aborts the binding.
    int id;
    missingId: {
      // id is updated before every lookup so the error path below can report which lookup failed.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dsc;
      TextView dsc = ViewBindings.findChildViewById(rootView, id);
      if (dsc == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new DialogUseragreementAgainBinding((FrameLayout) rootView, cancel, confirm, dsc, line,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with cancel and confirm present but dsc absent, the message names id/dsc, and line
    // and title are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
