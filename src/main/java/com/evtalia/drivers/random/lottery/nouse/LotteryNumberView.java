/*
 * A horizontal compound view made of an optional title and a grid RecyclerView of lottery numbers.
 * The constructors read the isShowTitle attribute, inflate the layout into this view and set up a
 * nine-span grid backed by a LotteryNumberAdapter. Callers then fill it with setData and read the
 * same list back through getResult, including each item's selection state.
 */
package com.evtalia.drivers.random.lottery.nouse;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalia.common.R;
import com.evtalia.drivers.random.lottery.LotteryNumber;
import com.evtalia.drivers.random.lottery.LotteryNumberAdapter;

import java.util.List;

public class LotteryNumberView extends LinearLayoutCompat {

    private TextView tvTitle;
    private RecyclerView rvLotteryNumber;
    private GridLayoutManager mGridManager;
    private LotteryNumberAdapter mAdapter;

    private boolean isShowTitle;

    public LotteryNumberView(Context context) {
        this(context, null);
    }

    public LotteryNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LotteryNumberView);
        isShowTitle = typedArray.getBoolean(R.styleable.LotteryNumberView_isShowTitle, false);
        // The styled attributes are recycled once read. isShowTitle must be read before init,
        // because init uses it to set the title's visibility.
        typedArray.recycle();

        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // Inflating with this as root already attaches the layout and returns this view
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lottery_number_list, this);
        tvTitle = view.findViewById(R.id.tv_title);
        rvLotteryNumber = view.findViewById(R.id.rv_lottery_number);

        tvTitle.setVisibility(isShowTitle ? VISIBLE : GONE);

        initRv(context);
    }

    private void initRv(Context context) {
        mGridManager = new GridLayoutManager(context, 9);
        rvLotteryNumber.setLayoutManager(mGridManager);
        mAdapter = new LotteryNumberAdapter();
        rvLotteryNumber.setAdapter(mAdapter);
    }

    public void setShowTitle(boolean isShowTitle) {
        this.isShowTitle = isShowTitle;
        // Only the span count follows the flag, 6 with a title and 9 without; the title's
        // visibility is set once in init.
        setRvGridRow(isShowTitle ? 6 : 9);
    }

    public void setRvGridRow(int rows) {
        if (mGridManager != null) {
            // Sets the grid's span count, which is the number of cells per row in the default
            // vertical grid. For example, 6 lays eighteen numbers out in three rows.
            mGridManager.setSpanCount(rows);
        }
    }

    public void setData(List<LotteryNumber> lotteryNumberList) {
        mAdapter.setData(lotteryNumberList);
    }

    public List<LotteryNumber> getResult() {
        return mAdapter.getData();
    }

}
