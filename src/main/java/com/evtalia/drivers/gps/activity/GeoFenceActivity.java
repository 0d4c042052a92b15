/*
 * Lets the user define a map fence in one of four modes and hands it back to the caller through
 * setResult. Mode 0 is a circle of radius mPrecision around a chosen point, 1 is a polygon traced
 * by finger, 2 is an administrative district picked from a three-level picker, and 3 is a traced
 * line with an mDistance allowance. initView wires the widgets, and then initData either rebuilds
 * a fence from the JSON "params" extra or starts a location fix to centre the map. The listeners
 * share the drawing state (mSelectModel, mSelectLatLng, mPolygonPoints, mSelectCity), and every
 * redraw first clears the map and re-adds the point marker. District boundaries are parsed on a
 * single background thread and passed back to the main-thread handler as message 18.
 */
package com.evtalia.drivers.gps.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evtalia.drivers.adapter.AutoCompleteTextAdapter;
import com.evtalia.drivers.adapter.FenceModelAdapter;
import com.evtalia.drivers.gps.GpsParams;
import com.evtalia.framework.base.BaseDataBindActivity;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.framework.utils.DisplayUtil;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.lib_drivers.databinding.ActivityGeoFenceBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves as its own listener for location fixes, POI keyword results, map clicks and raw map
 * touches. The touch listener is attached only while a trace is in progress. The touch and click
 * listeners are swapped so the two are never attached together.
 */
public class GeoFenceActivity extends BaseDataBindActivity<ActivityGeoFenceBinding> implements AMapLocationListener, PoiSearchV2.OnPoiSearchListener, AMap.OnMapTouchListener, AMap.OnMapClickListener {


    // 默认半径
    private int mPrecision = 200;
    /**
     * Line allowance for mode 3. It is kept apart from mPrecision because both share the
     * etPrecision field, so changeView refills that field with the value belonging to the new
     * mode.
     */
    private int mDistance = 200;

    // 当前选择的城市
    private final SelectCity mSelectCity = new SelectCity();
    FenceModelAdapter mFenceModelAdapter;
    AutoCompleteTextAdapter mAutoCompleteTextAdapter;
    /**
     * Fetched from the map view in initData, and nearly every drawing helper uses it. Listeners
     * set in initView reach it only through user actions, which come after initData.
     */
    private AMap mAMap;
    // 行政区域选择器
    private OptionsPickerView pvOptions;

    /**
     * Created lazily by initLocationClient and released in onDestroy. It stays null when the fence
     * is restored from params, because startLocation is then skipped.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Built on the first startLocation and attached to the client at that moment; later calls
     * leave it as it is.
     */
    private AMapLocationClientOption mLocationOption;

    // 表示当前点的位置信息
    private LatLng mSelectLatLng;


    // 当前选择模式
    private int mSelectModel;
    // 多边形区域
    private List<LatLng> mPolygonPoints;


    /**
     * Created on the first searchDistrict and reused after that; each search replaces its query
     * and its result listener.
     */
    private DistrictSearch mSearchDistrict;

    /**
     * Reused across keystrokes; after the first search only the query is swapped before each new
     * asynchronous search.
     */
    private PoiSearchV2 searchV2;

    /**
     * A single worker thread, so successive PolygonRunnable jobs run one after another rather than
     * in parallel.
     */
    private final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    /**
     * Main-thread receiver for polygons built by PolygonRunnable; message code 18 carries a
     * PolygonOptions in obj. initData also uses this handler for its delayed redraws.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (18 == msg.what) {
                // drawPolygonArea clears the map before adding, so each message replaces whatever
                // the previous message drew.
                drawPolygonArea((PolygonOptions) msg.obj);
            }
        }
    };



    /**
     * Parsed area data behind the picker. It is loaded on the first areaPicker call, and the
     * picker callback indexes it with the positions the picker returns.
     */
    private MapAddressBean mAddressBean;

    /**
     * Label columns given to the picker. The second and third lists are nested per parent entry,
     * so each lower column matches the row chosen above it.
     */
    private List<String> options1Items;
    private List<List<String>> options2Items;
    private List<List<List<String>>> options3Items;

