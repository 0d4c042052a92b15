/*
 * Binds the feedback screen's views under a FrameLayout root: a consent checkbox, a phone input,
 * an optional head-shade image, a container and a submit text. It also wraps four includes in
 * nested bindings: an edit box, three feedback options and the common header. inflate builds the
 * layout and passes it to bind. bind walks the IDs in order, turns each include into its own
 * binding, and throws a NullPointerException naming the first required ID not found. ivHeadShade
 * alone is looked up without a check, so its absence never stops the bind.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModuleFragmentFeedbackNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkAllow;

  @NonNull
  public final AppCompatEditText etPhone;

  /**
   * Nullable, unlike every other member: bind stores whatever the lookup returned, including null,
   * so callers must check it before use.
   */
  @Nullable
  public final ImageView ivHeadShade;

  @NonNull
  public final LayoutFragmentFeedbackEditboxBinding layoutEditBox;

  /**
   * Three fields share LayoutFragmentFeedbackOptionBinding; each wraps a different include root,
   * so the option layout appears three times with separate view instances.
   */
  @NonNull
  public final LayoutFragmentFeedbackOptionBinding layoutFeedbackFeature;

  @NonNull
  public final LayoutFragmentFeedbackOptionBinding layoutFeedbackOther;

  @NonNull
  public final LayoutFragmentFeedbackOptionBinding layoutFeedbackProduct;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final IncludeCommonHeaderBinding rlHeader;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private ModuleFragmentFeedbackNewBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkAllow, @NonNull AppCompatEditText etPhone,
      @Nullable ImageView ivHeadShade, @NonNull LayoutFragmentFeedbackEditboxBinding layoutEditBox,
      @NonNull LayoutFragmentFeedbackOptionBinding layoutFeedbackFeature,
      @NonNull LayoutFragmentFeedbackOptionBinding layoutFeedbackOther,
      @NonNull LayoutFragmentFeedbackOptionBinding layoutFeedbackProduct,
      @NonNull LinearLayoutCompat llFeedback, @NonNull IncludeCommonHeaderBinding rlHeader,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.checkAllow = checkAllow;
    this.etPhone = etPhone;
    this.ivHeadShade = ivHeadShade;
    this.layoutEditBox = layoutEditBox;
    this.layoutFeedbackFeature = layoutFeedbackFeature;
    this.layoutFeedbackOther = layoutFeedbackOther;
    this.layoutFeedbackProduct = layoutFeedbackProduct;
    this.llFeedback = llFeedback;
    this.rlHeader = rlHeader;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.module_fragment_feedback_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentFeedbackNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_allow;
      CheckBox checkAllow = ViewBindings.findChildViewById(rootView, id);
      if (checkAllow == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ImageView ivHeadShade = ViewBindings.findChildViewById(rootView, R.id.iv_head_shade);

      id = R.id.layout_edit_box;
      View layoutEditBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditBox == null) {
        break missingId;
      }
      // Wraps the edit-box include's root in its own binding; only the nested binding, not the raw
      // view, is passed to the constructor.
      LayoutFragmentFeedbackEditboxBinding binding_layoutEditBox = LayoutFragmentFeedbackEditboxBinding.bind(layoutEditBox);

      id = R.id.layout_feedback_feature;
      View layoutFeedbackFeature = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackFeature == null) {
        break missingId;
      }
      // Feature option binding; built the same way as the other and product options, each from its
      // own include root.
      LayoutFragmentFeedbackOptionBinding binding_layoutFeedbackFeature = LayoutFragmentFeedbackOptionBinding.bind(layoutFeedbackFeature);

      id = R.id.layout_feedback_other;
      View layoutFeedbackOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackOther == null) {
        break missingId;
      }
      LayoutFragmentFeedbackOptionBinding binding_layoutFeedbackOther = LayoutFragmentFeedbackOptionBinding.bind(layoutFeedbackOther);

      id = R.id.layout_feedback_product;
      View layoutFeedbackProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackProduct == null) {
        break missingId;
      }
      LayoutFragmentFeedbackOptionBinding binding_layoutFeedbackProduct = LayoutFragmentFeedbackOptionBinding.bind(layoutFeedbackProduct);

      id = R.id.ll_feedback;
      LinearLayoutCompat llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.rl_header;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header include is wrapped the same way as the three option includes, before the submit
      // lookup runs.
      IncludeCommonHeaderBinding binding_rlHeader = IncludeCommonHeaderBinding.bind(rlHeader);

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Eleven arguments in constructor order; the three option bindings share one type, so
      // swapping feature, other and product would still compile and would misplace them.
      return new ModuleFragmentFeedbackNewBinding((FrameLayout) rootView, checkAllow, etPhone,
          ivHeadShade, binding_layoutEditBox, binding_layoutFeedbackFeature,
          binding_layoutFeedbackOther, binding_layoutFeedbackProduct, llFeedback, binding_rlHeader,
          tvSubmit);
    }
    // An absent iv_head_shade never causes a break, so this throw only ever reports one of the
    // required IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
