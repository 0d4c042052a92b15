/*
 * Text input that mixes typed text with inserted variable names and paints each known name in a
 * highlight color. The two buttons append either a fixed location label or a variable chosen
 * through MainServiceProvider and add a matching VarParamsBean to list; matcherSearchTitle then
 * recolors the whole text. A backspace that ends on a known name removes the whole name, and its
 * bean is dropped once the name no longer occurs. Every text change moves the cursor to the end
 * and passes list and text to the PopDb callback.
 */
package com.evtalia.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evtalia.common.R;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.utils.L;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PopEditText1 extends LinearLayout {

    private EditText edText;
    private TextView TvDw,TvNum;
    private PopDb popDb;
    /**
     * Beans whose names are highlighted; kept in step with inserts and deletes, and returned live
     * by getList.
     */
    private List<VarParamsBean> list = new ArrayList<>();

    public PopEditText1(Context context) {
        super(context);
        info(context, null);
    }


    public PopEditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
        info(context, null);
    }

    public PopEditText1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        info(context, null);
    }

    public PopEditText1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        info(context, null);
    }


    private void info(Context context, AttributeSet attrs) {
        inflate(context, R.layout.pop_edit_text1, this);
        edText = (EditText) findViewById(R.id.edText);
        TvDw = (TextView) findViewById(R.id.TvDw);
        TvNum = (TextView) findViewById(R.id.TvNum);
        edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end, since every insert and delete rebuilds the text
                // with setText.
                edText.setSelection(edText.getText().length());

                if (popDb != null) {
                    // Runs on every change, including those caused by this class's own setText
                    // calls.
                    popDb.getDb(list, edText.getText().toString());
                    L.e("jsonjson7", "---" + list + "---" + edText.getText().toString());
                }

            }
        });
        TvDw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setPopClickListener();
                String text = edText.getText().toString();
                // Appends the fixed label and registers a bean with that name; each click adds
                // another entry, even if a bean with that name is already listed.
                edText.setText(text + "实时定位");
                list.add(VarParamsBean("1","实时定位","实时定位",1,1));
                SpannableString spannableString = matcherSearchTitle(edText.getText().toString(), list);
                // Setting the SpannableString triggers the watcher again, which moves the cursor
                // to the end.
                edText.setText(spannableString);
            }
        });
        TvNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setPopClickListener();
                // The cast requires the context to be a FragmentActivity. The chosen variable's
                // fields are copied into a new bean, and its name is appended and highlighted.
                MainServiceProvider.INSTANCE.selectVariable(view, (FragmentActivity) context, VarParamsEnum.STR, pair -> {
                    String text = edText.getText().toString();
                    edText.setText(text + pair.getSecond().getName());
                    list.add(VarParamsBean(pair.getSecond().getId(), pair.getSecond().getName(), pair.getSecond().getVal(), pair.getSecond().getType(), pair.getSecond().getVarType()));
                    SpannableString spannableString = matcherSearchTitle(edText.getText().toString(), list);
                    edText.setText(spannableString);
                });
            }
        });
        edText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // onKey fires for both the press and the release of a key.
                switch (i) {
                    case KeyEvent.KEYCODE_DEL:
                        String name = "";
                        int p = -1;
                        // The first bean in list order whose name ends the text wins; if none
                        // does, name stays empty and p stays -1.
                        for (int j = 0; j < list.size(); j++) {
                            if (edText.getText().toString().endsWith(list.get(j).getName())) {
                                name = list.get(j).getName();
                                p = j;
                                break;
                            }
                        }
                        if (edText.getText().toString().length()>0) {
                            // k is where the trailing name starts. Example: "abcVAR" with a listed
                            // name "VAR" gives length 6 and k = 3, cutting the text to "abc". With
                            // no match on "abc", k equals the length 3, so only one character is
                            // cut, leaving "ab".
                            int k = edText.getText().toString().length() - name.length();
                            // Only every other call trims, so a press and its release delete once.
                            if (backspaceToggle) {
                                backspaceToggle = false;
                                edText.setText(edText.getText().toString().substring(0, edText.getText().toString().length() == k ? k - 1 : k));
                            } else {
                                backspaceToggle = true;
                            }
                            // With no match, name is empty, which every string contains, so no
                            // bean is removed.
                            if (!edText.getText().toString().contains(name)) {
                                list.remove(p);
                            }
                            SpannableString spannableString = matcherSearchTitle(edText.getText().toString(), list);
                            edText.setText(spannableString);
                            // Consuming the key stops the field's own delete. On an empty field
                            // the case falls through to default and returns false.
                            return true;
                        }
                    default:
                        return false;
                }
            }
        });
    }

    private boolean backspaceToggle = true;

    public void setPopClickListener() {
        //隐藏键盘
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(edText.getWindowToken(), 0);
    }

    /**
     * Copies the five fields into a fresh bean; it is named like the type, so calls to it read
     * like constructor calls.
     */
    private VarParamsBean VarParamsBean(String id, String name, String val, int type, int varType) {
        VarParamsBean varParamsBean = new VarParamsBean();
        varParamsBean.setId(id);
        varParamsBean.setName(name);
        varParamsBean.setVal(val);
        varParamsBean.setType(type);
        varParamsBean.setVarType(varType);
        return varParamsBean;
    }

    public void setText(String text, List<VarParamsBean> list2) {
        // Copies list2's entries, so later changes to list2 do not reach this view's list.
        this.list.clear();
        this.list.addAll(list2);
        SpannableString stringBuilder = matcherSearchTitle(text, list2);
        edText.setText(stringBuilder);
    }

    /**
     * Names are quoted so regex symbols in them match literally, and every occurrence of every
     * name gets its own span. Example: text "aXbX" with one bean named "X" gets spans [1,2) and
     * [3,4). Overlapping names are both colored.
     */
    public static SpannableString matcherSearchTitle(String text, List<VarParamsBean> list2) {
        L.e("jsonjson4", "---" + text + "---" + list2);
        SpannableString s = new SpannableString(text);
        for (int i = 0; i < list2.size(); i++) {
            // 变量名按字面匹配
            Pattern p = Pattern.compile(Pattern.quote(list2.get(i).getName()));
            Matcher m = p.matcher(s);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#04B697")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    public String getData() {
        // Plain text, without the spans.
        return edText.getText().toString();
    }

    public List<VarParamsBean> getList() {
        // The live list, not a copy.
        return list;
    }

    public EditText getEdText() {
        return edText;
    }

    public void setEdText(EditText edText) {
        this.edText = edText;
    }

    public TextView getTvDw() {
        return TvDw;
    }

    public void setTvDw(TextView tvDw) {
        TvDw = tvDw;
    }

    public TextView getTvNum() {
        return TvNum;
    }

    public void setTvNum(TextView tvNum) {
        TvNum = tvNum;
    }

    public interface PopDb {
        void getDb(List<VarParamsBean> list, String data);
    }

    public void setAfterTextChangedListener(PopDb popDb) {
        // Sets the PopDb callback that runs on each text change.
        this.popDb = popDb;
    }



}
