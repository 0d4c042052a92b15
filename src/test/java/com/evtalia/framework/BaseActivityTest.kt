package com.evtalia.framework

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.evtalia.framework.base.BaseMvvmActivity
import com.evtalia.framework.helper.QLAppHelper
import com.evtalia.framework.toast.TipsToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

class TestBinding(private val root: FrameLayout) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = TestBinding(FrameLayout(inflater.context))
    }
}

class TestViewModel : ViewModel()

class TestMvvmActivity : BaseMvvmActivity<TestBinding, TestViewModel>() {
    val calls = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // the binding is inflated and shown, and the view model exists, before initView
        calls += "initView:" + (mBinding.root.parent != null) + ":" + mViewModel.javaClass.simpleName
    }

    override fun initData() {
        calls += "initData"
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityTest {

    @Test
    fun bindingIsInflatedShownAndInitHooksRunInOrder() {
        val app = RuntimeEnvironment.getApplication()
        QLAppHelper.init(app, false, LinkedHashMap())
        TipsToast.init(app)
        val activity = Robolectric.buildActivity(TestMvvmActivity::class.java).setup().get()

        assertEquals(listOf("initView:true:TestViewModel", "initData"), activity.calls)
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        assertSame(activity.mBinding.root, content.getChildAt(0))
        assertTrue(activity.mViewModel === activity.mViewModel)
    }
}
