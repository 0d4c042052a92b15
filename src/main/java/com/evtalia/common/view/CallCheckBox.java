/*
 * Builds a checkbox row that, when checked, expands a contact picker: a text field that filters
 * the device's phone contacts and a RecyclerView that lists them. Contacts are read once, during
 * construction, into db0. db1 is the working list handed to the adapter; it is rebuilt as
 * unchecked copies on setup and on clear, or refilled with matching db0 entries while the user
 * types. setAdapter must run before any filtering or clearing, because it creates the adapter that
 * setDb forwards to. Check changes, numeric input, clearing and a picked contact are reported
 * through the BasicClick set with setOnClickListener.
 */
package com.evtalia.common.view;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.R;
import com.evtalia.common.utils.L;
import com.evtalia.framework.helper.QLAppHelper;

import java.util.ArrayList;
import java.util.List;

public class CallCheckBox extends LinearLayout {
    private LinearLayout li1, li2;
    private TextView tv2, tv3;
    private CheckBox rb;
    private EditText et_custom_name;
    private ImageView iv;
    private View v;
    private RecyclerView recycler_view;
    private BasicClick back;
    private CallAdapter adapter;
    /**
     * Full contact list from the phone; it is the source each time db1 is rebuilt or filtered.
     */
    private List<CallData> db0;
    /**
     * Cleared and refilled in place rather than reassigned, except through setDb1.
     */
    private List<CallData> db1 = new ArrayList<CallData>();

    /**
     * Filtering in afterTextChanged runs only while this equals 1.
     */
    private int code = 1;

    public CallCheckBox(Context context) {
        super(context);
        info(context, null);
    }

