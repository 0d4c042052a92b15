/*
 * Supplies the views for a spinner of Params.Options.Option entries: the collapsed view shows the
 * chosen entry's label, and each drop-down row shows an entry's label, highlighted when its
 * position matches the spinner's selected position. Both views build a fresh binding on every call
 * and pick the label the same way, using the variable's name when the option uses a variable and
 * its content otherwise.
 */
package com.evtalia.drivers.random.basicrandom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtalia.common.R;
import com.evtalia.common.databinding.SpinnerAdapterItemBinding;
import com.evtalia.common.databinding.SpinnerTextItemBinding;
import com.evtalia.drivers.outled.Spinner;

import java.util.List;

public class OptionSpinnerAdapter extends ArrayAdapter<Params.Options.Option> {

    /**
     * Read on every drop-down bind, so the highlighted row follows the spinner's current
     * selection.
     */
    private final Spinner spinner;

    public OptionSpinnerAdapter(@NonNull Context context,
                                @NonNull List<Params.Options.Option> list, Spinner spinner) {
        super(context, R.layout.spinner_adapter_item, R.id.tv_item_name, list);
        this.spinner = spinner;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        SpinnerAdapterItemBinding inflate = SpinnerAdapterItemBinding
                .inflate(LayoutInflater.from(getContext()));
        Params.Options.Option item = getItem(position);
        if (item != null) {
            // Stays empty when the option uses a variable but has no bean, so that row shows blank
            // text rather than falling back to its content.
            String varName = "";
            if (item.getVarBean() != null) {
                varName = item.getVarBean().getName();
            }
            inflate.tvItemName.setText(item.isUseVar() ? varName : item.getContent());
            inflate.tvItemName.setSelected(spinner.getSelectedItemPosition() == position);
        }
        return inflate.getRoot();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        SpinnerTextItemBinding inflate = SpinnerTextItemBinding.inflate(LayoutInflater.from(getContext()));
        Params.Options.Option item = getItem(position);
        if (item != null) {
            String varName = "";
            if (item.getVarBean() != null) {
                varName = item.getVarBean().getName();
            }
            inflate.tvItemName.setText(item.isUseVar() ? varName : item.getContent());
            // Clears all four compound drawables on the collapsed text, so the closed spinner
            // shows only the label.
            inflate.tvItemName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return inflate.getRoot();
    }
}
