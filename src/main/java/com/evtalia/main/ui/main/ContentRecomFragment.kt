/*
 * Builds a home screen that shows a paged list of recommended items, a slide carousel, a
 * background image and a top image, all fetched from banner endpoints, plus a sliding banner of
 * device permissions that are still off. onCreateView starts four requests (background, slides,
 * top image and the first list page). Each callback moves to the UI thread through
 * activity?.runOnUiThread before it touches binding. The page_num field is shared by load-more and
 * the retry view. The MMKV flag "first_time_enter_main" decides whether the first-launch dialog
 * appears and whether the permission banner slides in.
 */
package com.evtalia.main.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.common.utils.ConfirmDialogUtils
import com.evtalia.common.utils.eventbus.Event
import com.evtalia.common.utils.eventbus.EventBusUtil
import com.evtalia.common.utils.eventbus.EventCode
import com.evtalia.drivers.photograph.LiveBundle
import com.evtalia.drivers.photograph.MsgListener
import com.evtalia.drivers.util.http.UrlDb
import com.evtalia.framework.ext.divider
import com.evtalia.framework.ext.dp2px
import com.evtalia.framework.ext.gone
import com.evtalia.framework.ext.visible
import com.evtalia.framework.utils.MMKVUtils
import com.evtalia.interpreter.utils.GsonUtil
import com.evtalia.main.R
import com.evtalia.main.adapter.util.DpUtil
import com.evtalia.main.databinding.FragmentContentRecomBinding
import com.evtalia.main.ui.ProgrammingItemActivity
import com.evtalia.main.ui.ProgrammingPageActivity
import com.evtalia.main.ui.main.util.HttpUtil
import com.evtalia.main.ui.main.util.ImageAdapter
import com.evtalia.main.ui.main.util.adapter.PermissionsBannerAdapter
import com.evtalia.main.ui.main.util.adapter.TreasureAdapter
import com.evtalia.main.ui.main.util.data.BannerData
import com.evtalia.main.utils.GlideUtil
import com.evtalia.main.utils.http.AssisGetDb
import com.evtalia.user.bean.PermissionBean
import com.evtalia.user.center.AlivePermissionGuideActivity
import com.evtalia.user.utils.DeviceSettingUtil

class ContentRecomFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every network callback and listener, so a response can
     * only be applied after inflation.
     */
    lateinit var  binding:FragmentContentRecomBinding
    private lateinit var mAdapter: TreasureAdapter

    /**
     * Page index of the list: getDbs treats 1 as a fresh load that replaces the data, and any
     * higher value as a page to append. The initial 0 is replaced by 1 before the first request.
     */
    private  var page_num= 0//页数
    /**
     * Sent as the page_size query value and compared with each returned page to detect the last
     * page. For example, a page of 3 items is under 5, so load-more is turned off.
     */
    private var page_size=5//条数
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentContentRecomBinding.inflate(inflater, container, false)
        val view: View = binding.root


        setDrawable()
        getPage()
        getBg()
        initBannerPermissionDialog()
        // Any "NetworkException" message hides the content layout lilayout and shows the noLi
        // retry view. Tagged messages are ignored.
        LiveBundle.getInstance().addSimpleMsgListener(
            "NetworkException",
            object :
                MsgListener.SimpleMsgListener<Any?>() {
                override fun onMsg(o: Any?) {
                    binding.lilayout.visibility=View.GONE
                    binding.noLi.visibility=View.VISIBLE

                }

                override fun onTagMsg(tag: String, t: Any?) {

                }
            })

        mAdapter = TreasureAdapter()
        // Starting at 1 makes the first getDbs call replace the adapter contents instead of
        // appending to them.
        page_num=1
        getDbs(page_num)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.divider(Color.parseColor("#00ffffff"), 3f.dp2px(), false)
        binding.recyclerView.adapter = mAdapter
        // Both casts require the list's default item animator to be a SimpleItemAnimator. Turning
        // off change animations and setting a zero change duration stops rebound items from
        // cross-fading.
        val defaultAnimator = binding.recyclerView.itemAnimator as SimpleItemAnimator
        defaultAnimator.supportsChangeAnimations = false

        val itemAnimator = binding.recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.changeDuration = 0

        // 启用 RecyclerView Item 数据加载动画
        mAdapter.animationEnable = true

        // 添加指定 Id 的 View 到 mChildClickViewIds 中等待绑定点击事件
        mAdapter.addChildClickViewIds(R.id.Recomli)

        // 设置该子项视图的点击事件监听器。例如，如果布局中有一个按钮1，则可以为其设置一个点击事件监听器。
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data: BannerData = adapter.getItem(position) as BannerData
            // Only taps on the Recomli view are handled, and that view is registered through
            // addChildClickViewIds above.
            when (view.id) {
                //根据对应的ID来判断某个事件
                R.id.Recomli -> {
                    val intent = Intent(activity, ProgrammingItemActivity::class.java)

                    // The tapped BannerData is serialized to JSON and passed to
                    // ProgrammingItemActivity under the "item" key.
                    intent.putExtra("item", GsonUtil.toJson(data))
                    startActivity(intent)
                }

            }
        }

        // Pull-to-refresh is off, so new pages come only from load-more.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { // 处理加载更多逻辑
            // The pre-increment advances the field before the request. After page 1, successive
            // load-mores therefore request page 2, then page 3.
            getDbs( ++page_num)
        }
        // The retry view restores the content layout, restarts the list at page 1 so it is
        // replaced, and repeats the three banner requests.
        binding.noLi.setOnClickListener {
            binding.lilayout.visibility=View.VISIBLE
            binding.noLi.visibility=View.GONE
            page_num=1
            getDbs(page_num)
            setDrawable()
            getPage()
            getBg()
        }

        // Installs the PermissionsBannerAdapter that showPermissionBanner later casts. The
        // dialog's cancel callback and onResume both run after this point.
        initBanner()
        return view
    }
    private fun initBannerPermissionDialog() {

            // The default of true means an unset flag counts as a first launch. Both dialog
            // buttons store false, so the dialog does not return after either choice.
            val  isFirstEnterApp= MMKVUtils.getBoolean("first_time_enter_main", true)
            if (isFirstEnterApp) {
                ConfirmDialogUtils.showConfirmDialog(
                    "提示",
                    "为了方便您更好的使用轻连APP，建议您 开启相关权限！",
                    "去开启",
                    "取消",
                    requireActivity(), false
                ,{
                    MMKVUtils.putBoolean("first_time_enter_main", false)
                    // Confirming posts EVENT_CONFIRMATION_OF_SURVIVAL on the event bus. Cancelling
                    // slides the permission banner in after 100 ms instead.
                    EventBusUtil.sendEvent(
                        Event<Any>(
                            EventCode.EVENT_CONFIRMATION_OF_SURVIVAL
                        )
                    )

                },{
                    MMKVUtils.putBoolean("first_time_enter_main", false)
                    showPermissionBanner(100L)

                })

            }

    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the banner on every resume drops entries for permissions the user granted
        // while away in settings.
        showPermissionBanner(500L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The "NetworkException" listener of onCreateView holds this fragment and its binding.
        LiveBundle.getInstance().removeNullMsgListener("NetworkException")
    }

    private fun showPermissionBanner(startDelay: Long) {
        // This local variable shadows the list adapter field and depends on initBanner having set
        // this adapter type.
        val mAdapter = binding.bannerPermissions.adapter as PermissionsBannerAdapter
        fetchBannerData(mAdapter)

        val  isFirstEnterApp= MMKVUtils.getBoolean("first_time_enter_main", true)
        if (!isFirstEnterApp) {
            // The banner slides down to 22% of the screen height, for example 440 px on a 2000 px
            // tall screen. It moves only once the first-launch flag is false.
            val targetY = DpUtil.getScreenHeight() * 0.22
              binding.bannerPermissions.animate()
                 .translationY(targetY.toFloat())
                 .setDuration(300L)
                 .setStartDelay(startDelay)
        }
    }

    private fun initBanner() {
        binding.bannerPermissions.adapter = PermissionsBannerAdapter().apply {
            addChildClickViewIds(R.id.tv_to_open)
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (view.id == R.id.tv_to_open) {
                    val mBean = (adapter as PermissionsBannerAdapter).getItem(position)
                    AlivePermissionGuideActivity.startIntent(requireActivity(), mBean)
                }
            }
            // When the adapter reports a scroll, the banner animates back up to -500 px, off its
            // shown position.
            setOnScrollY {
                binding.bannerPermissions.animate()
                    .translationY(-500f)
                    .setDuration(300L)
                    .start()
            }
        }
    }


    /**
     * Builds up to five PermissionBean entries, one for each check that reports its permission as
     * off. The list is empty when every check passes. The same adapter is returned.
     */
    private fun fetchBannerData(mAdapter: PermissionsBannerAdapter):PermissionsBannerAdapter {
        val data = arrayListOf<PermissionBean>()
        // The background-run entry is only considered for manufacturer strings exactly equal to
        // "Xiaomi" or "vivo", so the comparison is case-sensitive.
        if ((DeviceSettingUtil.getDeviceManufacturer() == "Xiaomi"
                        || DeviceSettingUtil.getDeviceManufacturer() == "vivo")
            && !DeviceSettingUtil.isBgRunEnabled()
        ) {

            data.add(PermissionBean("【开启后台运行权限】保持后台运行，及时接收重要消息。", "后台运行权限", com.evtalia.common.R.drawable.ic_permission_banner1_background_run,"")


            )

        }

        // 2、是否允许通知栏使用权限，不错过重要通知
        if (!DeviceSettingUtil.isNotificationEnabled(requireActivity())) {

            data.add( PermissionBean("【开启通知栏使用权限】允许通知栏显示消息，不错过重要通知。", "通知栏使用权限", com.evtalia.common.R.drawable.ic_permission_banner2_notification,""))

        }

        // 3、是否有自启动权限
        if (!DeviceSettingUtil.isSelfStartEnabled(mAdapter.context)) {
            data.add(PermissionBean(
                "【开启自启动权限】让APP开机自动启动，随时为你服务。",
                "自启动权限",
                com.evtalia.common.R.drawable.ic_permission_banner3_self_starting,""
            ))

        }

        // 4、是否有悬浮窗权限，操作更便捷
        if (!DeviceSettingUtil.isFloatWindowEnabled(requireActivity())) {
            data.add(PermissionBean(
                "【开启悬浮窗权限】让APP小窗口在屏幕上浮动，操作更便捷！",
                "悬浮窗权限",
                com.evtalia.common.R.drawable.ic_permission_banner4_floating_window,""
            ))

        }

        // 5、是否开启锁定后台权限
        if (!DeviceSettingUtil.isLockBgEnabled()) {
            data.add( PermissionBean("【开启锁定后台权限】防止被系统清理，确保App稳定运行！", "锁定后台权限", com.evtalia.common.R.drawable.ic_permission_banner5_lock_background,""))
        }

        // setList replaces the whole list, so repeated calls from onResume never stack duplicate
        // entries.
        mAdapter.setList(data)
        return mAdapter
    }

    /**
     * The page_num parameter shadows the field, so the callback sees the page that was requested.
     * HttpUtil parses the response into a BannerData list. The activity?. call drops results that
     * arrive after the fragment has detached.
     */
    fun getDbs(page_num: Int){

        // With the defaults, a second page becomes
        // "…bannerProcedureShow?source_type=Android&page_size=5&page=2".
        val url =UrlDb.BASE_URL +  "/api/banner/bannerProcedureShow?source_type=Android&page_size=$page_size&page="+page_num


        //获取数据
        AssisGetDb.syGetData(url, MMKVUtils.getString("user_token", ""), UserServiceProvider.getUniqueDeviceId()){
            string ->

            HttpUtil.getBannerProcedureShow(string){
                list: MutableList<BannerData> ->

                activity?.runOnUiThread {
                    // Later pages must also call finishLoadMore to end the footer's loading state,
                    // whatever they return.
                    if (page_num == 1) {
                        mAdapter.setList(list)
                    } else {
                        mAdapter.addData(list)
                        // 这里不管有没有更多数据都需要调用 finishLoadMore
                        binding.refreshLayout.finishLoadMore()
                        // 没有更多数据时
                        if (list.size < page_size) {
                            // 关闭加载更多功能
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                    // The empty state checks all loaded data, not just this page, so an empty
                    // later page keeps earlier items visible.
                    if (mAdapter.data.isEmpty()) {
                        binding.viewEmptyData.text = "暂无热门推荐"
                        binding.viewEmptyData.visible()
                    } else {
                        binding.viewEmptyData.gone()
                    }
                }

            }

        }


    }

    fun setDrawable(){
        // Requests the image for the "index-background" location and loads it with Glide into the
        // content layout's background, with ic_sybg1 as the placeholder resource.
        val url =UrlDb.BASE_URL +  "/api/banner/list?location_name=index-background"


        //获取数据
        AssisGetDb.syGetData(url, MMKVUtils.getString("user_token", ""), UserServiceProvider.getUniqueDeviceId()){
            string ->

            try {
                // HttpUtil.getUrl and the Glide request both run inside the posted runnable on the
                // UI thread.
                activity?.runOnUiThread {
                    HttpUtil.getUrl(string){
                        url: String?, id: String? ->
                        Glide.with(this).load(url).skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(GlideUtil.setDrawable(com.evtalia.common.R.mipmap.ic_sybg1, com.evtalia.common.R.mipmap.ic_sybg1, com.evtalia.common.R.mipmap.ic_sybg1))
                            .into(object : SimpleTarget<Drawable?>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable?>?
                                ) {
                                    // Requires the loaded resource to be a BitmapDrawable, and
                                    // wraps its bitmap in a new drawable that uses this fragment's
                                    // resources.
                                    binding.lilayout.background =
                                        BitmapDrawable(
                                            resources,
                                            (resource as BitmapDrawable).bitmap
                                        )
                                }
                            })
                    }
                }


            }catch (e:Exception){

            }

        }
    }

    fun getPage() {

        // Requests the "index-slide" list and shows it in the horizontal ViewPager2 carousel.
        val url =UrlDb.BASE_URL +  "/api/banner/list?location_name=index-slide"


        //获取数据
        AssisGetDb.syGetData(url, MMKVUtils.getString("user_token", ""), UserServiceProvider.getUniqueDeviceId()){
            string ->

            activity?.runOnUiThread {
                HttpUtil.getLbt(string){
                    mViewPageInfoList ->
                    val mAdapter = ImageAdapter(activity as Activity?, mViewPageInfoList)

                    // Each response installs a new ImageAdapter, so a retry replaces the carousel
                    // rather than adding to it.
                    binding.vp.adapter = mAdapter
                    binding.vp.orientation = ViewPager2.ORIENTATION_HORIZONTAL //水平方向滚动
                }
            }



        }


    }
    fun getBg() {

        // Requests the "index-top" image, and the url and id returned with it come from the same
        // response.
        val url =UrlDb.BASE_URL +  "/api/banner/list?location_name=index-top"


        //获取数据
        AssisGetDb.syGetData(url, MMKVUtils.getString("user_token", ""), UserServiceProvider.getUniqueDeviceId()){
            string ->

            activity?.runOnUiThread {
                HttpUtil.getUrlTop(string){
                        url: String, id: String ->

                    val requestBuilder: RequestBuilder<Drawable> = Glide.with(this)
                        .load(url)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                    // Glide uses both the memory cache and the full disk cache, so reloading the
                    // same url after a retry can be served locally.
                    requestBuilder.into(binding.ivr)
                    // The click listener is attached only when the response arrives, so the image
                    // does nothing when tapped before that.
                    binding.ivr.setOnClickListener {
                        val intent = Intent(activity, ProgrammingPageActivity::class.java)
                        intent.putExtra("id",
                            id
                        )
                        // ProgrammingPageActivity always receives "ic" as "1", along with the id
                        // from the response.
                        intent.putExtra("ic","1")
                        startActivity(intent)
                    }

                }
            }



        }


    }
}