    public CallCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        info(context, attrs);
    }

    public CallCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context, attrs);
    }

    public CallCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context, attrs);
    }

    // 手机方法
    public List<CallData> getContactNameAndNumber() {
        // Queries every phone-number row of the contacts provider through the application-wide
        // resolver, so one contact with two numbers gives two entries, each unchecked. A null
        // cursor gives an empty list.
        List<CallData> list = new ArrayList<>();
        Cursor phone = QLAppHelper.INSTANCE.getApplication().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        if (phone != null) {
            while (phone.moveToNext()) {
                String name = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)); // 获取电话姓名
                String num = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)); // 获取电话号码
                list.add(new CallData(name, num, false));
            }
            phone.close();
        }
        return list;
    }


    /**
     * Runs from every constructor, so the contacts are read again each time the view is created.
     */
    private void info(Context context, AttributeSet attr) {
        View view = View.inflate(context, R.layout.call_check_boxs, this);
        li1 = view.findViewById(R.id.li1);
        tv2 = view.findViewById(R.id.tv2);
        rb = view.findViewById(R.id.rb);
        li2 = view.findViewById(R.id.li2);
        et_custom_name = view.findViewById(R.id.et_custom_name);
        tv3 = view.findViewById(R.id.tv3);
        iv = view.findViewById(R.id.iv);
        v = view.findViewById(R.id.v);
        recycler_view = view.findViewById(R.id.recycler_view);
        et_custom_name.setHint("输入联系人");
        db0 = getContactNameAndNumber();
        L.e("jsonjsondb0", "---" + db0);
        // Tapping the label flips the checkbox by hand, then mirrors the new state into the
        // expanded section and the callback.
        tv2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb.isChecked()) {
                    rb.setChecked(false);
                    setClicks(false);
                    if (back != null)
                        back.onClick(false);
                } else {
                    rb.setChecked(true);
                    setClicks(true);
                    if (back != null)
                        back.onClick(true);
                }

            }
        });
        // A tap on the checkbox has already flipped its state, so this only reads isChecked and
        // follows it.
        rb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb.isChecked()) {
                    setClicks(true);
                    if (back != null)
                        back.onClick(true);
                } else {
                    setClicks(false);
                    if (back != null)
                        back.onClick(false);
                }
            }
        });

        // Resets to typing mode: empties the shown number and the input, shows the input, and
        // rebuilds db1 from db0 so earlier selections are dropped.
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tv3.setText("");
                et_custom_name.setText("");
                et_custom_name.setVisibility(VISIBLE);
                iv.setVisibility(INVISIBLE);
                back.onClear();
                db1.clear();
                for (int i = 0; i < db0.size(); i++) {
                    // New CallData objects are made so that db1 entries share no objects with db0.
                    db1.add(new CallData(db0.get(i).getName(), db0.get(i).getNum(), false));
                }
                setDb(db1, "");
            }
        });
        et_custom_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();

                // Only all-digit input is forwarded as a number; other non-empty text reports an
                // empty string, e.g. "139" gives etText("139") while "Li" gives etText("").
                if (s1.length() > 0) {
                    iv.setVisibility(VISIBLE);
                    if (back != null) {
                        if (isNumeric(s1)) {
                            back.etText(s1);
                        } else {
                            back.etText("");
                        }
                    }
                    // Keeps each db0 entry whose number or name contains the text
                    // (case-sensitive), adding it by reference, and passes the text on to the
                    // adapter along with the list.
                    if (code == 1) {
                        db1.clear();
                        for (int i = 0; i < db0.size(); i++) {
                            if (db0.get(i).getNum().contains(s1) || db0.get(i).getName().contains(s1)) {
                                db1.add(db0.get(i));
                                setDb(db1, s1);
                            }
                        }
                        // This call also runs when nothing matched, so the adapter then receives
                        // an empty list.
                        setDb(db1, s1);
                    }
                } else {
                    // Emptying the field hides the clear icon but leaves db1 and the list as last
                    // filtered.
                    iv.setVisibility(INVISIBLE);
                }


            }
        });
    }

    public EditText getEt_custom_name() {
        return et_custom_name;
    }

    public void setEt_custom_name(PopEditText et_custom_name) {
        this.et_custom_name = et_custom_name;
    }

    /**
     * True only for one or more ASCII digits; null, empty, "+86" or "1 2" give false.
     */
    public static boolean isNumeric(String str) {
        if (str != null && str.matches("^[0-9]+$")) {
            return true;
        }
        return false;
    }

    /**
     * Creates the adapter, so it must be called before setDb, the clear icon or typing. db1 is
     * appended to here, not cleared first.
     */
    public void setAdapter(Activity activity) {
        for (int i = 0; i < db0.size(); i++) {
            db1.add(new CallData(db0.get(i).getName(), db0.get(i).getNum(), false));
        }

        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CallAdapter(activity);
        recycler_view.setAdapter(adapter);
        setDb(db1, "");
        // A checked item switches the view from typing to showing that number with the clear icon
        // and passes name and number to etText1; unchecked items are ignored.
        adapter.setListener(new CallAdapter.CallbackListener() {
            @Override
            public void item(CallData bean) {
                if (bean.isChecked()) {
                    tv3.setText(bean.getNum());
                    tv3.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    et_custom_name.setVisibility(View.GONE);
                    if (back != null)
                        back.etText1(bean.getName(), bean.getNum());
                }

            }
        });

    }

    public List<CallData> getDb0() {
        return db0;
    }

    public void setDb0(List<CallData> db0) {
        this.db0 = db0;
    }

    public List<CallData> getDb1() {
        return db1;
    }

    public void setDb1(List<CallData> db1) {
        this.db1 = db1;
    }

    /**
     * Throws NullPointerException if setAdapter has not run yet, since adapter is only assigned
     * there.
     */
    public void setDb(List<CallData> db, String hit) {
        adapter.setList(db, hit);
    }


    /**
     * Keeps li2, the list, v and the checkbox in step; setChecked does not fire the checkbox's
     * click listener, so no callback is sent.
     */
    public void setClicks(boolean b) {
        if (b) {
            li2.setVisibility(VISIBLE);
            rb.setChecked(true);
            recycler_view.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
        } else {
            li2.setVisibility(GONE);
            rb.setChecked(false);
            recycler_view.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        }
    }


    /**
     * An empty string or "0" counts as no number and switches to the empty input; any other value
     * is shown with the clear icon. A null num throws.
     */
    public void setName(String name, String num) {
        tv2.setText(name);

        if (num.equals("") || num.equals("0")) {
            et_custom_name.setText("");
            iv.setVisibility(View.INVISIBLE);
            tv3.setVisibility(View.GONE);
            et_custom_name.setVisibility(View.VISIBLE);
        } else {
            tv3.setText(num);
            tv3.setVisibility(View.VISIBLE);
            et_custom_name.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
        }
    }

    public interface BasicClick {
        void onClick(boolean isChecked);

        void etText(String s);

        void onClear();

        void etText1(String name, String number);
    }

    /**
     * Overloads View.setOnClickListener by parameter type, so it stores the callback rather than
     * replacing a click listener.
     */
    public void setOnClickListener(BasicClick back) {
        this.back = back;
    }

}
