/*
 * Static helpers turn JSON response strings into data objects and hand the results to callback
 * interfaces. Each method parses the root object and continues only when its "code" value, read as
 * a string, equals "200". It then follows a fixed path of nested keys, builds objects from the
 * string fields it finds, and calls one callback method once. On any other code no callback runs,
 * and any JSONException (bad JSON, a missing key, a wrong type) is rethrown as an unchecked
 * RuntimeException. Several methods turn an embedded "content" JSON string into an LcAppDb and
 * derive its permission list with getPermissions; no state is kept between calls.
 */
package com.evtalia.main.ui.main.util;

import com.evtalia.common.utils.L;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.main.ui.main.util.data.BannerData;
import com.evtalia.main.ui.main.util.data.DiscoverData;
import com.evtalia.main.ui.main.util.data.LbtData;
import com.evtalia.main.ui.main.util.data.PageData;
import com.evtalia.main.ui.main.util.data.TjData;
import com.evtalia.main.ui.main.util.inter.BannerInterface;
import com.evtalia.main.ui.main.util.inter.Contentnterface;
import com.evtalia.main.ui.main.util.inter.DiscoverInter;
import com.evtalia.main.ui.main.util.inter.GetUrlInte3rface;
import com.evtalia.main.ui.main.util.inter.HotInterface;
import com.evtalia.main.ui.main.util.inter.HotsInter;
import com.evtalia.main.ui.main.util.inter.ItemDb;
import com.evtalia.main.ui.main.util.inter.LcAppDbInterface;
import com.evtalia.main.ui.main.util.inter.PageInterface;
import com.evtalia.main.ui.main.util.inter.getDbInter;
import com.evtalia.main.utils.http.db.BoxData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：http工具类
 */
