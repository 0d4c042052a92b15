package com.evtalia.main

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtalia.drivers.InitDb
import com.evtalia.interpreter.dao.CategoryDao
import com.evtalia.main.ui.AssistActivity
import com.evtalia.main.ui.DetailsActivity
import com.evtalia.main.ui.InstructionsActivity
import com.evtalia.main.ui.HelpCenterActivity
import com.evtalia.main.ui.InterestLabelActivity
import com.evtalia.main.ui.fragment.assist.AccountFragment
import com.evtalia.main.ui.fragment.assist.UsageFragment
import com.evtalia.main.ui.FeedBackActivity
import com.evtalia.main.ui.QaActivity
import com.evtalia.main.ui.SearchActivity
import com.evtalia.user.center.FeedbackFragment
import android.app.Activity
import android.widget.EditText
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The help screens (categories, FAQ, an article, search, feedback) and the interest tags, from the server stand-in. */
class HelpAndTagsTest : MainTestBase() {

    @Test
    fun aHelpArticleOpensFromItsCategoryAndShowsItsText() {
        val help = Robolectric.buildActivity(AssistActivity::class.java).setup().get()
        fun list() = help.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list()?.adapter?.itemCount ?: 0) > 0 }
        settle()
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv)!!.performClick()
        val open = shadowOf(help).nextStartedActivity!!
        assertEquals(HelpCenterActivity::class.java.name, open.component!!.className)

        val article = Robolectric.buildActivity(HelpCenterActivity::class.java, open).setup().get()
        val title = article.findViewById<TextView>(R.id.tv1)!!
        waitFor { title.text.toString() == "做第一个程序" }
        assertEquals("做第一个程序", title.text.toString())
    }

    @Test
    fun savingInterestTagsKeepsOnlyTheirCategoriesOnTheBuilders() {
        InitDb.init()
        logIn()
        val tags = Robolectric.buildActivity(InterestLabelActivity::class.java).setup().get()
        val rv = tags.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { (rv.adapter?.itemCount ?: 0) == 2 }
        settle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.cl_item)!!.performClick() // "居家"
        tags.findViewById<android.view.View>(R.id.btn_save)!!.performClick()
        waitFor { tags.isFinishing }

        assertTrue(tags.isFinishing)
        // the local copy is written on a worker thread
        fun othersHidden() = CategoryDao.getCategoryInIncludeSub().filter { it.id != "00" }.all { c -> c.driverList.none { it.isVisible } }
        waitFor(::othersHidden)
        assertTrue(othersHidden())
        assertTrue(CategoryDao.getCategoryInIncludeSub().single { it.id == "00" }.driverList.any { it.isVisible })

        // opened again, the screen shows the saved tag checked
        val again = Robolectric.buildActivity(InterestLabelActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { (again.adapter?.itemCount ?: 0) == 2 }
        settle()
        assertEquals(listOf(true, false), (0..1).map {
            again.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.CheckBox>(R.id.checkbox)!!.isChecked
        })
    }

    @Test
    fun anActionsHelpPageComesFromTheServer() {
        InitDb.init()
        val help = Robolectric.buildActivity(InstructionsActivity::class.java).setup().get()
        settle()
        // the last group holds actions
        val groups = help.findViewById<RecyclerView>(R.id.recycler_view1)!!
        groups.scrollToPosition(groups.adapter!!.itemCount - 1)
        settle()
        groups.findViewHolderForAdapterPosition(groups.adapter!!.itemCount - 1)!!.itemView.findViewById<android.view.View>(R.id.li)!!.performClick()
        settle()
        help.findViewById<RecyclerView>(R.id.recycler_view2)!!.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv)!!.performClick()
        val details = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        val url = shadowOf(details.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.contains("/help/action/"))
        assertTrue(java.net.URL(url).readText().startsWith("<html>"))
    }

    /** Taps the first title of [list] in [screen] and returns the help article screen it starts. */
    private fun openFirst(screen: Activity, list: () -> RecyclerView?): android.content.Intent {
        waitFor { (list()?.adapter?.itemCount ?: 0) > 0 }
        settle()
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv)!!.performClick()
        return shadowOf(screen).nextStartedActivity!!
    }

    @Test
    fun theFaqAndTheSearchOpenArticles() {
        val faq = Robolectric.buildActivity(QaActivity::class.java).setup().get()
        val fromFaq = openFirst(faq) {
            faq.supportFragmentManager.fragments.filterIsInstance<UsageFragment>().firstOrNull()?.view?.findViewById(R.id.recycler_view)
        }
        assertEquals(HelpCenterActivity::class.java.name, fromFaq.component!!.className)

        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.edit_text)!!.setText("第一个")
        val fromSearch = openFirst(search) { search.findViewById(R.id.recycler_view) }
        assertEquals(HelpCenterActivity::class.java.name, fromSearch.component!!.className)
    }

    @Test
    fun feedbackIsSentFromTheHelpScreens() {
        logIn()
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        idle()
        val b = screen.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single().mBinding!!
        b.layoutFeedbackFeature.checkFeedbackOption.performClick()
        b.layoutEditBox.etProblemDescription.setText("It stops when I rotate")
        b.tvSubmit.performClick()
        fun thanked() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.evtalia.user.R.id.tv_title)?.text?.startsWith("您的声音") == true
        waitFor(::thanked)
        assertTrue(thanked())
    }
}
