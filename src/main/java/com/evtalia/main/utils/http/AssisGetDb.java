/*
 * Wraps the help-center and treasure-house endpoints of the app's server behind static methods.
 * Each method builds a URL or form, sends it asynchronously through syGetData or postTokenData,
 * and parses the JSON reply. Both transport methods attach the token and device_sn headers and
 * hand the raw body to an OkHttpInterfaces callback on OkHttp's worker thread, so every parser and
 * result interface below runs off the main thread. Parsers deliver data only when the reply's code
 * field is "200"; any other code, a network failure or a parse error produces no result callback,
 * only logging. The two post endpoints ignore the reply.
 */
package com.evtalia.main.utils.http;

import com.evtalia.drivers.util.http.HttpPostData;
import android.app.Activity;

import com.evtalia.common.utils.L;
import com.evtalia.drivers.photograph.LiveBundle;
import com.evtalia.drivers.util.http.OkHttpInterfaces;
import com.evtalia.drivers.util.http.UrlDb;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.main.ui.adapter.assist.data.AssisDb;
import com.evtalia.main.ui.adapter.assist.data.ByIdDb;
import com.evtalia.main.ui.adapter.assist.data.ByIdInterface;
import com.evtalia.main.utils.http.db.BoxData;
import com.evtalia.main.utils.http.db.helpData;
import com.evtalia.main.utils.http.db.helpInterface;
import com.evtalia.main.utils.http.inter.boxInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssisGetDb {
    /**
     * Every endpoint path below is appended to this prefix, e.g. URL +
     * "apphelpcenter/commonProblem".
     */
    private static final String URL = UrlDb.BASE_URL + "/api/";

    /**
     * Fetches the common-problem list in server order and marks only the entry whose index equals
     * position as checked. With position 2 and five entries, only the third AssisDb gets check
     * true; a position of -1 or past the end leaves none checked.
     */
    public static void commonProblem(String token, String uniqueDeviceId, int position, CommonInterface commonInterface) {
        syGetData(URL + "apphelpcenter/commonProblem", token, uniqueDeviceId, new OkHttpInterfaces() {
            @Override
            public void SucceedData(String json) {
                try {
                    JSONObject root = new JSONObject(json);
                    String code = root.getString("code");
                    if (code.equals("200")) {
                        // The reply must hold data.detail as an array; a missing key raises
                        // JSONException here.
                        org.json.JSONArray detail = root.getJSONObject("data").getJSONArray("detail");
                        List<AssisDb> list = new ArrayList<>();
                        for (int i = 0; i < detail.length(); i++) {
                            JSONObject obj = detail.getJSONObject(i);
                            boolean check = false;
                            if (i == position) {
                                check = true;
                            }
                            list.add(new AssisDb(obj.getString("id"), obj.getString("title"), check));
                            L.e("jsonjsonaaa", "---" + i + "---" + position);
                        }
                        commonInterface.getDb(list);
                    }
                } catch (JSONException e) {
                    // The rethrown exception is caught and printed by syGetData's onResponse, so
                    // commonInterface is simply never called.
                    throw new RuntimeException(e);
                }
            }
        });
    }


    /**
     * Loads boxes filtered either by audience or by time: type "1" queries by people, and any
     * other type queries by day. For type "1" and people "5" the URL becomes URL +
     * "treasurehouse/box?people=5&device_type=android". The term argument is sent as the token
     * header.
     */
    public static void getBox(String type, Activity activity, String day, String people, String term, String uniqueDeviceId, boxInterface boxInterface) {
        String date = "";
        if (type.equals("1")) {
            date = "?people=" + people;
        } else {
            date = "?time=" + day;
        }
        // The filter has already opened the query string with '?', so device_type is joined with
        // '&'.
        syGetData(URL + "treasurehouse/box" + date + "&device_type=android", term, uniqueDeviceId, new OkHttpInterfaces() {
            @Override
            public void SucceedData(String json) {
                try {
                    JSONObject root = new JSONObject(json);
                    String code = root.getString("code");
                    if (code.equals("200")) {
                        org.json.JSONArray detail = root.getJSONObject("data").getJSONArray("detail");
                        List<BoxData> list = new ArrayList<>();
                        for (int i = 0; i < detail.length(); i++) {
                            JSONObject obj = detail.getJSONObject(i);
                            String id = obj.getString("id");
                            String title = obj.getString("title");
                            String introduce = obj.getString("introduce");

                            String actual_users = obj.getString("actual_users");
                            String virtual_users = obj.getString("virtual_users");
                            // content holds a whole program as JSON; it is mapped to LcAppDb so
                            // getPermissions can read its drivers.
                            LcAppDb programDb = GsonUtil.toBean(obj.getString("content"), LcAppDb.class);
                            // Both user counts arrive as strings and are summed as ints, e.g. "12"
                            // and "30" give "42". A non-integer value throws
                            // NumberFormatException, which the JSONException catch does not take.
                            // It therefore reaches syGetData's catch, and the whole list is
                            // dropped.
                            int total = Integer.parseInt(actual_users) + Integer.parseInt(virtual_users);
                            // Each box starts unselected (false) and carries the permissions its
                            // program needs.
                            list.add(new BoxData(id, title, introduce, String.valueOf(total), programDb, getPermissions(programDb), false));
                        }
                        // The code passed back is always "200", since other codes never reach this
                        // line.
                        boxInterface.getBox(code, list);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Collects the permissions declared by the drivers of the program's first block only. Drivers
     * are visited at even indexes: the last driver contributes its out driver's permission, and
     * any other contributes its in driver's. With three drivers, index 0 gives exeIn and index 2
     * gives exeOut. With four, indexes 0 and 2 give exeIn, and the last, index 3, is skipped
     * because it is odd. A program with no blocks yields an empty list.
     */
    private static List<String> getPermissions(LcAppDb mLcDb) {
        List<String> permissions = new ArrayList<>();
        List<LcBlockDb> blocks = mLcDb.getBlocks();
        if (blocks.size() > 0) {
            List<LcDriverDb> drivers = blocks.get(0).getDrivers();
            for (int i = 0; i < drivers.size(); i++) {
                if (i % 2 == 0) {
                    if (i == drivers.size() - 1) {
                        String permission = drivers.get(i).getExeOutDriver().getDiver().getPermission();
                        // Skipping empty strings matters because "".split(",") would add one empty
                        // entry.
                        if (permission != null && !permission.equals("")) {
                            // Permissions are comma-separated: "A,B" adds "A" and "B" untrimmed,
                            // and duplicates across drivers are kept.
                            permissions.addAll(Arrays.asList(permission.split(",")));
                        }
                    } else {
                        String permission = drivers.get(i).getExeInDriver().getDiver().getPermission();
                        if (permission != null && !permission.equals("")) {
                            permissions.addAll(Arrays.asList(permission.split(",")));
                        }
                    }
                }
            }
        }
        L.e("jsonjsonList", "---" + permissions.size() + "---" + permissions);
        return permissions;
    }

    /**
     * Same per-item parsing and permission lookup as getBox, against the recommend endpoint. That
     * endpoint takes no filter, so device_type opens the query string with '?'.
     */
    public static void getRecommend(Activity activity, String term, String uniqueDeviceId, boxInterface boxInterface) {
        syGetData(URL + "treasurehouse/recommend?device_type=android", term, uniqueDeviceId, new OkHttpInterfaces() {
            @Override
            public void SucceedData(String json) {
                try {
                    JSONObject root = new JSONObject(json);
                    String code = root.getString("code");
                    if (code.equals("200")) {
                        org.json.JSONArray detail = root.getJSONObject("data").getJSONArray("detail");
                        List<BoxData> list = new ArrayList<>();
                        for (int i = 0; i < detail.length(); i++) {
                            JSONObject obj = detail.getJSONObject(i);
                            String id = obj.getString("id");
                            String title = obj.getString("title");
                            String introduce = obj.getString("introduce");
                            String actual_users = obj.getString("actual_users");
                            String virtual_users = obj.getString("virtual_users");
                            LcAppDb programDb = GsonUtil.toBean(obj.getString("content"), LcAppDb.class);
                            int total = Integer.parseInt(actual_users) + Integer.parseInt(virtual_users);
                            list.add(new BoxData(id, title, introduce, String.valueOf(total), programDb, getPermissions(programDb), false));
                        }
                        L.e("jsonjsonaaa", "---" + list.size() + "---" + list);
                        boxInterface.getBox(code, list);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Posts a box id to the use endpoint; the reply body is received and discarded, so the caller
     * gets neither a result nor a failure signal.
     */
    public static void getUse(String term, String uniqueDeviceId, String id) {
        List<HttpPostData> list = new ArrayList<>();
        list.add(new HttpPostData("id", id));
        postTokenData(URL + "treasurehouse/use", list, term, uniqueDeviceId, new OkHttpInterfaces() {
            @Override
            public void SucceedData(String json) {

            }
        });
    }


    /**
     * Lists the help articles of one category; unlike Select, each helpData carries the article
     * content as its third value.
     */
    public static void helpCategory(String id, String term, String uniqueDeviceId, helpInterface helpInterface) {
        syGetData(URL + "apphelpcenter/helpCategory?help_category_id=" + id, term, uniqueDeviceId, new OkHttpInterfaces() {
            @Override
            public void SucceedData(String json) {
                try {
                    JSONObject root = new JSONObject(json);
                    String code = root.getString("code");
                    if (code.equals("200")) {
                        org.json.JSONArray detail = root.getJSONObject("data").getJSONArray("detail");
                        List<helpData> list = new ArrayList<>();
                        for (int i = 0; i < detail.length(); i++) {
                            JSONObject obj = detail.getJSONObject(i);
                            list.add(new helpData(obj.getString("id"), obj.getString("title"), obj.getString("content")));
                        }
                        helpInterface.getDb(list);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Fetches one help article and passes a single ByIdDb. The inner catch takes any Exception, so
     * a missing field such as phone is printed and no callback fires. The outer catch only sees a
     * body that is not a JSON object.
     */
    public static void ById(String id, String term, String uniqueDeviceId, ByIdInterface byIdInterface) {
        syGetData(URL + "apphelpcenter/ById?id=" + id, term, uniqueDeviceId, new OkHttpInterfaces() {

            @Override
            public void SucceedData(String json) {
                try {
                    JSONObject root = new JSONObject(json);
                    try {
                        String code = root.getString("code");
                        if (code.equals("200")) {
                            JSONObject detail = root.getJSONObject("data").getJSONObject("details ");
                            String content = detail.getString("content");
                            String title = detail.getString("title");
                            String id = detail.getString("id");
                            String cate_pid = detail.getString("help_category_id");
                            String cate_title = detail.getString("help_category_name");
                            // keywords and cate_tag are not read from the reply and are always
                            // passed as empty strings.
                            String keywords = "";
                            String cate_tag = "";
                            String phone = detail.getString("phone");
                            byIdInterface.getDb(new ByIdDb(content, title, id, cate_pid, cate_tag, cate_title, keywords, phone));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Searches help articles by title text. Each helpData gets an empty content string, so only id
     * and title are usable from the results. As in ById, the inner catch absorbs missing fields
     * and delivers nothing.
     */
    public static void Select(String name, String term, String uniqueDeviceId, helpInterface helpInterface) {
        syGetData(URL + "apphelpcenter/select?title=" + name, term, uniqueDeviceId, new OkHttpInterfaces() {
            @Override
            public void SucceedData(String json) {
                try {
                    JSONObject root = new JSONObject(json);
                    try {
                        String code = root.getString("code");
                        if (code.equals("200")) {
                            org.json.JSONArray detail = root.getJSONObject("data").getJSONArray("detail");
                            List<helpData> list = new ArrayList<>();
                            for (int i = 0; i < detail.length(); i++) {
                                JSONObject obj = detail.getJSONObject(i);
                                list.add(new helpData(obj.getString("id"), obj.getString("title"), ""));
                            }
                            helpInterface.getDb(list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }


    /**
     * Posts both counts as strings exactly as passed, together with the article and user ids; the
     * reply is ignored.
     */
    public static void like(String useless_number, String useful_number, String term, String uniqueDeviceId, String id, String user_id) {
        List<HttpPostData> list = new ArrayList<>();
        list.add(new HttpPostData("useless_number", useless_number));
        list.add(new HttpPostData("useful_number", useful_number));
        list.add(new HttpPostData("id", id));
        list.add(new HttpPostData("user_id", user_id));
        postTokenData(URL + "appuserhelpfaqs/like2", list, term, uniqueDeviceId, new OkHttpInterfaces() {
            @Override
            public void SucceedData(String json) {

            }
        });
    }

    /**
     * Sends an asynchronous GET carrying the token, device_sn and Source-Type headers, and hands
     * the body to interFace on OkHttp's callback thread. A new client with 30-second connect and
     * read timeouts is built for every call.
     */
    public static void syGetData(String url, String term, String uniqueDeviceId, OkHttpInterfaces interFace) {
        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpClient.Builder builder = okHttpClient.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();

        Request requestBuilder = new Request.Builder()
                .url(url).addHeader("token", term).addHeader("device_sn", uniqueDeviceId).addHeader("Source-Type", "android")
                .build();
        // enqueue returns at once; results arrive only through the two callbacks below.
        client.newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e("jsonjsonOkHttpGet", url + "---网络异常，请稍后重试");
                // Only the banner endpoints listed here also broadcast a NetworkException message
                // through LiveBundle; any other URL just logs the failure.
                if (url.contains("/api/banner/list?location_name=index-background") ||
                        url.contains("/api/banner/list?location_name=index-slide") ||
                        url.contains("/api/banner/list?location_name=index-top") ||
                        url.contains("/api/banner/bannerProcedureShow")) {
                    LiveBundle.getInstance().sendSimpleMsg("NetworkException", "1");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read whatever the HTTP status, so an error status still reaches
                    // interFace; callers judge success by the JSON code field. The catch below
                    // also takes RuntimeExceptions rethrown by the parsers above.
                    String result = response.body().string();
                    L.e("jsonjsonOkhttp", url + "---\n" + result);
                    interFace.SucceedData(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the pairs of param as a form body, in list order, with the same three headers as
     * syGetData; a null param sends an empty form.
     */
    public static void postTokenData(String url, List<HttpPostData> param, String term, String uniqueDeviceId, OkHttpInterfaces okHttpInterfaces) {
        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpClient.Builder builder = okHttpClient.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();
        FormBody.Builder build = new FormBody.Builder();
        if (param != null) {
            for (int i = 0; i < param.size(); i++) {
                build.add(param.get(i).getKey(), param.get(i).getValue());
            }
        }
        FormBody formBody = build.build();

        Request requestBuilder = new Request.Builder()
                .url(url).post(formBody).addHeader("token", term).addHeader("device_sn", uniqueDeviceId).addHeader("Source-Type", "android")
                .build();


        // Failures are only logged; okHttpInterfaces is not called, so a failed post is silent to
        // the caller.
        client.newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                L.e("jsonjsonOkhttpPost", url + "---网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    L.e("jsonjsonOkhttpPost", url + "---\n" + result);
                    okHttpInterfaces.SucceedData(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
