/*
 * Shows an editable list of NoteData1 rows in a RecyclerView, where each row holds one value that
 * is either picked as a variable or typed on a numeric keyboard. onBindViewHolder draws the row's
 * ParamsBean and info status, wires the add and remove icons that grow or shrink the shared
 * mediaDtoList, and attaches the input handlers. When a value reaches 11 characters it is posted
 * to UrlDb.checkphone, and the JSON reply sets the row's info to "1" or "2"; a later bind turns
 * that back into the status text. Value edits also call the registered Back callback so the owner
 * can react.
 */
package com.evtalia.drivers.note;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.provider.UserServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.drivers.util.http.HttpPostData;
import com.evtalia.drivers.util.http.OkHttpInterfaces;
import com.evtalia.drivers.util.http.OkHttpUtil;
import com.evtalia.drivers.util.http.UrlDb;
import com.evtalia.framework.utils.MMKVUtils;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.lib_drivers.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.SelectHolder> {
    /**
     * Backing list for all rows. The row listeners edit it in place, and getMediaDtoList hands out
     * this same object.
     */
    private List<NoteData1> mediaDtoList = new ArrayList<>();
    /**
     * Used to inflate rows and also cast to Activity for the variable picker, so it must be an
     * Activity.
     */
    private Context mContext;
    /**
     * Optional listener set by setOnItemClickCallback; it is null until then, and every call site
     * checks for null.
     */
    private Back back;

    /**
     * 有参构造
     */
    public NoteAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the given rows into the existing list rather than keeping the caller's list, then
     * redraws everything.
     */
    public void setList(List<NoteData1> list) {
        mediaDtoList.clear();
        mediaDtoList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends one row and redraws the whole list, not just the new position.
     */
    public void add(NoteData1 list) {
        mediaDtoList.add(list);
        notifyDataSetChanged();
    }


    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SelectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_note, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        // Keeps this holder out of the recycle pool; the listeners below capture holder, position
        // and mediaDto from this bind.
        holder.setIsRecyclable(false);
        NoteData1 mediaDto = mediaDtoList.get(position);
        // An empty name marks a typed value, because the keyboard path stores id and name as "",
        // and it is shown in black. Otherwise a picked variable shows its name in the accent
        // colour #04B697.
        if (mediaDto.getVarParamsBean().getName().equals("")) {
            holder.pop3.setTextColor(Color.parseColor("#FF000000"));
            holder.pop3.setText(mediaDto.getVarParamsBean().getVal());
        } else {
            holder.pop3.setTextColor(Color.parseColor("#04B697"));
            holder.pop3.setText(mediaDto.getVarParamsBean().getName());
        }
        // info "0" means not yet checked, "1" found and "2" not found; any other value leaves tv
        // as it was.
        if (mediaDto.getInfo().equals("0")) {
            holder.tv.setText("");
        } else if (mediaDto.getInfo().equals("1")) {
            holder.tv.setText("输入成功");
            holder.tv.setTextColor(Color.parseColor("#04B697"));
        } else if (mediaDto.getInfo().equals("2")) {
            holder.tv.setText("未查到此人");
            holder.tv.setTextColor(Color.parseColor("#EF5150"));
        }
        // A lone row shows only iv2 (add), so the last row cannot be removed. The last of several
        // rows shows both icons, and every other row shows only iv1 (remove). With 3 rows,
        // positions 0 and 1 get iv1, and position 2 gets iv1 and iv2.
        if (mediaDtoList.size() == 1) {
            holder.iv1.setVisibility(View.GONE);
            holder.iv2.setVisibility(View.VISIBLE);
        } else {
            if (mediaDtoList.size() - 1 == position) {
                holder.iv1.setVisibility(View.VISIBLE);
                holder.iv2.setVisibility(View.VISIBLE);
            } else {
                holder.iv1.setVisibility(View.VISIBLE);
                holder.iv2.setVisibility(View.GONE);
            }
        }

        // Tapping the field opens the shared variable picker. The first callback handles a chosen
        // variable, and the KeyboardListener handles typed digits and backspace.
        holder.pop3.setOnClickListener(view -> MainServiceProvider.INSTANCE.selectVariable(view, (Activity) mContext, VarParamsEnum.NUM, pair -> {
            // A null second element means nothing was chosen, and the row stays as it is.
            if (pair.getSecond() != null) {

                holder.pop3.setTextVar(pair.getSecond());
                holder.pop3.setTextColor(Color.parseColor("#04B697"));
                // Copies the chosen variable into a new ParamsBean so the row keeps its id, name
                // and value across rebinds.
                mediaDto.setVarParamsBean(new ParamsBean(pair.getSecond().getId(), pair.getSecond().getName(), pair.getSecond().getVal(), pair.getSecond().getType(), pair.getSecond().getVarType()));
                if (back != null) {
                    back.onClick1();
                }
                // Only an 11-character value is checked with the server. It is posted as phone,
                // together with the device id and the stored user token.
                if (pair.getSecond().getVal().length() == 11) {
                    List<HttpPostData> data = new ArrayList<>();
                    data.add(new HttpPostData("phone", pair.getSecond().getVal()));
                    data.add(new HttpPostData("device_sn", UserServiceProvider.INSTANCE.getUniqueDeviceId()));
                    data.add(new HttpPostData("token", MMKVUtils.getString("user_token", "")));
                    OkHttpUtil.postTokenData(UrlDb.checkphone, data, new OkHttpInterfaces() {
                        @Override
                        public void SucceedData(String data) {
                            JSONObject jsonObject = null;
                            try {
                                // Success needs code "200" and data.status "1"; anything else
                                // marks the row "2". A reply without a data object throws here and
                                // leaves the row unchanged.
                                jsonObject = new JSONObject(data);
                                String code = jsonObject.getString("code");
                                String msg = jsonObject.getString("msg");
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                String status = jsonObject1.getString("status");
                                if (code.equals("200") && status.equals("1")) {
                                    holder.tv.setText("输入成功");
                                    holder.tv.setTextColor(Color.parseColor("#04B697"));
                                    mediaDto.setInfo("1");
                                } else {
                                    holder.tv.setText("未查到此人");
                                    holder.tv.setTextColor(Color.parseColor("#EF5150"));
                                    mediaDto.setInfo("2");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }
        }, 2, new KeyboardListener() {
            @Override
            public void onNumberClick(String number) {
                // Only input that RegularUtil.IsNum accepts is appended; other keys do nothing,
                // and the callback is not called either.
                if (RegularUtil.IsNum(number)) {
                    holder.pop3.append(number);
                    holder.pop3.setTextColor(Color.parseColor("#FF000000"));

                    // Typed input replaces the row's bean with an empty id and name, so a rebind
                    // shows it as a plain black value.
                    mediaDto.setVarParamsBean(new ParamsBean("", "", holder.pop3.getText().toString(), 0, 0));
                    // The check fires when the text reaches exactly 11 characters; typing a 12th
                    // digit does not send it again.
                    if (holder.pop3.getText().toString().length() == 11) {
                        List<HttpPostData> data = new ArrayList<>();
                        data.add(new HttpPostData("phone", holder.pop3.getText().toString()));
                        data.add(new HttpPostData("device_sn", UserServiceProvider.INSTANCE.getUniqueDeviceId()));
                        data.add(new HttpPostData("token", MMKVUtils.getString("user_token", "")));
                        OkHttpUtil.postTokenData(UrlDb.checkphone, data, new OkHttpInterfaces() {
                            @Override
                            public void SucceedData(String data) {
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(data);
                                    String code = jsonObject.getString("code");
                                    // Unlike the picker path, a non-200 code is handled before
                                    // data is read, so it marks the row "2" even when the reply
                                    // has no data object.
                                    if (code.equals("200")) {
                                        String status = jsonObject.getJSONObject("data").getString("status");
                                        if (status.equals("1")) {
                                            holder.tv.setText("输入成功");
                                            holder.tv.setTextColor(Color.parseColor("#04B697"));
                                            mediaDto.setInfo("1");
                                        } else {
                                            holder.tv.setText("未查到此人");
                                            holder.tv.setTextColor(Color.parseColor("#EF5150"));
                                            mediaDto.setInfo("2");
                                        }
                                    } else {
                                        holder.tv.setText("未查到此人");
                                        holder.tv.setTextColor(Color.parseColor("#EF5150"));
                                        mediaDto.setInfo("2");
                                    }
                                } catch (JSONException e) {
                                    // A malformed response leaves the row and its info unchanged.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    if (back != null) {
                        back.onClick1();
                    }
                }
            }

            @Override
            public void onBackClick() {
                // Backspace drops the last character only when there is one, and the bean is
                // rebuilt from the shortened text. The status in tv and info are left as they are,
                // and the callback runs even on an empty field.
                if (!TextUtils.isEmpty(holder.pop3.getTextStr())) {
                    holder.pop3.setText(holder.pop3.getTextStr().substring(0, holder.pop3.getTextStr().length() - 1));
                    mediaDto.setVarParamsBean(new ParamsBean("", "", holder.pop3.getText().toString(), 0, 0));
                }
                if (back != null) {
                    back.onClick1();
                }
            }
        }));

        // Removes the row at the position captured at bind time, then redraws the whole list.
        holder.iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mediaDtoList.remove(position);
                notifyDataSetChanged();
            }
        });
        holder.iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Adds a blank row with an empty bean and status "0", which binds with no status
                // text and a black empty value.
                mediaDtoList.add(new NoteData1(new ParamsBean("", "", "", 0, 0), "0"));
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Keeps the caller's list object itself, so later edits here change it too. It does not
     * notify, so the view updates only on the next redraw.
     */
    public void setMediaDtoList(List<NoteData1> mediaDtoList) {
        this.mediaDtoList = mediaDtoList;
    }

    @Override
    public int getItemCount() {

        return mediaDtoList.size();
    }

    /**
     * Returns the live list, including edits made by the row listeners.
     */
    public List<NoteData1> getMediaDtoList() {
        return mediaDtoList;
    }

    /**
     * Empties the list in place and redraws, leaving no rows.
     */
    public void setClear() {
        mediaDtoList.clear();
        notifyDataSetChanged();
    }

    /* 自定义ViewHolder */
    public class SelectHolder extends RecyclerView.ViewHolder {

        /**
         * pop3 holds the value, iv1 and iv2 are the remove and add icons, and tv shows the lookup
         * status.
         */
        private PopEditText pop3;
        private ImageView iv1, iv2;
        private TextView tv;

        public SelectHolder(View view) {
            super(view);

            pop3 = view.findViewById(R.id.pop3);
            iv1 = view.findViewById(R.id.iv1);
            iv2 = view.findViewById(R.id.iv2);
            tv = view.findViewById(R.id.tv);

        }

    }

    /**
     * Replaces any earlier callback; passing null stops notifications.
     */
    public void setOnItemClickCallback(Back b) {
        this.back = b;
    }

    /**
     * Called after value edits in a row but not on add or remove. It carries no details, so the
     * owner reads getMediaDtoList itself.
     */
    public interface Back {
        public void onClick1();
    }
}
