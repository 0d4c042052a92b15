/*
 * Custom view that lists the cached contacts with a search box and forwards each toggled contact
 * to a KeyboardListener. Typing filters by name and regroups the hits through
 * CallTools.getContactMap; clearing the box restores the full cached list. The contacts query runs
 * during construction, on whichever thread builds the view, whenever the cache is empty.
 */
package com.evtalia.common.keyboard.contacts;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.R;
import com.evtalia.common.event.BaseTextWatcher;
import com.evtalia.common.keyboard.KeyboardListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人键盘
 */
public class ContactsKeyboard extends FrameLayout {

    private RecyclerView rvData;
    private AppCompatEditText etSearch;
    private KeyboardListener onClickListener;

    private ContactAdapter mContactAdapter;

    public ContactsKeyboard(@NonNull Context context) {
        super(context);

        initView(context, null);
    }

    public ContactsKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public ContactsKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        addView(onCreateView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private View onCreateView() {
        // Inflated with no parent, so the root's XML layout params are dropped and the full-size
        // params from initView apply instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_contacts_keyboard, null);

        etSearch = view.findViewById(R.id.et_search_box);
        rvData = view.findViewById(R.id.rv_data);

        rvData.setLayoutManager(new LinearLayoutManager(getContext()));

        if (mContactAdapter == null) {
            mContactAdapter = new ContactAdapter();
            // The field is read at tap time, so setKeyboardListener can be called after
            // construction.
            mContactAdapter.setOnAddNumberListener(data -> {
                if (onClickListener != null) {
                    onClickListener.onSelectContact(data);
                }
            });
        }

        // Kept so that an empty search box can restore the full list; it is the list object
        // CallTools caches.
        mContacts = CallTools.getInstance().getContacts();
        mContactAdapter.setData(mContacts);

        rvData.setAdapter(mContactAdapter);

        etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    mContactAdapter.setData(mContacts);
                } else {
                    mContactAdapter.setData(searchByKey(mContacts, s.toString()));
                }
            }
        });

        return view;
    }

    private List<ContactData> mContacts;

    /**
     * 根据关键字搜索集合元素
     *
     * @param list 集合
     * @return 搜索结果
     */
    private List<ContactData> searchByKey(List<ContactData> list, String keyword) {
        List<ContactData> newList = new ArrayList<>();
        for (ContactData contactData : list) {
            // Heading rows are dropped by their "title" number. Matching is a case-sensitive
            // substring test, so the keyword "Li" keeps "Lily" but not "lily".
            if (!"title".equals(contactData.getNumber()) && contactData.getName().contains(keyword)) {
                newList.add(contactData);
            }
        }
        // Fresh headings are built for the hits. The hits are the same ContactData objects as in
        // the full list, so a toggle made while filtering persists after the search is cleared.
        return CallTools.getInstance().getContactMap(newList);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.onClickListener = listener;
    }

}