    /**
     * Wires widgets and listeners only; the map object is not fetched until initData.
     */
    @Override
    public void initView(Bundle savedInstanceState) {


        mBinding.tvBack.setOnClickListener(v -> finish());


        mFenceModelAdapter = new FenceModelAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(mFenceModelAdapter);
        // Choosing a mode row goes through changeView, which resets the panels and redraws for
        // that mode. The lambda returns null because the listener's signature requires a return
        // value.
        mFenceModelAdapter.setOnItemClickListener((view, position) -> {
            changeView(position);
            return null;
        });

        mAutoCompleteTextAdapter = new AutoCompleteTextAdapter();

        mBinding.etSearch.setAdapter(mAutoCompleteTextAdapter);

        mBinding.etSearch.setOnItemClickListener((parent, view, position, id) -> {

            PoiItemV2 poiItemV2 = (PoiItemV2) mAutoCompleteTextAdapter.getItem(position);

            // Picking a suggestion recentres the map on its coordinates. moveCamera stores them
            // again as mSelectLatLng, the point that mode 0 saves.
            if (poiItemV2 != null) {
                mSelectLatLng = new LatLng(poiItemV2.getLatLonPoint().getLatitude(), poiItemV2.getLatLonPoint().getLongitude());
                moveCamera(mSelectLatLng);
            }
        });


        // Privacy consent is recorded here, before any location or search object is constructed in
        // the methods below.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        // MapView needs the activity lifecycle forwarded to it: onCreate here, then onResume,
        // onPause and onDestroy further down.
        mBinding.mapView.onCreate(savedInstanceState);


        // Every text change starts a new asynchronous POI search limited by the current city code;
        // the results arrive in onPoiSearched.
        mBinding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mBinding.etSearch.getText() != null) {
                    searchPoiByLatLngOrKeyWord(mBinding.etSearch.getText().toString());
                }
            }
        });

        // 精度
        mBinding.etPrecision.setText(String.valueOf(mPrecision));
        // An empty field returns early and keeps the last value. Otherwise the text is parsed into
        // whichever value the current mode owns. Typing 350 fires three times (3, 35, 350), and in
        // mode 0 it redraws the circle each time.
        mBinding.etPrecision.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(mBinding.etPrecision.getText()))
                    return;
                if (mSelectModel == 0) {
                    mPrecision = Integer.parseInt(mBinding.etPrecision.getText().toString());
                    drawCircleArea();
                } else {
                    // Modes 1 and 2 also land here, but changeView hides the field for them.
                    mDistance = Integer.parseInt(mBinding.etPrecision.getText().toString());
                }
            }
        });

        // 开始绘制
        mBinding.btDrawStart.setOnClickListener(v -> {

            // Starting a trace wipes earlier shapes and turns off map gestures, so finger drags
            // reach onTouch instead of panning the map. The click listener is removed so a tap
            // does not move the point.
            cleanDraw();

            mBinding.llDrawInfo.setVisibility(View.GONE);
            mBinding.btCancelDraw.setVisibility(View.VISIBLE);
            mAMap.getUiSettings().setAllGesturesEnabled(false);
            mAMap.setOnMapTouchListener(GeoFenceActivity.this);
            mAMap.setOnMapClickListener(null);
        });


        // 取消绘制
        mBinding.btCancelDraw.setOnClickListener(v -> {
            // Cancel restores the idle state: gestures on, touch listener off, click listener on.
            // Points already collected in mPolygonPoints are kept.
            mBinding.llDrawInfo.setVisibility(View.VISIBLE);
            mBinding.btCancelDraw.setVisibility(View.GONE);
            mAMap.getUiSettings().setAllGesturesEnabled(true);
            mAMap.setOnMapTouchListener(null);
            mAMap.setOnMapClickListener(GeoFenceActivity.this);
        });

        // 确认保存并返回
        mBinding.tvConfirm.setOnClickListener(v -> {
            saveAndBackData();
        });


        /**
         * 行政区域点击
         */
        mBinding.vlCity.setOnClickListener(v -> {
            // Passing false only recentres the map on the chosen area at zoom 14. The fence button
            // below passes true, so the boundary is also drawn, at zoom 10.
            areaPicker(false);
        });
        // 圈定区域
        mBinding.btFenceCity.setOnClickListener(v -> {
            areaPicker(true);
        });

        // 单位
        mBinding.tvUnit.setOnClickListener(v -> {
            mBinding.rgUnitOption.setVisibility(mBinding.rgUnitOption.getVisibility() == View.VISIBLE ? View.GONE :View.VISIBLE);
        });
        // The unit choice only changes mUnitIndex and the label. The stored radius and distance
        // keep their numbers; modes 0 and 3 save the index beside them.
        mBinding.rgUnitOption.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == mBinding.rbUnitKm.getId()){
                mUnitIndex = 1;
                mBinding.tvUnit.setText(mBinding.rbUnitKm.getText());
            }else{
                mUnitIndex = 0;
                mBinding.tvUnit.setText(mBinding.rbUnitM.getText());
            }
            mBinding.rgUnitOption.setVisibility(View.GONE);
        });

    }


    /**
     * 0 米
     * 1 千米
     */
    private int mUnitIndex = 0;

    /**
     * Holds the currently chosen area, whether it came from a location fix, the picker or restored
     * params. Mode 2 saves its adcode, searchDistrict matches results against that adcode, and POI
     * search is limited by citycode.
     */
    private static class SelectCity {
        private String adcode;

        private String citycode;

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }
    }


    /**
     * Fetches the map first. If a params extra parses with a fence mode, it rebuilds that fence
     * and returns without starting location; otherwise it falls through to a location fix.
     */
    @Override
    public void initData() {
        mAMap = mBinding.mapView.getMap();

        mAMap.getUiSettings().setZoomPosition(1);

        mAMap.setOnMapClickListener(this);

        if (getIntent().hasExtra("params")) {
            GpsParams params = GsonUtil.toBean(getIntent().getStringExtra("params"), GpsParams.class);
            // Null JSON or a missing fenceModel is treated as if no params had been given.
            if (params != null && params.getFenceModel() != null) {
                mBinding.tvCity.setText("请选择地区");
                // Row 0 and the restored row are both refreshed after the position changes. Mode 0
                // needs no change here.
                if (params.getFenceModel() != 0) {
                    mFenceModelAdapter.setCurrPosition(params.getFenceModel());
                    mFenceModelAdapter.notifyItemChanged(0);
                    mFenceModelAdapter.notifyItemChanged(params.getFenceModel());
                }
                mBinding.etFenceName.setText(params.getCustomName());
                switch (params.getFenceModel()) {
                    case 0:
                        // mSelectModel is still 0 at this point because changeView runs last, so
                        // moveCamera also draws the circle with the restored radius.
                        mPrecision = params.getRadius();
                        mBinding.etPrecision.setText(String.valueOf(mPrecision));
                        moveCamera(new LatLng(params.getPoint().getLatitude(), params.getPoint().getLongitude()));
                        break;
                    case 1:
                        // The first restored point centres the map, and every point, the first
                        // included, becomes a polygon vertex.
                        if (mPolygonPoints == null) {
                            mPolygonPoints = new ArrayList<>();
                        } else {
                            mPolygonPoints.clear();
                        }
                        for (DPoint point : params.getPointList()) {
                            if (mPolygonPoints.size() == 0) {
                                moveCamera(new LatLng(point.getLatitude(), point.getLongitude()));
                            }
                            mPolygonPoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
                        }
                        // Posted with a delay because changeView below clears the map
                        // synchronously through changeModel. Drawing now would be wiped; the
                        // delayed draw runs after that clear.
                        handler.postDelayed(() -> drawPolygonArea(mPolygonPoints), 200);
                        break;
                    case 2:
                        // Only the name and adcode are restored; citycode keeps its previous
                        // value, which affects how later keyword searches are limited.
                        mSelectCity.setName(params.getArea());
                        mSelectCity.setAdcode(params.getAdcode());
                        mBinding.btFenceCity.setText(params.getArea());
                        if(!TextUtils.isEmpty(params.getArea())){
                            mBinding.btFenceCity.setSelected(true);
                        }
                        // Looks the name up again, and because draw is true the boundary is
                        // redrawn once the result arrives.
                        searchDistrict(true);
                        break;
                    case 3:
                        mDistance = params.getRadius();
                        if (mPolygonPoints == null) {
                            mPolygonPoints = new ArrayList<>();
                        } else {
                            mPolygonPoints.clear();
                        }
                        for (DPoint point : params.getPointList()) {
                            if (mPolygonPoints.size() == 0) {
                                moveCamera(new LatLng(point.getLatitude(), point.getLongitude()));
                            }
                            mPolygonPoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
                        }
                        // Delayed for the same reason as the polygon above, so the line survives
                        // the clear done by changeView.
                        handler.postDelayed(() -> drawPolygonLine(mPolygonPoints), 200);
                        break;
                }
                mUnitIndex = params.getUnitIndex();
                // Checking a radio button can fire the group listener, which sets mUnitIndex and
                // the unit label again.
                mBinding.rgUnitOption.check((params.getUnitIndex() == 0 ? mBinding.rbUnitM : mBinding.rbUnitKm).getId());
                // Runs last, so its setText on etPrecision shows the restored value for modes 0
                // and 3.
                changeView(params.getFenceModel());
                return;
            }
        }
        // Reached only when no usable params were supplied.
        startLocation();
    }

    /**
     * Applies a mode to the panels and then clears the map. For mode 0 it redraws the circle.
     */
    private void changeView(int model) {
        mBinding.llDrawInfo.setVisibility(View.VISIBLE);
        mBinding.btCancelDraw.setVisibility(View.GONE);
        mFenceModelAdapter.setCurrPosition(model);
        mSelectModel = model;
        if (model == 0 || model == 3) {
            mBinding.tvPrecisionTitle.setText(model == 0 ? "设置精度" : "偏航距离");
            // setText fires the etPrecision watcher. mSelectModel already holds the new mode, so
            // the text is parsed back into the matching value.
            mBinding.etPrecision.setText(String.valueOf(model == 0 ? mPrecision :mDistance));
            mBinding.clPrecision.setVisibility(View.VISIBLE);
        } else {
            mBinding.clPrecision.setVisibility(View.GONE);
        }
        if (model == 3) {
            // Mode 3 stacks its parameter panel vertically and turns the divider into a full-width
            // coloured line; the other modes use a horizontal row with a transparent 30 dp spacer.
            mBinding.llDrawParam.setOrientation(LinearLayout.VERTICAL);
            mBinding.viewLine.setBackgroundColor(ContextCompat.getColor(this, com.evtalia.common.R.color.color_D3E1FA));
            mBinding.viewLine.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            mBinding.llDrawParam.setOrientation(LinearLayout.HORIZONTAL);
            mBinding.viewLine.setBackgroundColor(ContextCompat.getColor(this, com.evtalia.common.R.color.transparent));
            mBinding.viewLine.getLayoutParams().width = DisplayUtil.dpToPx(30);
        }
        mBinding.llDrawBtn.setVisibility(model != 0 ? View.VISIBLE : View.GONE);
        // The trace button appears only for modes 1 and 3, and the area button only for mode 2.
        mBinding.btDrawStart.setVisibility(model == 1 || model == 3 ? View.VISIBLE : View.GONE);
        mBinding.btFenceCity.setVisibility(model == 2 ? View.VISIBLE : View.GONE);
        changeModel(mSelectModel);
    }

    /**
     * Packs the fence into extras: fenceName, customId and model on every successful save, then
     * the keys for the current mode. If the mode has nothing drawn, it shows a tip and returns
     * without finishing.
     */
    private void saveAndBackData() {
        // customId is the current time in milliseconds, written as a decimal string.
        String customId = System.currentTimeMillis() + "";
        Bundle bundle = new Bundle();
        if (mBinding.etFenceName.getText() != null && !TextUtils.isEmpty(mBinding.etFenceName.getText().toString())) {
            bundle.putString("fenceName", mBinding.etFenceName.getText().toString());
        } else {
            // A blank name falls back to a fixed default label.
            bundle.putString("fenceName", "未命名");
        }
        bundle.putString("customId", customId);
        bundle.putInt("model", mSelectModel);
        // Mode 0 saves radius, point and unit_index. The radius is mPrecision as typed; the unit
        // does not scale it.
        if (mSelectModel == 0) {
            if (mSelectLatLng == null) {
                TipsToast.INSTANCE.showTips("请先创建电子安全围栏后再保存！");
                return;
            }
            DPoint dPoint = new DPoint(mSelectLatLng.latitude, mSelectLatLng.longitude);
            bundle.putInt("radius", mPrecision);
            bundle.putParcelable("point", dPoint);
            bundle.putInt("unit_index",mUnitIndex);
        } else if (mSelectModel == 1) {
            if (mPolygonPoints == null || mPolygonPoints.isEmpty()) {
                TipsToast.INSTANCE.showTips("请先创建电子安全围栏后再保存！");
                return;
            }
            List<DPoint> points = new ArrayList<>();
            for (LatLng latLng : mPolygonPoints) {
                points.add(new DPoint(latLng.latitude, latLng.longitude));
            }
            // The list built above is an ArrayList, which is Serializable, so this cast holds.
            bundle.putSerializable("points", (Serializable) points);
        } else if (mSelectModel == 2) {
            // A district needs an adcode, which comes from the picker, a location fix or restored
            // params.
            if (mSelectCity == null || TextUtils.isEmpty(mSelectCity.adcode)) {
                TipsToast.INSTANCE.showTips("请先创建电子安全围栏后再保存！");
                return;
            }
            bundle.putString("area", mSelectCity.name);
            bundle.putString("adcode", mSelectCity.adcode);
        } else {
            if (mPolygonPoints == null || mPolygonPoints.isEmpty()) {
                TipsToast.INSTANCE.showTips("请先创建电子安全围栏后再保存！");
                return;
            }
            List<DPoint> points = new ArrayList<>();
            for (LatLng latLng : mPolygonPoints) {
                points.add(new DPoint(latLng.latitude, latLng.longitude));
            }
            bundle.putInt("radius", mDistance);
            bundle.putSerializable("points", (Serializable) points);
            bundle.putInt("unit_index",mUnitIndex);
        }

        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Any failure while building or starting the client is printed and swallowed, which leaves the
     * map without a fix.
     */
    private void startLocation() {
        try {
            initLocationClient();
            setAMapLocationClientOption();
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initLocationClient() throws Exception {
        // Built once and reused; the activity itself receives the fixes in onLocationChanged.
        if (mLocationClient == null) {
            // 定位服务初始化
            mLocationClient = new AMapLocationClient(QLAppHelper.INSTANCE.getApplication());
            // 设置定位监听
            mLocationClient.setLocationListener(this);
        }
    }

    /**
     * 初始化定位参数
     */
    private void setAMapLocationClientOption() {
        // Options are created and attached only on the first call; mock locations are allowed only
        // in debug builds.
        if (mLocationOption == null) {

            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocationLatest(true);
            //需要最新的地址信息
            mLocationOption.setNeedAddress(true);

            // 是否是开启模拟定位
            mLocationOption.setMockEnable(QLAppHelper.INSTANCE.isDebug());

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    /**
     * Records the area in mSelectCity and shows its name on both the area label and the fence
     * button, which it marks as selected.
     */
    private void showAddress(String name, String adCode, String cityCode) {
        mSelectCity.setName(name);
        mSelectCity.setAdcode(adCode);
        mSelectCity.setCitycode(cityCode);
        mBinding.tvCity.setText(name);
        mBinding.btFenceCity.setText(name);
        mBinding.btFenceCity.setSelected(true);
    }

    /**
     * Rebuilds the query on every call from the keyword, an empty type and the city code, asking
     * for up to 50 results from page 0. An empty string is passed when no city code is known.
     */
    private void searchPoiByLatLngOrKeyWord(String keyWord) {
        try {
            String adCode = "";
            if (!TextUtils.isEmpty(mSelectCity.getCitycode())) {
                adCode = mSelectCity.getCitycode();
            }
            PoiSearchV2.Query query = new PoiSearchV2.Query(keyWord == null ? "" : keyWord, "", adCode);
            query.setPageSize(50);// 设置每页最多返回多少条poiitem
            query.setPageNum(0);    //设置查第一页

            if (searchV2 == null) {
                searchV2 = new PoiSearchV2(this, query);
                searchV2.setOnPoiSearchListener(this);
            } else {
                searchV2.setQuery(query);
            }
            // Asynchronous; results reach onPoiSearched, where the latest response refills the
            // suggestion list.
            searchV2.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the point as mSelectLatLng and animates there over 100 ms with no tilt or bearing. It
     * then replaces all overlays with a single marker and, in mode 0, redraws the circle around
     * the point. Polygons and lines are cleared here and are not redrawn.
     */
    private void moveCamera(LatLng latLng, int zoom) {
        this.mSelectLatLng = latLng;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0));
        mAMap.animateCamera(cameraUpdate, 100, null);
        mAMap.clear();
        mAMap.addMarker(new MarkerOptions().position(latLng));
        if (mSelectModel == 0) {
            drawCircleArea();
        }
    }

    private void moveCamera(LatLng latLng) {
        // The default zoom is 14. searchDistrict uses 10 when it also draws a boundary.
        moveCamera(latLng, 14);
    }

    /**
     * Clears the map down to the marker, and only mode 0 draws anything back. The other modes wait
     * for a trace, a district search or a delayed redraw.
     */
    private void changeModel(int model) {
        cleanDraw();
        switch (model) {
            case 0:
                drawCircleArea();
                break;
            case 1:
                break;
        }
    }


    /**
     * Redrawn from the latest mSelectLatLng and mPrecision on each call, so the circle follows
     * both point changes and field edits.
     */
    private void drawCircleArea() {
        cleanDraw();
        mAMap.addCircle(new CircleOptions().
                center(mSelectLatLng).
                radius(mPrecision).
                fillColor(Color.argb(40, 1, 1, 1)).
                strokeColor(Color.GREEN).
                strokeWidth(5));
    }


    /**
     * 经纬度范围
     *
     * @param points 多边形
     */
    private void drawPolygonArea(List<LatLng> points) {
        // Called on every touch event with the whole list, so the polygon grows as the finger
        // moves.
        cleanDraw();
        mAMap.addPolygon(new PolygonOptions().addAll(points)
                .strokeWidth(5)
                .strokeColor(Color.GREEN)
                .fillColor(Color.argb(40, 1, 1, 1)));
    }

    /**
     * 绘制路线
     *
     * @param points 点
     */
    private void drawPolygonLine(List<LatLng> points) {
        cleanDraw();
        // An unfilled line through the points in order, used for mode 3.
        mAMap.addPolyline(new PolylineOptions().addAll(points).color(Color.GREEN));
    }

    /**
     * Receives PolygonRunnable output through the handler and applies the same stroke and fill as
     * the list version.
     */
    private void drawPolygonArea(PolygonOptions rOption) {
        cleanDraw();
        rOption.strokeColor(Color.GREEN)
                .strokeWidth(5)
                .fillColor(Color.argb(40, 1, 1, 1));
        mAMap.addPolygon(rOption);
    }

    /**
     * Removes every overlay and restores the single marker at mSelectLatLng. Each draw method
     * calls it first, so only one fence shape is on the map at a time.
     */
    private void cleanDraw() {
        mAMap.clear();
        mAMap.addMarker(new MarkerOptions().position(mSelectLatLng));
    }


    private void areaPicker(boolean draw) {
        // Built once from the bundled area JSON and reused on later calls.
        if (pvOptions == null) {
            String json = MapAddressBean.area(QLAppHelper.INSTANCE.getApplication());
            mAddressBean = GsonUtil.toBean(json, MapAddressBean.class);

            //选项1
            options1Items = mAddressBean.list1();
            //选项2
            options2Items = mAddressBean.list2();
            //选项3
            options3Items = mAddressBean.list3();

            pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                MapAddressBean.DataDTO city1 = mAddressBean.getData().get(options1);

                // The three positions index data, then its infoList, then that entry's infoList,
                // so the chosen entry sits at the third level. Its name, adcode and city code
                // become the selection before the district lookup.
                MapAddressBean.DataDTO data = city1.getInfoList().get(options2).getInfoList().get(options3);
                showAddress(data.getAdName(), String.valueOf(data.getAdCode()), data.getCityCode());
                searchDistrict(draw);
            })
                    .setTitleText("行政区域选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);

        }
        pvOptions.show();
    }

    /**
     * Searches for mSelectCity's name with boundaries requested. The result is handled only when
     * its error code is 1000.
     */
    private void searchDistrict(boolean draw) {

        if (mSearchDistrict == null) {
            try {
                mSearchDistrict = new DistrictSearch(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }

        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(mSelectCity.getName());
        districtSearchQuery.setShowBoundary(true);
        mSearchDistrict.setQuery(districtSearchQuery);//传入关键字
        //设置districtSearch的监听器。
        mSearchDistrict.setOnDistrictSearchListener(districtResult -> {
            if (districtResult != null && districtResult.getDistrict() != null) {
                if (districtResult.getAMapException().getErrorCode() == 1000) {

                    ArrayList<DistrictItem> districtItem = districtResult.getDistrict();
                    if (districtItem != null && districtItem.size() > 0) {
                        DistrictItem item = null;
                        // The loop does not break, so if several items share the selected adcode,
                        // the last one wins.
                        for (DistrictItem districtItem1 : districtItem) {
                            if (Objects.equals(districtItem1.getAdcode(), mSelectCity.adcode)) {
                                item = districtItem1;
                            }
                        }
                        // If no returned item carries the selected adcode, the map is left
                        // unchanged.
                        if (item == null)
                            return;
                        moveCamera(new LatLng(item.getCenter().getLatitude(), item.getCenter().getLongitude()), draw ? 10 : 14);
                        if (draw) {
                            // Boundary parsing can be heavy, so it runs on the executor, and each
                            // ring comes back through the handler.
                            PolygonRunnable runnable = new PolygonRunnable(item, handler);
                            singleThreadExecutor.execute(runnable);
                        }
                    } else {
                        // An empty district list only shows a tip.
                        TipsToast.INSTANCE.showTips("请选择一个区！");
                    }
                }
            }
        });
        //异步请求行政区域。使用异步方法，进行行政区域搜索。
        mSearchDistrict.searchDistrictAsyn();
    }

    /**
     * Ignores fixes without a city name. Each accepted fix updates the selected area and recentres
     * the map.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (TextUtils.isEmpty(aMapLocation.getCity())) {
            return;
        }
        if (mSelectLatLng != null) {
            // The distance is measured before moveCamera replaces mSelectLatLng. For example, a
            // second fix 30 m from the first stops further updates, while one 80 m away does not.
            if (AMapUtils.calculateLineDistance(mSelectLatLng, new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())) < 50) {
                mLocationClient.stopLocation();
            }
        }
        showAddress(aMapLocation.getCity(), aMapLocation.getAdCode(), aMapLocation.getCityCode());
        moveCamera(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
    }

    /**
     * Hands the returned POI list to the suggestion adapter. rCode is not checked; only a null
     * result is skipped.
     */
    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int rCode) {
        if (poiResultV2 != null) {
            Log.d("TAG", "onPoiSearched: " + poiResultV2.getCount());
            List<PoiItemV2> interestPoiItems = poiResultV2.getPois();
            mAutoCompleteTextAdapter.setPoiList(interestPoiItems);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int rCode) {
    }

    /**
     * Active only between the start-trace button and the finger lifting. ACTION_DOWN starts a
     * fresh list, and ACTION_UP restores gestures and the click listener.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        LatLng latLng = fromScreenLocation(motionEvent.getX(), motionEvent.getY());
        if (action == MotionEvent.ACTION_DOWN) {
            if (mPolygonPoints == null) {
                mPolygonPoints = new ArrayList<>();
            } else {
                mPolygonPoints.clear();
            }
        }
        // Every event appends a point, DOWN and UP included, so a drag made of DOWN, three MOVEs
        // and UP leaves five points.
        mPolygonPoints.add(latLng);
        if (action == MotionEvent.ACTION_UP) {
            mBinding.llDrawInfo.setVisibility(View.VISIBLE);
            mBinding.btCancelDraw.setVisibility(View.GONE);
            mAMap.getUiSettings().setAllGesturesEnabled(true);
            mAMap.setOnMapTouchListener(null);
            mAMap.setOnMapClickListener(this);

        }

        // Only modes 1 and 3 show the trace button, so only they arrive here to draw.
        if (mSelectModel == 1) {
            drawPolygonArea(mPolygonPoints);
        } else if (mSelectModel == 3) {
            drawPolygonLine(mPolygonPoints);
        }
    }

    /**
     * A tap picks a new point. In mode 0 the circle follows it; in the other modes the clear
     * inside moveCamera removes the drawn shape while mPolygonPoints stays as it was.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        moveCamera(latLng);
    }

    /**
     * 获取屏幕 Location
     *
     * @param x X坐标
     * @param y Y坐标
     * @return 坐标
     */
    private LatLng fromScreenLocation(float x, float y) {
        // Truncates the touch position to whole pixels before projecting it into map coordinates.
        Point point = new Point((int) x, (int) y);
        return mAMap.getProjection().fromScreenLocation(point);
    }

    @Override
    public int initScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    /**
     * Stops and destroys the location client if one was created, then the map view, and only then
     * calls the superclass.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Empty base methods, so each watcher above overrides only onTextChanged.
     */
    private abstract static class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * Parses a district boundary on the executor thread and posts each ring to the main handler as
     * message 18, where it is drawn.
     */
    private class PolygonRunnable implements Runnable {

        private DistrictItem districtItem;

        private boolean isCancel = false;

        private Handler handler;

        /**
         * 解析行政区域边界并发送绘制消息
         *
         * @param districtItem 数据
         */
        public PolygonRunnable(DistrictItem districtItem, Handler handler) {
            this.districtItem = districtItem;
            this.handler = handler;
        }

        /**
         * The flag is read once, at the start of run, so a run already in progress keeps going.
         */
        public void cancel() {
            isCancel = true;
        }

        @Override
        public void run() {
            if (isCancel)
                return;
            try {
                String[] strings = districtItem.districtBoundary();
                if (strings != null && strings.length > 0) {
                    for (String string : strings) {
                        // Strings containing '|' are skipped whole rather than split further.
                        if (string.contains("|"))
                            continue;
                        // Each ring is a ';'-separated list of longitude,latitude pairs, so
                        // lonlat[1] is the latitude: "116.4,39.9" becomes LatLng(39.9, 116.4).
                        String[] polyStr = string.split(";");
                        //多边形
                        PolygonOptions options = new PolygonOptions();

                        boolean isFirstLatLng = true;
                        LatLng firstLatLng = null;
                        for (String str : polyStr) {
                            String[] lonlat = str.split(",");
                            if (isFirstLatLng) {
                                // 取第一个点
                                firstLatLng = new LatLng(Double.parseDouble(lonlat[1]), Double.parseDouble(lonlat[0]));
                                isFirstLatLng = false;
                            }
                            options.add(new LatLng(Double.parseDouble(lonlat[1]), Double.parseDouble(lonlat[0])));
                        }
                        // The first point is appended again so the ring ends where it started.
                        if (firstLatLng != null) {
                            options.add(firstLatLng);
                        }
                        // Built off the main thread but drawn on it; obtainMessage ties the
                        // message to the main-looper handler.
                        Message message = handler.obtainMessage();
                        message.what = 18;
                        message.obj = options;
                        handler.sendMessage(message);
                    }
                }
            } catch (Exception e) {
                // A parse error, such as a pair without a comma, abandons the remaining rings,
                // while rings already posted stay queued.
                e.printStackTrace();
            }
        }

    }

}
