/*
 * Shows the user's OpenIM blacklist in a vertical list and lets them remove chosen users. initView
 * attaches the adapter, starts the first fetch and then wires the click handlers. The adapter's
 * list is the shared state: click handlers read it, and getData replaces it whole. Removal sends
 * one call per checked user, then reloads the list after a fixed delay.
 */
package com.evtalia.drivers.netmsg;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtalia.common.utils.L;
import com.evtalia.drivers.netmsg.adapter.BlacklistAdapter;
import com.evtalia.drivers.netmsg.data.BlackListData;
import com.evtalia.drivers.netmsg.util.ImData;
import com.evtalia.framework.base.BaseDataBindActivity;
import com.evtalia.lib_drivers.databinding.ActivityBlackListBinding;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

import java.util.List;

// 黑名单
public class BlacklistActivity extends BaseDataBindActivity<ActivityBlackListBinding> {
    private BlacklistAdapter adapter;

    @Override
    public void initView(Bundle bundle) {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false));
        adapter = new BlacklistAdapter(this);
        mBinding.recyclerView.setAdapter(adapter);
        // The fetch is asynchronous, so the click handlers wired in init can run before the first
        // list arrives.
        getData();
        init();
    }

    private void init() {
        mBinding.tvDelAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing while the list is empty, so manage mode can't be entered on an
                // empty blacklist.
                if (adapter.getList().size() <= 0) {
                    return;
                }
                // The button's label doubles as the mode flag: only while it reads "管理" does a
                // click show li, turn on selectMode and relabel the button "全选".
                if (mBinding.tvDelAll.getText().toString().trim().equals("管理")) {
                    mBinding.li.setVisibility(View.VISIBLE);
                    adapter.selectMode = true;
                    mBinding.tvDelAll.setText("全选");
                    adapter.setList(ImData.BlackListDb1(adapter.getList(), false));
                } else {
                    adapter.selectMode = true;
                    adapter.setList(ImData.BlackListDb1(adapter.getList(), true));
                }
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BlackListData> list = adapter.getList();
                // Each checked entry gets its own removeBlacklist call; the calls are not awaited
                // and their results are only logged.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        OpenIMClient.getInstance().friendshipManager.removeBlacklist(new OnBase<String>() {
                            @Override
                            public void onError(int code, String error) {
                                L.e("jsonjson" + "removeBlacklist1", "---" + code + "---" + error);
                            }

                            @Override
                            public void onSuccess(String data) {
                                L.e("jsonjson" + "removeBlacklist2", "---移除黑名单" + data);
                            }
                        }, list.get(i).getUserInfo().getUserID());
                    }
                }
                // The reload runs on a 500 ms timer rather than after the callbacks, so it shows
                // whatever the server returns at that moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //延时0.5s
                        getData();
                    }
                }, 500);
            }
        });
    }

    /**
     * Runs on open and after removals; each success replaces the adapter's whole list.
     */
    public void getData() {
        OpenIMClient.getInstance().friendshipManager.getBlacklist(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                // On error the current list and view visibility stay unchanged.
                L.e("jsonjson" + "Blacklist1", "---" + code + "---" + error);
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                List<BlackListData> list = ImData.BlackListDb(data);
                adapter.setList(list);
                L.e("jsonjson" + "Blacklist2", "---获取黑名单列表" + data);
                // An empty result hides the list and shows the empty-data image; any other result
                // does the reverse.
                if (data.size() == 0) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.imEmptyData.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.imEmptyData.setVisibility(View.GONE);
                }
            }
        });
    }
}
