/*
 * Lets the user pick a map coordinate and returns it to the caller as the "LatLng" extra with
 * RESULT_OK. initData records privacy consent, takes the map and starts a one-shot high-accuracy
 * location fix. onLocationChanged then fills the city, centres the camera and runs a POI search
 * within 1000 metres. Map clicks, list clicks, typed keywords and the three-level region picker
 * each move or search around the current point. All of these paths share mSelectLatLng, which the
 * confirm button returns, and mSelectCity, whose city code scopes every POI query. A single
 * PoiSearchV2 instance is reused for all searches, and its results always land in onPoiSearched.
 */
package com.evtalia.drivers.gps.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evtalia.drivers.adapter.MapPoiAdapter;
import com.evtalia.framework.base.BaseMvvmActivity;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.lib_drivers.databinding.ActivityMapLocation2Binding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** 地图设置 */
public class MapLocationActivity2 extends BaseMvvmActivity<ActivityMapLocation2Binding, MapLocationViewModel>  implements AMapLocationListener,
        PoiSearchV2.OnPoiSearchListener {
    /**
     * Name, adcode and citycode of the chosen city, written only through showAddress by a location
     * fix or the picker; citycode scopes POI queries, while name and adcode drive the district
     * search.
     */
    private final SelectCity mSelectCity = new SelectCity();

    /**
     * Null until the first location fix, map click, list click or district result, so confirming
     * before any of these returns a null extra.
     */
    private LatLng mSelectLatLng;//选择的坐标
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private AMap mAMap;
    private DistrictSearch mSearchDistrict;
    private MapAddressBean mAddressBean;

    /**
     * Three parallel lists for the province, city and district picker, filled from the area JSON
     * the first time the picker opens.
     */
    private List<String> options1Items;
    private List<List<String>> options2Items;
    private List<List<List<String>>> options3Items;
    private OptionsPickerView pvOptions;

    private MapPoiAdapter mAdapter;
    /**
     * Created by the first POI search and then reused; later searches only swap in a new query.
     */
    private PoiSearchV2 searchV2;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.llBack.setOnClickListener(view -> finish());
        // The MapView has to receive the saved state here, before initData calls getMap on it.
        mBinding.mapView.onCreate(savedInstanceState);
        mAdapter = new MapPoiAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(mAdapter);
        // A list click highlights the row and centres the map on that POI without starting a new
        // search, so the list keeps its contents; the listener must return a value, and null is
        // returned on both paths.
        mAdapter.setOnItemClickListener((view, position) -> {
            mAdapter.setCurrPosition(position);
            PoiItemV2 item = mAdapter.getItem(position);
            if (item == null)
                return null;
            mSelectLatLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            moveCamera(mSelectLatLng, 100L);
            return null;
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new async keyword search with no bound argument, scoped
                // only by the current city code; each result replaces the whole list.
                if (mBinding.etSearch.getText() != null)
                    searchPoiByLatLngOrKeyWord(null,mBinding.etSearch.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Returns whatever point was chosen last, whether it came from a fix, a click, a list row
        // or a district centre.
        mBinding.btConfirm.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("LatLng", mSelectLatLng);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        mBinding.vlCity.setOnClickListener(view -> areaPicker());
    }

    @Override
    public void initData() {
        // Consent is recorded before startLocation constructs the AMapLocationClient, because the
        // AMap SDK checks privacy consent when a client is created.
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);

        mAMap = mBinding.mapView.getMap();
        startLocation();

        // The lambda parameter shadows the field, so this.mSelectLatLng is needed to store the
        // clicked point; the click then lists POIs within 1000 metres of it and centres the map
        // there.
        mAMap.setOnMapClickListener(mSelectLatLng -> {
            this.mSelectLatLng = mSelectLatLng;
            searchPoiByLatLngOrKeyWord(mSelectLatLng,"");
            moveCamera(mSelectLatLng, 100L);
        });
    }



    /**
     * If the client cannot be created or started, the exception is only printed, and the map stays
     * without a fix until the user selects a point.
     */
    private void startLocation() {
        try {
            initLocationClient();
            setAMapLocationClientOption();
            // 启动定位服务
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLocationClient() throws Exception{
        if (mLocationClient == null) {
            // Built on the application context so the client does not hold this activity; this
            // activity is still registered as its listener.
            mLocationClient = new AMapLocationClient(QLAppHelper.INSTANCE.getApplication());
            mLocationClient.setLocationListener(this);
        }
    }

    private void setAMapLocationClientOption(){
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为 Hight_Accuracy 高精度模式，定位一次
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocationLatest(true);
            // 获取地址，一般都需要地址
            mLocationOption.setNeedAddress(true);
            // 设置是否允许使用 mock 位置服务。如果设置为 true，定位位置将会被所设置的 mock 位置覆盖
            mLocationOption.setMockEnable(QLAppHelper.INSTANCE.isDebug());
            // 设置参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }



    /** 根据 latLng 或 关键字 搜索附近地址 */
    private void searchPoiByLatLngOrKeyWord(LatLng latLng, String key) {
        try {
            // Uses the selected city's code when one is set, otherwise an empty code.
            String citycode = "";
            if (!TextUtils.isEmpty(mSelectCity.getCitycode()))
                citycode = mSelectCity.getCitycode();
            // A null key is turned into an empty keyword; the query always starts at page 0 and
            // returns at most 50 items.
            PoiSearchV2.Query query = new PoiSearchV2.Query(key == null ? "" : key, "", citycode);
            query.setPageSize(50);// 设置每页最多返回多少条poiitem
            query.setPageNum(0);// 设置查第一页
            // The listener is attached once, when the instance is created; later calls only
            // replace the query.
            if (searchV2 == null) {
                searchV2 = new PoiSearchV2(MapLocationActivity2.this, query);
                searchV2.setOnPoiSearchListener(this);
            } else
                searchV2.setQuery(query);

            // 设置搜索区域，不设置的话代表全国
            if (latLng != null) {
                // A point-based search restricts results to a 1000-metre circle around it. Keyword
                // searches pass no point and do not change the bound here.
                PoiSearchV2.SearchBound searchBound = new PoiSearchV2.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000);
                searchV2.setBound(searchBound);
            }
            // 异步搜索
            searchV2.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Animates the camera to zoom 16, with no tilt and north up. clear() then removes every marker
     * and overlay, so exactly one marker remains, at the new point.
     */
    private void moveCamera(LatLng latLng,long duration) {
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                latLng,
                16f,// 地图缩放级别，取值范围为4-20
                0, //地图倾斜角度，取值范围为0-60
                0)); //地图视角的方向，取值范围为0-360，正北方向为0.
        mAMap.animateCamera(update,duration,null);

        mAMap.clear();
        mAMap.addMarker(new MarkerOptions().position(latLng));
    }

    /** 显示地址 */
    private void showAddress(String name, String adcode, String citycode) {
        // Shared by location fixes and picker choices, so the most recent of the two sets the city
        // used for later searches.
        mSelectCity.setName(name);
        mSelectCity.setAdcode(adcode);
        mSelectCity.setCitycode(citycode);
        mBinding.tvCity.setText(name);
    }

    /** 行政区域选择 */
    private void areaPicker() {
        // The picker and its data are built only on the first open; later opens reuse the cached
        // picker and lists.
        if (pvOptions == null) {
            String areaStr = MapAddressBean.area(QLAppHelper.INSTANCE.getApplication());
            mAddressBean = GsonUtil.toBean(areaStr, MapAddressBean.class);
            options1Items = mAddressBean.list1();
            options2Items = mAddressBean.list2();
            options3Items = mAddressBean.list3();

            pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                // The three indices walk province, city and district, and the district entry
                // supplies the name, adcode and citycode. For example, indices (0, 2, 1) take the
                // second district of the third city of the first province. searchDistrict then
                // looks up that district's centre.
                MapAddressBean.DataDTO sfDTO = mAddressBean.getData().get(options1);
                MapAddressBean.DataDTO sfList = sfDTO.getInfoList().get(option2);
                MapAddressBean.DataDTO crDTO = sfList.getInfoList().get(options3);
                showAddress(crDTO.getAdName(),String.valueOf(crDTO.getAdCode()),crDTO.getCityCode());
                searchDistrict();
            })
                    .setTitleText("行政区域选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        }
        pvOptions.show();
    }

    /** 地址搜索 */
    private void searchDistrict() {
        if (mSearchDistrict == null) {
            try {
                mSearchDistrict = new DistrictSearch(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(mSelectCity.getName());
        query.setShowBoundary(true);
        mSearchDistrict.setQuery(query);
        // The listener is set again on every call; only the most recent one is kept.
        mSearchDistrict.setOnDistrictSearchListener(districtResult -> {
            if (districtResult != null && districtResult.getDistrict() != null) {
                if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
                    ArrayList<DistrictItem> districtList = districtResult.getDistrict();
                    if (districtList != null && districtList.size() > 0) {
                        // 取行政编码相同的最后一项
                        DistrictItem districtItem = null;
                        for (DistrictItem district : districtList) {
                            if (Objects.equals(district.getAdcode(), mSelectCity.adcode)) {
                                districtItem = district;
                            }
                        }
                        // If no returned district carries the selected adcode, the selection and
                        // camera stay unchanged.
                        if (districtItem == null) {
                            return;
                        }
                        // The district centre becomes the selected point, and nearby POIs are
                        // listed around it.
                        LatLonPoint latLonPoint = districtItem.getCenter();
                        mSelectLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                        searchPoiByLatLngOrKeyWord(mSelectLatLng,"");
                        moveCamera(mSelectLatLng,100L);
                    }
                }
            }
        });
        mSearchDistrict.searchDistrictAsyn();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
        // Each non-null result replaces the whole list, whatever the result code.
        if (poiResultV2 == null)
            return;
        mAdapter.setPoiItemV2List(poiResultV2.getPois());
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItem, int i) {
        //根据 ID 搜索 poi 详情回调接口
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that carry no city name are ignored completely, including fixes that failed.
        if (TextUtils.isEmpty(aMapLocation.getCity()))
            return;

        if (mSelectLatLng != null) {//与上次坐标相距不足50米时停止定位
            float distance = AMapUtils.calculateLineDistance(mSelectLatLng, new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            // The distance is measured from the current selection, which may be a point the user
            // picked. For example, a fix 30 m away stops updates, while one 80 m away leaves them
            // running. Either way, this fix still replaces the selection below.
            if (50 > distance)
                mLocationClient.stopLocation();
        }


        // Each accepted fix overwrites the city and the selected point, so a fix that arrives late
        // can replace a point the user already chose.
        showAddress(aMapLocation.getCity(),aMapLocation.getAdCode(),aMapLocation.getCityCode());
        mSelectLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        moveCamera(mSelectLatLng,100L);
        searchPoiByLatLngOrKeyWord(mSelectLatLng,"");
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

    @Override
    protected void onDestroy() {
        // Updates are stopped before the client is destroyed, and the MapView is released last.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mBinding.mapView.onDestroy();
    }

    /**
     * Plain holder for the three city fields; every field stays null until showAddress is first
     * called.
     */
    private static class SelectCity {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String adcode;

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        private String citycode;

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }
    }

    /**
     * Only shows the loading indicator; loadCity2 does the same.
     */
    public void loadCity(){
        showLoading();
    }

    public void loadCity2(){
        showLoading();
    }

}
