/*
 * Binds the about-us screen: a header include, a list, several image, text and container views and
 * a plain divider-like View, all read from one FrameLayout root. inflate loads
 * R.layout.module_fragment_about_us and calls bind, which resolves nineteen ids in order. The
 * header entry becomes a nested IncludeCommonHeaderBinding built from the found view, while each
 * other entry is stored as the view itself. Any missing id stops the walk and throws with that
 * id's resource name. After a successful bind the fields are final and hold no state beyond the
 * references.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.user.R;

public final class ModuleFragmentAboutUsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to FrameLayout only after every lookup
   * has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView centerBack;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a View; its own views are reached through rlHeader's
   * fields, and its root is the view found under R.id.rl_header.
   */
  @NonNull
  public final IncludeCommonHeaderBinding rlHeader;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvCenterTitle;

  @NonNull
  public final TextView tvContactCall;

  /**
   * Despite its name this is declared as an ImageView, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvContactCallLogo;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvHtml;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  /**
   * Bound from R.id.view and kept as a plain View with no subtype.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it passes the header already wrapped as
   * IncludeCommonHeaderBinding.
   */
  private ModuleFragmentAboutUsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView centerBack, @NonNull ImageView ivAboutUs, @NonNull ImageView ivContactUs,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llContactUs,
      @NonNull RecyclerView recyclerView, @NonNull IncludeCommonHeaderBinding rlHeader,
      @NonNull TextView tvAboutUs, @NonNull AppCompatTextView tvCenterTitle,
      @NonNull TextView tvContactCall, @NonNull ImageView tvContactCallLogo,
      @NonNull TextView tvContactLabel, @NonNull TextView tvContactUs,
      @NonNull AppCompatTextView tvHtml, @NonNull TextView tvIntroduce,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull View view) {
    this.rootView = rootView;
    this.centerBack = centerBack;
    this.ivAboutUs = ivAboutUs;
    this.ivContactUs = ivContactUs;
    this.llAboutUs = llAboutUs;
    this.llContactUs = llContactUs;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tvAboutUs = tvAboutUs;
    this.tvCenterTitle = tvCenterTitle;
    this.tvContactCall = tvContactCall;
    this.tvContactCallLogo = tvContactCallLogo;
    this.tvContactLabel = tvContactLabel;
    this.tvContactUs = tvContactUs;
    this.tvHtml = tvHtml;
    this.tvIntroduce = tvIntroduce;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachment is done by addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names exactly the view that was
      // absent; with center_back and view both missing, only center_back is reported.
      id = R.id.center_back;
      ImageView centerBack = ViewBindings.findChildViewById(rootView, id);
      if (centerBack == null) {
        break missingId;
      }

      id = R.id.iv_about_us;
      ImageView ivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.iv_contact_us;
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      // The id name recyclerView is camel-case, unlike the others, and must match the layout's
      // android:id exactly or the lookup returns null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // Found as a plain View because the header is an include; the null check must precede the
      // bind call below, which takes the found view.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Wrapping happens inside the block, so a missing header stops the walk before any later id
      // is looked up.
      IncludeCommonHeaderBinding binding_rlHeader = IncludeCommonHeaderBinding.bind(rlHeader);

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      AppCompatTextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_call;
      TextView tvContactCall = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCall == null) {
        break missingId;
      }

      id = R.id.tv_contact_call_logo;
      ImageView tvContactCallLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCallLogo == null) {
        break missingId;
      }

      id = R.id.tv_contact_label;
      TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_html;
      AppCompatTextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      // Last lookup; once it passes, all nineteen entries are non-null and the constructor can
      // run.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast is reached only after every check; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ModuleFragmentAboutUsBinding((FrameLayout) rootView, centerBack, ivAboutUs,
          ivContactUs, llAboutUs, llContactUs, recyclerView, binding_rlHeader, tvAboutUs,
          tvCenterTitle, tvContactCall, tvContactCallLogo, tvContactLabel, tvContactUs, tvHtml,
          tvIntroduce, tvLabel1, tvLabel2, tvLabel3, view);
    }
    // Resolves the stored id into its full resource name for the message; an id absent from
    // resources makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
