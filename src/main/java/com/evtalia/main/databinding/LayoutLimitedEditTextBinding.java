/*
 * Binds layout_limited_edit_text, a ConstraintLayout root holding an EditText and an
 * AppCompatTextView. inflate builds the tree and calls bind, which finds edit_text and then
 * text_view. bind throws a NullPointerException naming the first one absent, so a returned binding
 * always has both.
 */
package com.evtalia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.main.R;

public final class LayoutLimitedEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain EditText; nothing in this class limits its input or links it to textView.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatTextView textView;

  private LayoutLimitedEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitedEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, LayoutInflater drops the root's XML layout params; passing a parent
    // keeps them even when the view is not attached.
    View root = inflater.inflate(R.layout.layout_limited_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitedEditTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutLimitedEditTextBinding((ConstraintLayout) rootView, editText, textView);
    }
    // For example, a layout missing only text_view reaches here with id equal to R.id.text_view,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
