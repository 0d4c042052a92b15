package com.evtalia.framework

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evtalia.framework.adapter.BaseBindViewHolder
import com.evtalia.framework.adapter.BaseRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

class TextBinding(private val root: TextView) : ViewBinding {
    override fun getRoot() = root
}

class TextAdapter : BaseRecyclerViewAdapter<String, TextBinding>() {
    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        TextBinding(TextView(parent.context))

    override fun onBindDefViewHolder(holder: BaseBindViewHolder<TextBinding>, item: String?, position: Int) {
        holder.binding.root.text = item
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdapterTest {

    private fun texts(rv: RecyclerView): List<String> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 400, 800)
        return (0 until rv.childCount).map { (rv.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun dataUpdatesShowAndClicksReportTheItemPosition() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null }
        activity.setContentView(FrameLayout(activity).apply { addView(rv) })
        val adapter = TextAdapter()
        rv.adapter = adapter
        val source = mutableListOf("a", "b", "c")
        adapter.data = source
        source.clear()
        assertEquals(listOf("a", "b", "c"), texts(rv))

        adapter.addItem("d")
        adapter.removeAt(0)
        adapter.updateItem(1, "C")
        assertEquals(listOf("b", "C", "d"), adapter.data)
        assertEquals(listOf("b", "C", "d"), texts(rv))

        val clicks = mutableListOf<Int>()
        adapter.setOnItemClickListener { _, position -> clicks += position }
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf(2), clicks)
        assertEquals("d", adapter.getItem(clicks[0]))
    }
}
