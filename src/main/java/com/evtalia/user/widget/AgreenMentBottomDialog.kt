/*
 * Bottom dialog that shows the agreement text, opens the privacy policy and user agreement pages,
 * and reports consent through onAgree. The binding is inflated in onCreateView and wired in
 * onViewCreated, which runs after it.
 */
package com.evtalia.user.widget

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtalia.common.constant.privacyPolicyUrl
import com.evtalia.common.constant.userAgreementUrl
import com.evtalia.common.dialog.BaseDialogFragment
import com.evtalia.user.activity.PortraitWebViewActivity
import com.evtalia.user.databinding.DialogAgreementBottomBinding

/**
 * onAgree runs only from the agree button; the close icon dismisses without calling it.
 */
class AgreenMentBottomDialog(
    val onAgree: () -> Unit,
) : BaseDialogFragment() {


    private lateinit var binding: DialogAgreementBottomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAgreementBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvPolicy.setOnClickListener {
            // context is null once the fragment is detached, so a tap then opens nothing; the
            // address goes in the "url" extra.
            context?.startActivity(Intent(context, PortraitWebViewActivity::class.java).apply {
                putExtra(
                    "url", privacyPolicyUrl
                )
            })
        }
        binding.tvAgreement.setOnClickListener {
            context?.startActivity(Intent(context, PortraitWebViewActivity::class.java).apply {
                putExtra(
                    "url", userAgreementUrl
                )
            })
        }
        binding.btnAgree.setOnClickListener {
            // Dismissal is requested before onAgree runs.
            dismiss()
            onAgree()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
