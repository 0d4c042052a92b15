/*
 * Backs a RecyclerView list in which each row pairs an operand with an operator picked from a
 * spinner, plus a delete icon. Rows are TheReckonersData objects in an adapter-owned list.
 * onBindViewHolder shows the operand either as a literal number or as a picked variable. It also
 * wires the click, keyboard, spinner and delete listeners, which write edits straight back into
 * that list. Callers fill the list through setList or add and read the edited rows back through
 * getMediaDtoList.
 */
package com.evtalia.drivers.reckoner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.common.view.PopEditText;
import com.evtalia.drivers.base.SpinnerAdapter;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.data.VarParamsBean;
import com.evtalia.lib_drivers.R;

import java.util.ArrayList;
import java.util.List;

public class ReckonerAdapter extends RecyclerView.Adapter<ReckonerAdapter.SelectHolder> {
    private Context mContext;
    private List<TheReckonersData> mediaDtoList = new ArrayList<>();

    public ReckonerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies the given elements instead of keeping mList, so later changes to the caller's list do
     * not show here.
     */
    public void setList(List<TheReckonersData> mList) {
        mediaDtoList.clear();
        mediaDtoList.addAll(mList);
        notifyDataSetChanged();
    }


    public void add(TheReckonersData theReckonersData) {
        mediaDtoList.add(theReckonersData);
        notifyDataSetChanged();
    }

    @Override
    public ReckonerAdapter.SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reckoner, parent, false);
        return new SelectHolder(view);
    }

    @Override
    public void onBindViewHolder(ReckonerAdapter.SelectHolder holder, int position) {
        // Stops this holder from being reused for another row, so the listeners below, which
        // capture holder, db and position, stay tied to this row's views.
        holder.setIsRecyclable(false);
        TheReckonersData db = mediaDtoList.get(position);
        // An empty variable name marks a literal number, shown in black from getNum. Otherwise the
        // operand is a variable, rebuilt as a VarParamsBean and shown in green through setTextVar;
        // a null name would throw here.
        if (db.getDb1().getName().equals("")) {
            holder.pop2.setTextColor(Color.parseColor("#FF000000"));
            holder.pop2.setText(String.valueOf(db.getDb1().getNum()));
        } else {
            holder.pop2.setTextColor(Color.parseColor("#04B697"));
            VarParamsBean varParamsBean = new VarParamsBean();
            varParamsBean.setId(db.getDb1().getId());
            varParamsBean.setName(db.getDb1().getName());
            varParamsBean.setVal(db.getDb1().getNum());
            varParamsBean.setType(db.getDb1().getType());
            varParamsBean.setVarType(db.getDb1().getVarType());
            holder.pop2.setTextVar(varParamsBean);
        }
        holder.pop2.setOnClickListener(view -> {

            // Opens the picker for numeric variables; a picked variable replaces the operand,
            // while the keyboard callbacks below edit it as typed text.
            MainServiceProvider.INSTANCE.selectVariable(view, (Activity) mContext, VarParamsEnum.NUM, pair -> {
                // Only a non-null choice is applied, copied field by field into a new VariableData
                // at this row's position.
                if (pair.getSecond()!= null){
                    holder.pop2.setTextVar(pair.getSecond());
                    holder.pop2.setTextColor(Color.parseColor("#04B697"));
                    mediaDtoList.get(position).setDb1(new VariableData(pair.getSecond().getId(),pair.getSecond().getName(),pair.getSecond().getVal(),pair.getSecond().getType() ,pair.getSecond().getVarType()));
                }
            }, 1, new KeyboardListener() {
                @Override
                public void onSymbolsClick(String s) {


                    // A symbol key is appended only when the field already has text and lacks that
                    // symbol, so each symbol appears at most once and never first; the text is
                    // then stored as a nameless VariableData.
                    if (!TextUtils.isEmpty(holder.pop2.getTextStr()) && !holder.pop2.getTextStr().contains(s)){
                        holder.pop2.append(s);
                        mediaDtoList.get(position).setDb1(new VariableData("", "",  holder.pop2.getText().toString(), 1,1));

                    }

                }

                @Override
                public void onNumberClick(String s) {

                    holder.pop2.append(s);
                    holder.pop2.setTextColor(Color.parseColor("#FF000000"));
                    // db is the row object read at bind time, and the next line replaces the
                    // operand at position again with type and varType 1. So when db is still that
                    // element, the stored value ends with 1, 1.
                    db.setDb1(new VariableData("", "",  holder.pop2.getText().toString(), 0,0));
                    mediaDtoList.get(position).setDb1(new VariableData("", "",  holder.pop2.getText().toString(), 1,1));
                }

                @Override
                public void onBackClick() {
                    // Back does nothing on an empty field. When RegularUtil.IsNums accepts the
                    // text, one character is removed (125 becomes 12); otherwise the whole field
                    // is cleared.
                    if (!TextUtils.isEmpty(holder.pop2.getTextStr())){
                        if (RegularUtil.IsNums(holder.pop2.getTextStr())){
                            holder.pop2.setText(holder.pop2.getTextStr().substring(0, holder.pop2.getTextStr().length() - 1));
                        }else {
                            holder.pop2.setText("");
                        }
                        mediaDtoList.get(position).setDb1(new VariableData("", "",  holder.pop2.getText().toString(), 1,1));
                    }
                }
            });

        });
        // Item order sets the index used by both the switch below and onItemSelected, so
        // reordering this array means changing both. A symbol outside these five leaves the
        // default selection, and a null symbol throws in the switch.
        String[] spinnerItems = new String[]{"-","*", "/", "%","+"};
        holder.sp_var_type.setAdapter(SpinnerAdapter.createFromResource(mContext, spinnerItems));

        switch (db.getSymbol()) {
            case "-":
                holder.sp_var_type.setSelection(0);
                break;
            case "*":
                holder.sp_var_type.setSelection(1);
                break;
            case "/":
                holder.sp_var_type.setSelection(2);
                break;
            case "%":
                holder.sp_var_type.setSelection(3);
                break;
            case "+":
                holder.sp_var_type.setSelection(4);
                break;
        }
        holder.sp_var_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Here position is the spinner index, shadowing the row position; each index
                // writes its operator string back into the row.
                if (position == 0) {
                    db.setSymbol("-");

                } else if (position == 1) {
                    db.setSymbol("*");

                } else if (position == 2) {
                    db.setSymbol("/");

                } else if (position == 3) {
                    db.setSymbol("%");
                } else if (position == 4) {
                    db.setSymbol("+");
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Removes the row at the position captured at bind time and redraws all rows, which
        // rebinds the rest with their new positions.
        holder.iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaDtoList.remove(position);
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return mediaDtoList.size();
    }

    /**
     * Returns the internal list itself, so callers see the edits made by the row listeners, and
     * their own changes alter what is shown.
     */
    public List<TheReckonersData> getMediaDtoList() {
        return mediaDtoList;
    }

    public void setClear() {
        mediaDtoList.clear();
        notifyDataSetChanged();
    }


    public class SelectHolder extends RecyclerView.ViewHolder {
        private ImageView iv1;
        private PopEditText pop2;
        private Spinner sp_var_type;

        public SelectHolder(final View itemView) {
            super(itemView);
            iv1 = itemView.findViewById(R.id.iv1);
            sp_var_type = itemView.findViewById(R.id.sp_var_type);
            pop2 = itemView.findViewById(R.id.pop2);
        }
    }

}
