/*
 * Binds the module_fragment_logout layout, whose root is a NestedScrollView, to typed fields for
 * its eleven required children. inflate builds the tree and passes it to bind. bind resolves the
 * children in a fixed order and throws on the first one it cannot find, so a returned binding is
 * complete. The common_header include is not kept as a raw view: it is wrapped in its own
 * IncludeCommonHeaderBinding, and callers reach the header's children through that nested binding.
 */
package com.evtalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalia.common.view.DisableDragEditText;
import com.evtalia.user.R;

public final class ModuleFragmentLogoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Built by IncludeCommonHeaderBinding.bind from the view found under common_header, not taken
   * from the layout directly.
   */
  @NonNull
  public final IncludeCommonHeaderBinding commonHeader;

  @NonNull
  public final DisableDragEditText etCode;

  @NonNull
  public final DisableDragEditText etContent;

  @NonNull
  public final AppCompatTextView tvAccountInformation;

  @NonNull
  public final AppCompatTextView tvAccountInformationLabel;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final View viewLien2;

  private ModuleFragmentLogoutBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeCommonHeaderBinding commonHeader, @NonNull DisableDragEditText etCode,
      @NonNull DisableDragEditText etContent, @NonNull AppCompatTextView tvAccountInformation,
      @NonNull AppCompatTextView tvAccountInformationLabel, @NonNull TextView tvCodeLabel,
      @NonNull TextView tvCountDown, @NonNull TextView tvGetCode,
      @NonNull AppCompatTextView tvLogout, @NonNull TextView tvSendAgain, @NonNull View viewLien2) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.etCode = etCode;
    this.etContent = etContent;
    this.tvAccountInformation = tvAccountInformation;
    this.tvAccountInformationLabel = tvAccountInformationLabel;
    this.tvCodeLabel = tvCodeLabel;
    this.tvCountDown = tvCountDown;
    this.tvGetCode = tvGetCode;
    this.tvLogout = tvLogout;
    this.tvSendAgain = tvSendAgain;
    this.viewLien2 = viewLien2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ModuleFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching, if asked for, is done by addView
    // after inflation, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.module_fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it holds the id that failed. With both
    // et_code and et_content absent, the error names et_code, because it is searched first.
    missingId: {
      id = R.id.common_header;
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      // The header binding is built right after its view is found, before et_code is searched. If
      // this inner bind throws, none of the later lookups run.
      IncludeCommonHeaderBinding binding_commonHeader = IncludeCommonHeaderBinding.bind(commonHeader);

      id = R.id.et_code;
      DisableDragEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_content;
      DisableDragEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_account_information;
      AppCompatTextView tvAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInformation == null) {
        break missingId;
      }

      id = R.id.tv_account_information_label;
      AppCompatTextView tvAccountInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInformationLabel == null) {
        break missingId;
      }

      id = R.id.tv_code_label;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      TextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      id = R.id.view_lien2;
      View viewLien2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLien2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The NestedScrollView cast happens here,
      // after the lookups, so a root of the wrong type passes every lookup and only then fails
      // with ClassCastException.
      return new ModuleFragmentLogoutBinding((NestedScrollView) rootView, binding_commonHeader,
          etCode, etContent, tvAccountInformation, tvAccountInformationLabel, tvCodeLabel,
          tvCountDown, tvGetCode, tvLogout, tvSendAgain, viewLien2);
    }
    // For a missing view_lien2, id still holds R.id.view_lien2, and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