public class HttpUtil {
    /**
     * Reads the array at data.data and turns each element into a TjData from seven string fields,
     * then hands over the whole list. An empty array still reaches the callback as an empty list.
     */
    public static  void getDb(String res, Contentnterface tj){

        // 解析JSON字符串
        List<TjData>list=new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(res);
            // With any code other than "200" the method returns without calling the callback, so
            // the caller gets no signal at all.
            if (jsonObject.getString("code").equals("200")){
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray dataArray = data.getJSONArray("data");

                // 遍历data数组
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    String id = dataObject.getString("id");
                    String banner_location_id = dataObject.getString("banner_location_id");
                    String title = dataObject.getString("title");
                    String picture_url = dataObject.getString("picture_url");
                    String is_external_link = dataObject.getString("is_external_link");
                    String goto_url = dataObject.getString("goto_url");
                    String order_index = dataObject.getString("order_index");
                    // The constructor takes the fields in the order they were read, so a change in
                    // TjData's parameter order must be matched here.
                    TjData tjData=new TjData(id,banner_location_id,title,picture_url,is_external_link,goto_url,order_index);
                    list.add(tjData);
                }
                // The callback runs only after the loop ends, so a partial list is never
                // delivered: one element without a required key throws before this point.
                tj.getList(list);
            }

        } catch (JSONException e) {
            // Wrapping makes a parse failure propagate as an unchecked exception to whoever called
            // this method.
            throw new RuntimeException(e);
        }

    }

    /**
     * Keeps only the id and picture_url of the first entry in data.list["index-background"] and
     * passes them to the callback.
     */
    public static void getUrl(String res, GetUrlInte3rface ui){
        // These start as empty strings, so an empty array still calls the callback, with url ""
        // and bannerId "".
        String url="";
        String bannerId="";
        try {
            JSONObject rootObj  = new JSONObject(res);
            if (rootObj.getString("code").equals("200")){
                JSONObject dataObj = rootObj.getJSONObject("data");
                JSONObject listObj = dataObj.getJSONObject("list");
                JSONArray indexBackgroundArr = listObj.getJSONArray("index-background");

                // 遍历index-background数组
                for (int i = 0; i < indexBackgroundArr.length(); i++) {
                    JSONObject indexObj = indexBackgroundArr.getJSONObject(i);
                    // Every element, not just the first, must carry a "title" key; otherwise
                    // getString throws and no callback fires.
                    String title = indexObj.getString("title");
                    // 只取第一项
                    if (i==0) {
                        bannerId = indexObj.getString("id");
                        url = indexObj.getString("picture_url");
                    }
                }

                ui.getUrl(url,bannerId);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same flow as getUrl, but it reads the "index-top" array instead of "index-background".
     */
    public static void getUrlTop(String res, GetUrlInte3rface ui){
        String url="";
        String bannerId="";

        try {
            JSONObject rootObj  = new JSONObject(res);
            if (rootObj.getString("code").equals("200")){
                JSONObject dataObj = rootObj.getJSONObject("data");
                JSONObject listObj = dataObj.getJSONObject("list");
                JSONArray indexBackgroundArr = listObj.getJSONArray("index-top");

                // 遍历index-top数组
                for (int i = 0; i < indexBackgroundArr.length(); i++) {
                    JSONObject indexObj = indexBackgroundArr.getJSONObject(i);
                    // As in getUrl, a missing "title" on any element aborts the whole parse.
                    String title = indexObj.getString("title");
                    // 只取第一项
                    if (i==0) {
                        bannerId = indexObj.getString("id");
                        url = indexObj.getString("picture_url");
                    }
                }

                ui.getUrl(url,bannerId);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts each element of data.list["index-slide"] into an LbtData from eleven string fields
     * and delivers the list once the loop ends.
     */
    public static void getLbt(String res, getDbInter db){
        try {
            // 创建空的列表来存储解析后的对象
             List<LbtData> index_slideList = new ArrayList<>();
            JSONObject rootObj  = new JSONObject(res);
            if (rootObj.getString("code").equals("200")){
                JSONObject dataObj = rootObj.getJSONObject("data");
                JSONObject listObj = dataObj.getJSONObject("list");
                JSONArray indexSlideArr = listObj.getJSONArray("index-slide");

                for (int j = 0; j < indexSlideArr.length(); j++) {
                    // 遍历index-slide数组
                    JSONObject indexSlideObj = indexSlideArr.getJSONObject(j);
                    String bannerLocationId = indexSlideObj.getString("banner_location_id");
                    String createdAt = indexSlideObj.getString("created_at");
                    String gotoUrl = indexSlideObj.getString("goto_url");
                    String id = indexSlideObj.getString("id");
                    String isExternalLink = indexSlideObj.getString("is_external_link");
                    String order_index = indexSlideObj.getString("order_index");
                    String picture_url = indexSlideObj.getString("picture_url");
                    String skip_url = indexSlideObj.getString("skip_url");
                    String status = indexSlideObj.getString("status");
                    String title = indexSlideObj.getString("title");
                    String updated_at = indexSlideObj.getString("updated_at");
                    // The arguments follow the order in which the fields were read; the LbtData
                    // constructor must accept this same order.
                    LbtData lbtData = new LbtData(bannerLocationId
                            , createdAt
                            , gotoUrl
                            , id
                            , isExternalLink
                            , order_index
                            , picture_url
                            , skip_url
                            , status
                            , title
                            , updated_at);

                    index_slideList.add(lbtData);
                }
               // An empty "index-slide" array still calls the callback, with an empty list.
               db.getDb(index_slideList);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Reads one object at data.data instead of an array, builds a single BoxData, and passes its
     * "detail" text beside it to the callback.
     */
    public static void getDbs(String res, ItemDb db){

        try {
            JSONObject rootObj  = new JSONObject(res);
            if (rootObj.getString("code").equals("200")){
                JSONObject dataObj = rootObj.getJSONObject("data");
                JSONObject listObj = dataObj.getJSONObject("data");
                String detail = listObj.getString("detail");
                String id = listObj.getString("id");
                String title = listObj.getString("title");
                String actual_users = listObj.getString("actual_users");
                String introduce = listObj.getString("introduce");
                // "content" holds JSON text stored as a string value; GsonUtil turns that text
                // into an LcAppDb before its permissions can be derived.
                LcAppDb lcAppDb = GsonUtil.toBean(listObj.getString("content"),LcAppDb.class);
                // The permission list is computed from the parsed app at build time, and the last
                // argument is always false here.
                BoxData boxData = new BoxData(id,title,introduce,actual_users, lcAppDb,getPermissions(lcAppDb),false);
                db.getDb(boxData,detail);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Reads the single object at data.detail and copies its eleven string fields into a PageData.
     */
    public  static  void getPageDb(String res, PageInterface p){
        try {
            JSONObject rootObj  = new JSONObject(res);
            if (rootObj.getString("code").equals("200")){
                JSONObject dataObj = rootObj.getJSONObject("data");
                JSONObject listObj = dataObj.getJSONObject("detail");
                String id = listObj.getString("id");
                String banner_location_id = listObj.getString("banner_location_id");
                String status = listObj.getString("status");
                String title = listObj.getString("title");
                String picture_url = listObj.getString("picture_url");
                String is_external_link = listObj.getString("is_external_link");
                String goto_url = listObj.getString("goto_url");
                String order_index = listObj.getString("order_index");
                String created_at = listObj.getString("created_at");
                String updated_at = listObj.getString("updated_at");
                String skip_url = listObj.getString("skip_url");

                // The constructor argument order matches the reading order above.
                PageData pageData = new PageData(
                         id
                        ,banner_location_id
                        ,status
                        ,title
                        ,picture_url
                        ,is_external_link
                        ,goto_url
                        ,order_index
                        ,created_at
                        ,updated_at
                        ,skip_url
                        );

                p.getDb(pageData);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }




    /**
     * Logs the raw response, then turns each element of data.information into a BannerData from
     * six strings.
     */
    public  static  void getBannerProcedureShow(String res, BannerInterface bi){
        // The whole response body goes to the log under this tag before parsing, even when the
        // parse later fails.
        L.e(
                "jsonjson",
                "---"+res);
        List<BannerData>list=new ArrayList<>();
        try {
            JSONObject rootObj  = new JSONObject(res);
            if (rootObj.getString("code").equals("200")){
                JSONObject dataObj = rootObj.getJSONObject("data");
                JSONArray dataArray = dataObj.getJSONArray("information");

                // 遍历information数组
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    String id = dataObject.getString("id");
                    String title = dataObject.getString("title");
                    String introduce = dataObject.getString("introduce");
                    String icon_url = dataObject.getString("icon_url");
                    String detail = dataObject.getString("detail");
                    // "content" is kept as a raw string here and is not parsed into an LcAppDb.
                    String content = dataObject.getString("content");
                    BannerData bannerData = new BannerData(
                            id
                            ,title
                            ,introduce
                            , icon_url
                            ,detail
                            ,content
                    );
                    list.add(bannerData);
                }
                bi.getList(list);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Parses the "content" string at data.data into an LcAppDb and hands it over together with its
     * derived permissions.
     */
    public  static  void getLcAppDb(String res, LcAppDbInterface bi){
        try {
            JSONObject rootObj  = new JSONObject(res);
            if (rootObj.getString("code").equals("200")){
                JSONObject data = rootObj.getJSONObject("data");
                JSONObject dataObj = data.getJSONObject("data");
                LcAppDb lcAppDb = GsonUtil.toBean(dataObj.getString("content"),LcAppDb.class);
                bi.getDb(lcAppDb, getPermissions(lcAppDb));
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }
    /**
     * Same as getLcAppDb, except the content object sits under data.detail instead of data.data.
     */
    public  static  void getLcAppDbs(String res, LcAppDbInterface bi){
        try {
            JSONObject rootObj  = new JSONObject(res);
            if (rootObj.getString("code").equals("200")){
                JSONObject data = rootObj.getJSONObject("data");
                JSONObject dataObj = data.getJSONObject("detail");
                LcAppDb lcAppDb = GsonUtil.toBean(dataObj.getString("content"),LcAppDb.class);
                bi.getDb(lcAppDb, getPermissions(lcAppDb));
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Only the first block's drivers are read, and only at even indexes. The last driver, when its
     * index is even, takes its permission from getExeOutDriver; the other even ones use
     * getExeInDriver. With five drivers (0–4), indexes 0 and 2 use the in-driver, 4 uses the
     * out-driver, and 1 and 3 are skipped. With four drivers, 0 and 2 use the in-driver and the
     * last, index 3, is skipped as odd.
     */
    public static  List<String> getPermissions(LcAppDb lcAppDb){
        List<String>list=new ArrayList<>();
        List<LcBlockDb> blocks = lcAppDb.getBlocks();
        // With no blocks the loop is skipped and an empty list is returned.
        if (blocks.size()>0){
            List<LcDriverDb> drivers = blocks.get(0).getDrivers();
            for (int i = 0; i < drivers.size(); i++) {
                if (i%2==0){
                    if (i==(drivers.size()-1)){
                        String item = drivers.get(i).getExeOutDriver().getDiver().getPermission();
                        // Null and empty permission strings add nothing to the list.
                        if (item!=null&&!item.equals("")){
                            // A value like "a,b" adds "a" and "b". Duplicates from different
                            // drivers are kept, spaces are not trimmed, and String.split drops
                            // trailing empty parts, so "a,b," also adds two entries.
                            list.addAll(Arrays.asList(item.split(",")));
                        }
                    }else {
                        String item = drivers.get(i).getExeInDriver().getDiver().getPermission();
                        if (item!=null&&!item.equals("")){
                            list.addAll(Arrays.asList(item.split(",")));
                        }
                    }
                }
            }
        }
        // Logs the size and contents of the result, which is useful for checking what a given app
        // requires.
        L.e(
                "jsonjsonList",
                "---"+list.size()+"---"+list);
        return  list;
    }

    /**
     * Turns each element of data.detail into a DiscoverData and delivers the list after the loop.
     */
    public static  void getDiscover(String res, DiscoverInter inter){

        List<DiscoverData>indexSlideList=new ArrayList<>();
        try {
            JSONObject rootObj  = new JSONObject(res);
            if (rootObj.getString("code").equals("200")){
                JSONObject dataObj = rootObj.getJSONObject("data");
                JSONArray dataArray = dataObj.getJSONArray("detail");


                // 遍历detail数组
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject listObj = dataArray.getJSONObject(i);

                    String title = listObj.getString("title");
                    String icon_url = listObj.getString("icon_url");
                    String order_index = listObj.getString("order_index");
                    String id = listObj.getString("id");
                    // The fields are passed as title, icon_url, order_index, id, which is not the
                    // order in which the JSON usually lists an id first.
                    DiscoverData data=new DiscoverData(
                             title
                            ,icon_url
                            ,order_index
                            ,id
                    );
                    indexSlideList.add(data);
                }

              inter.getDb(indexSlideList);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Builds a BoxData for each element of data.detail, parsing each element's content and
     * deriving its permissions one by one.
     */
    public static  void getHotDb(String res,HotInterface hi){
        try {
            List<BoxData> list=new ArrayList<>();
            JSONObject rootObj  = new JSONObject(res);
            if (rootObj.getString("code").equals("200")){
                JSONObject dataObj = rootObj.getJSONObject("data");
                JSONArray dataArray = dataObj.getJSONArray("detail");
                // 遍历detail数组
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject listObj = dataArray.getJSONObject(i);
                    String id = listObj.getString("id");
                    String title = listObj.getString("title");
                    String introduce = listObj.getString("introduce");
                    String actualUsers = listObj.getString("actual_users");
                    // Every element must carry "virtual_users", or getString throws; the value
                    // itself does not go into the BoxData.
                    String virtualUsers = listObj.getString("virtual_users");
                    // A large array means one Gson parse and one permission scan per element, all
                    // on the calling thread.
                    LcAppDb lcAppDb = GsonUtil.toBean(listObj.getString("content"),LcAppDb.class);
                    BoxData boxData = new BoxData(
                      id
                            ,title
                            ,introduce
                            ,actualUsers
                            ,lcAppDb
                            ,getPermissions(lcAppDb)
                            ,false
                    );

                    // Elements keep the array's order; no sorting or de-duplication is applied.
                    list.add(boxData);
                }
                hi.getDb(list);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the "detail" and "param_description" strings from data.data, logs both, then passes
     * them to the callback in that order.
     */
    public  static void getHots(String res, HotsInter inter){
        try {
            JSONObject rootObj  = new JSONObject(res);
            if (rootObj.getString("code").equals("200")){
                JSONObject dataObj = rootObj.getJSONObject("data");
                JSONObject listObj = dataObj.getJSONObject("data");
                String detail = listObj.getString("detail");
                String paramDescription = listObj.getString("param_description");
                L.e(
                        "jsonjsondb",
                        "---"+detail+"---"+paramDescription);
                // Both values are plain strings; the callback is responsible for interpreting
                // their contents.
                inter.getDb(detail,paramDescription);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

}
