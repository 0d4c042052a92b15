/*
 * Shows one help article: the helpData passed in the intent supplies the id that AssisGetDb.ById
 * sends, with the stored user token and device id, to fetch the full entry. The result fills the
 * category, title and rich HTML content, and wires the call button and two feedback checkboxes
 * that send one like or dislike through AssisGetDb.like and then lock.
 */
package com.evtalia.main.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.L
import com.evtalia.framework.base.BaseActivity
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.main.databinding.ActicityHelpCenterBinding
import com.evtalia.main.utils.http.AssisGetDb
import com.evtalia.main.utils.http.db.RichTextUtils
import com.evtalia.main.utils.http.db.helpData

import me.jessyan.autosize.internal.CancelAdapt

class HelpCenterActivity : BaseActivity(), CancelAdapt {

    private lateinit var mBinding: ActicityHelpCenterBinding

    override fun setContentLayout() {
        mBinding = ActicityHelpCenterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "Db" extra makes this non-null cast throw, so callers must supply a helpData
        // under that key.
        val db = intent.getSerializableExtra("Db") as helpData

        L.e("jsonjsonDb", "---$db")


        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvRecycleBin.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        mBinding.tvRecycleBin1.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        // The token falls back to an empty string when none is stored in MMKV.
        AssisGetDb.ById(
            db.id,
            MMKVUtils.getString("user_token", ""),
            UserServiceProvider.getUniqueDeviceId()
        ) { bean ->
            runOnUiThread {
                // Views are only updated from inside runOnUiThread here, so the fetch callback may
                // arrive on any thread.
                mBinding.titleTv?.setText(bean.help_category_name)
                mBinding.tv1.setText(bean.title)
                RichTextUtils.showRichHtmlWithImageUrl(mBinding.tv2, bean.content)
                val phone = bean.phone
                mBinding.tv7.setOnClickListener {
                    // An empty phone makes the tap do nothing; without the CALL_PHONE grant the
                    // tap only requests it with code 1025, and a tap after the grant places the
                    // call.
                    if (phone != "") {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.CALL_PHONE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.CALL_PHONE),
                                1025
                            )
                        } else {
                            Call(phone)
                        }
                    }
                }
                // Either checkbox disables both on its first change, so one vote is sent per
                // screen; cb1 passes its state first and "false" second, cb2 the reverse, e.g.
                // checking cb2 sends "false","true".
                mBinding.cb1?.setOnCheckedChangeListener { buttonView, z ->
                    L.e("jsonjson111", "---$z")
                    mBinding.cb1?.setEnabled(false)
                    mBinding.cb2?.setEnabled(false)
                    AssisGetDb.like(
                        z.toString(),
                        "false",
                        MMKVUtils.getString("user_token", ""),
                        UserServiceProvider.getUniqueDeviceId(), bean.id, bean.user_id
                    )
                }
                mBinding.cb2?.setOnCheckedChangeListener { buttonView, z ->
                    L.e("jsonjson222", "---$z")

                    mBinding.cb1?.setEnabled(false)
                    mBinding.cb2?.setEnabled(false)


                    AssisGetDb.like(
                        "false",
                        z.toString(),
                        MMKVUtils.getString("user_token", ""),
                        UserServiceProvider.getUniqueDeviceId(), bean.id, bean.user_id
                    )
                }
            }
        }
    }

    /**
     * ACTION_CALL dials the number directly instead of opening the dialer, which is why the
     * CALL_PHONE permission is checked before this runs.
     */
    fun Call(phoneNun: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val data = Uri.parse("tel:$phoneNun")
        intent.setData(data)
        startActivity(intent)
    }

    override fun getLayoutResId(): Int {
        return 0
    }

}
