/*
 * Lets the user pick a point on an AMap 2D map and returns that point to the caller. On start it
 * takes a high-accuracy location fix, sets the city label, centres the map and lists nearby points
 * of interest (POIs). Map taps, POI list picks and the province/city/district picker each move the
 * shared mSelectLatLng, which also serves as the centre for later POI searches. locationAddress is
 * written by a list pick, a location fix or a reverse-geocode reply, whichever comes last. Confirm
 * sends both values back with RESULT_OK. The map view's lifecycle calls are forwarded from the
 * activity's own.
 */
package com.evtalia.drivers.gps.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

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
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evtalia.common.event.BaseTextWatcher;
import com.evtalia.drivers.adapter.MapPoiAdapter;
import com.evtalia.framework.base.BaseMvvmActivity;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.lib_drivers.databinding.ActivityMapLocationBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own listener for location updates, POI searches and geocoding, so every async reply
 * lands in the methods below and writes the same fields.
 */
public class MapLocationActivity extends BaseMvvmActivity<ActivityMapLocationBinding, MapLocationViewModel> implements AMapLocationListener, PoiSearchV2.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {
    private AMap mAMap;
    private MapPoiAdapter mAdapter;
    private OptionsPickerView pvOptions;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mLocationClient;
    /**
     * Current selection, null until the first fix, map tap, list pick or district result. It is
     * used as the POI search centre and returned on confirm.
     */
    private LatLng mSelectLatLng;
    /**
     * Filled by showAddress from a location fix or the picker. Its adcode chooses among district
     * search results.
     */
    private final SelectCity mSelectCity = new SelectCity();
    private DistrictSearch mSearchDistrict;
    /**
     * The three picker levels are parallel lists, so the indices at each level must match
     * mAddressBean.getData() for the picker callback to index correctly.
     */
    private List<String> options1Items;
    private List<List<String>> options2Items;
    private List<List<List<String>>> options3Items;
    private MapAddressBean mAddressBean;
    /**
     * Built on the first map tap, then reused with only its point changed.
     */
    private RegeocodeQuery regeocodeQuery;
    private GeocodeSearch geocoderSearch;
    /**
     * Address text returned on confirm. It stays null if no source has written it yet.
     */
    private String locationAddress;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.tvBack.setOnClickListener(v -> finish());
        //当前位置
        mBinding.tvCurrPosition.setOnClickListener(v -> {
            // Relocates only while the selected-location icon is hidden, which a list pick does.
            // The same tap shows the icon again, so repeated taps do not restart location.
            if (mBinding.ivSelectedLocation.getVisibility() == View.GONE) {
                mLocationClient.startLocation();
                mBinding.ivSelectedLocation.setVisibility(View.VISIBLE);
            }
        });
        // The map view needs the saved state here, paired with onSaveInstanceState below, to
        // restore itself.
        mBinding.mapView.onCreate(savedInstanceState);
        mAdapter = new MapPoiAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(mAdapter);
        // A list pick moves the selection and camera to the POI and closes the list. It also hides
        // the icon, which re-enables the current-position button.
        mAdapter.setOnItemClickListener((v, position) -> {
            mAdapter.setCurrPosition(position);
            PoiItemV2 item = mAdapter.getItem(position);
            if (item == null) return null;
            locationAddress = item.getTitle();
            mSelectLatLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            moveCamera(mSelectLatLng, 100);
            mBinding.flList.setVisibility(View.GONE);
            mBinding.ivSelectedLocation.setVisibility(View.GONE);
            return null;
        });
        mBinding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty edit searches around the current selection; if no point is
                // selected yet, the search has no bound. Clearing the text only hides the list.
                if (!TextUtils.isEmpty(editable)) {
                    mBinding.flList.setVisibility(View.VISIBLE);
                    searchPoiByLatLngOrKeyWord(mSelectLatLng, mBinding.etSearch.getText().toString());
                } else {
                    mBinding.flList.setVisibility(View.GONE);
                }
            }
        });
        // Both extras come from the latest selection and can be null if the user confirms before
        // any fix, tap or pick.
        mBinding.tvConfirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("LatLng", mSelectLatLng);
            intent.putExtra("location_address", locationAddress);
            setResult(RESULT_OK, intent);
            finish();
        });
        mBinding.vlCity.setOnClickListener(v -> areaPicker());
    }

    @Override
    public void initData() {
        // The AMap SDK needs privacy display and consent recorded before its location and search
        // clients are built.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        mAMap = mBinding.mapView.getMap();
        startLocation();
        // A tap moves the marker and reloads nearby POIs at once, while the address arrives later
        // through onRegeocodeSearched.
        mAMap.setOnMapClickListener(latLng -> {
            mSelectLatLng = latLng;
            searchPoiByLatLngOrKeyWord(mSelectLatLng, "");
            moveCamera(mSelectLatLng, 100);
            // Reverse geocoding looks within 200 m of the tapped point, using AMap coordinates.
            if (regeocodeQuery == null) {
                regeocodeQuery = new RegeocodeQuery(new LatLonPoint(mSelectLatLng.latitude, mSelectLatLng.longitude), 200f, GeocodeSearch.AMAP);
            } else {
                regeocodeQuery.setPoint(new LatLonPoint(mSelectLatLng.latitude, mSelectLatLng.longitude));
            }
            geocoderSearch.getFromLocationAsyn(regeocodeQuery);
        });
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any setup or start failure is only printed, so the map then stays without an initial fix.
     */
    private void startLocation() {
        try {
            initLocationClient();
            setAMapLocationClientOption();
            mLocationClient.startLocation();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Built once and bound to the application, with this activity as the listener.
     */
    private void initLocationClient() throws Exception {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(QLAppHelper.INSTANCE.getApplication());
            mLocationClient.setLocationListener(this);
        }
    }

    /**
     * Options are set only on the first call, so later calls keep the first configuration.
     */
    private void setAMapLocationClientOption() {
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocationLatest(true);//单次定位
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(QLAppHelper.INSTANCE.isDebug());//设置是否允许模拟位置
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    /**
     * Every call replaces the query on one reused PoiSearchV2 and asks for page 0 with up to 50
     * items and no category filter.
     */
    private void searchPoiByLatLngOrKeyWord(LatLng latLng, String keyword) {
        try {
            if (!TextUtils.isEmpty(mSelectCity.getCitycode())) {
                mSelectCity.getCitycode();
            }
            //keyWord表示搜索字符串，第二个参数表示POI搜索类型
            PoiSearchV2.Query query = new PoiSearchV2.Query(keyword == null ? "" : keyword, "");
            query.setPageSize(50);// 设置每页最多返回多少条poiitem
            query.setPageNum(0);//设置查询页码
            if (searchV2 == null) {
                searchV2 = new PoiSearchV2(this, query);
                searchV2.setOnPoiSearchListener(this);
            } else {
                searchV2.setQuery(query);
            }
            if (latLng != null) {
                // Radius is in metres, so 100000 bounds the search to 100 km around the point.
                searchV2.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 100000));//设置周边搜索的中心点以及半径
            } else {
                // Without a point the bound is cleared, so the search then relies on the keyword
                // alone.
                searchV2.setBound(null);
            }
            searchV2.searchPOIAsyn();//异步搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created lazily by searchPoiByLatLngOrKeyWord and shared by every POI search.
     */
    private PoiSearchV2 searchV2;

    @Override
    public void onPoiSearched(PoiResultV2 poiResult, int i) {
        // Each successful result replaces the whole list.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) return;
        // A failed code or a null result leaves the previous list on screen.
        mAdapter.setPoiItemV2List(poiResult.getPois());
    }


    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    /**
     * Holds the chosen city. Its adcode is read directly as a field in searchDistrict.
     */
    private static class SelectCity {
        private String name;
        private String adcode;
        private String citycode;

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
     * Zoom 16 with no tilt or bearing. The duration is in milliseconds.
     */
    private void moveCamera(LatLng latLng, long duration) {
        //第二参数表示缩放比例
        CameraPosition cameraPosition = new CameraPosition(latLng, 16, 0, 0);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        mAMap.animateCamera(cameraUpdate, duration, null);
        // Clearing first removes every earlier marker, so exactly one marker marks the selection.
        mAMap.clear();
        mAMap.addMarker(new MarkerOptions().position(latLng));
    }

    /**
     * Records the city for later district matching and shows its name.
     */
    private void showAddress(String name, String adcode, String citycode) {
        mSelectCity.setName(name);
        mSelectCity.setAdcode(adcode);
        mSelectCity.setCitycode(citycode);
        mBinding.tvCity.setText(name);
    }

    /**
     * The picker and its data are parsed once from the bundled area JSON and reused on later
     * opens. It cannot be dismissed by tapping outside.
     */
    private void areaPicker() {
        if (pvOptions == null) {
            String data = MapAddressBean.area(QLAppHelper.INSTANCE.getApplication());
            mAddressBean = GsonUtil.toBean(data, MapAddressBean.class);
            options1Items = mAddressBean.list1();
            options2Items = mAddressBean.list2();
            options3Items = mAddressBean.list3();
            pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                // The three selected indices walk the same nested data the lists came from,
                // reaching a third-level entry whose name, adcode and city code become the city.
                MapAddressBean.DataDTO dataDTO = mAddressBean.getData().get(options1).getInfoList().get(option2).getInfoList().get(options3);
                showAddress(dataDTO.getAdName(), String.valueOf(dataDTO.getAdCode()), dataDTO.getCityCode());
                searchDistrict();
            }).setTitleText("行政区域选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).setOutSideCancelable(false).build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }
        pvOptions.show();
    }

    /**
     * Looks up the chosen name, which can match several districts, and uses the adcode to pick the
     * right centre.
     */
    private void searchDistrict() {
        if (mSearchDistrict == null) {
            try {
                mSearchDistrict = new DistrictSearch(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(mSelectCity.getName());// 传入关键字
        districtSearchQuery.setShowBoundary(true);// 是否返回边界值
        mSearchDistrict.setQuery(districtSearchQuery);// 设置查询条件
        // The listener is set again on each call and always reads the current mSelectCity.
        mSearchDistrict.setOnDistrictSearchListener(districtResult -> {
            if (districtResult != null && districtResult.getDistrict() != null) {// 返回的行政区
                if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
                    ArrayList<DistrictItem> districtList = districtResult.getDistrict();// 行政区列表
                    if (districtList != null && districtList.size() > 0) {
                        DistrictItem districtItem = null;
                        for (DistrictItem item : districtList) {
                            // The loop does not stop at a match, so if several items share the
                            // adcode, the last one wins.
                            if (Objects.equals(item.getAdcode(), mSelectCity.adcode)) {
                                //找到adcode相同的行政区
                                districtItem = item;
                            }
                        }
                        // With no adcode match, the map and selection stay unchanged.
                        if (districtItem == null) return;
                        mSelectLatLng = new LatLng(districtItem.getCenter().getLatitude(), districtItem.getCenter().getLongitude());
                        searchPoiByLatLngOrKeyWord(mSelectLatLng, "");
                        moveCamera(mSelectLatLng, 100);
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
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes without a city name are ignored, leaving the map and city label unchanged.
        if (TextUtils.isEmpty(aMapLocation.getCity())) return;
        //判断当前位置与上次定位位置距离是否小于50m，如果满足停止定位
        if (mSelectLatLng != null && 50f > AMapUtils.calculateLineDistance(mSelectLatLng, new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()))) {
            mLocationClient.stopLocation();
        }
        showAddress(aMapLocation.getCity(), aMapLocation.getAdCode(), aMapLocation.getCityCode());
        // The AOI name of the fix becomes the returned address until a pick or a geocode reply
        // replaces it.
        locationAddress = aMapLocation.getAoiName();
        mSelectLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        moveCamera(mSelectLatLng, 100);
        searchPoiByLatLngOrKeyWord(mSelectLatLng, "");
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
        super.onDestroy();
        // The client exists only if startLocation got far enough to build it, hence the null
        // check.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mBinding.mapView.onDestroy();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // rCode is not checked; only a present address updates the text, and a null result keeps
        // the previous value.
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            // The building name is preferred, and the full formatted address is used when the name
            // is empty.
            locationAddress = regeocodeAddress.getBuilding();
            if (TextUtils.isEmpty(locationAddress)) {
                locationAddress = regeocodeAddress.getFormatAddress();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Only calls showLoading.
     */
    public void loadCity() {
        showLoading();
    }

    /**
     * Identical to loadCity, and also only calls showLoading.
     */
    public void loadCity2() {
        showLoading();
    }
}
