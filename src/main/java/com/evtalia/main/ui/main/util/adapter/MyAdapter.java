/*
 * Builds a scrolling home list whose first two rows are headers and whose remaining rows show the
 * BannerData held in lists. Row 0 loads the "index-top" banner image and row 1 fills a ViewPager2
 * from the "index-slide" list. Each of these two rows fetches over the network every time it is
 * bound, then moves back to the UI thread before it touches views. Rows from index 2 onward map to
 * lists entries shifted by two. Tapping a header banner opens ProgrammingPageActivity, and tapping
 * a body row opens ProgrammingItemActivity.
 */
package com.evtalia.main.ui.main.util.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.util.http.OkHttpInterfaces;
import com.evtalia.drivers.util.http.UrlDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.main.R;
import com.evtalia.main.ui.ProgrammingItemActivity;
import com.evtalia.main.ui.ProgrammingPageActivity;
import com.evtalia.main.ui.main.util.HttpUtil;
import com.evtalia.main.ui.main.util.ImageAdapter;
import com.evtalia.main.ui.main.util.data.BannerData;
import com.evtalia.main.ui.main.util.data.LbtData;
import com.evtalia.main.ui.main.util.inter.GetUrlInte3rface;
import com.evtalia.main.ui.main.util.inter.getDbInter;
import com.evtalia.main.utils.http.AssisGetDb;

import java.util.ArrayList;
import java.util.List;

/**
 * The three view-type constants match positions: 0 is the top banner, 1 is the slider, and every
 * later position is a list item.
 */
public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  //0 1 2
  private static final int MyItem1 = 0;
  private static final int MyItem2 = 1;
  private static final int MyItem3 = 2;
  /**
   * Must be an Activity because it is used for runOnUiThread, isDestroyed, Glide.with and
   * startActivity.
   */
  private Activity context;
  /**
   * Holds only the body rows, so adapter position p shows lists.get(p - 2).
   */
  private List<BannerData> lists = new ArrayList<>();
  /**
   * Sent with both banner requests together with DeviceId.
   */
  private String token;

  /**
   * Clears and then copies the entries, so later changes to the passed list are not seen here. The
   * full refresh rebinds the visible header rows, which fires their banner requests again.
   */
  public void setData(List<BannerData> list) {
    lists.clear();;
    lists.addAll(list);
    notifyDataSetChanged();
  }
  /**
   * Appends without checking for duplicates, so an entry passed twice is shown twice.
   */
  public void addData(List<BannerData> list) {
    lists.addAll(list);
    notifyDataSetChanged();
  }

  public MyAdapter(Activity context,String token,String DeviceId){
    this.context = context;
    this.token = token;
    this.DeviceId = DeviceId;
  }
  private String DeviceId;


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == MyItem1){
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item1, parent, false);
      return new BgTopHolder(view);
    }else if (viewType == MyItem2){
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item2, parent, false);
      return new PageHolder(view);
    }else{
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_treasure_item, parent, false);
      return new ItemHolder(view);
    }
  }

  public List<BannerData> getLists() {
    return lists;
  }

  /**
   * Swaps in the caller's list object itself, so later setData or addData calls clear or extend
   * that same list.
   */
  public void setLists(List<BannerData> lists) {
    this.lists = lists;
  }

  private static class BgTopHolder extends RecyclerView.ViewHolder{
    ImageView ivr;
    public BgTopHolder(@NonNull View view){
      super(view);
      ivr = view.findViewById(R.id.ivr);
     }
  }
  private static class ItemHolder extends RecyclerView.ViewHolder{
    LinearLayout Recomli;
    AppCompatImageView iv;
    TextView tv1,tv2;
    ItemHolder(@NonNull View view){
      super(view);
      Recomli = view.findViewById(R.id.Recomli);
      iv = view.findViewById(R.id.iv);
      tv1 = view.findViewById(R.id.tv1);
      tv2 = view.findViewById(R.id.tv2);
    }}
  private static class PageHolder extends RecyclerView.ViewHolder{
    ViewPager2 vp;
    PageHolder(@NonNull View view){
      super(view);
      vp = view.findViewById(R.id.vp);
    }}

  /**
   * Each bind of row 0 sends a new request. On success it hops to the UI thread and hands the body
   * to HttpUtil.getUrlTop, whose callback supplies the image URL and id.
   */
  private void setTopDb(ImageView iv){
    AssisGetDb.syGetData(UrlDb.BASE_URL+"/api/banner/list?location_name=index-top", token, DeviceId, new OkHttpInterfaces() {
      @Override
      public void SucceedData(String succeed) {
        context.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // Glide.with refuses to start a load for a destroyed Activity, so a late response is
            // dropped here.
            if (context.isDestroyed()) {
              return;
            }
            HttpUtil.getUrlTop(succeed, new GetUrlInte3rface() {
              @Override
              public void getUrl(String url ,String id) {
                Glide.with(context).load(url)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
                // Replaces any earlier listener. The tap passes the banner id and the fixed "ic"
                // value "1".
                iv.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    Intent intent = new Intent(context, ProgrammingPageActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("ic","1");
                    context.startActivity(intent);
                  }
                });
              }
            });
          }
        });
      }
    });
  }

  /**
   * Each bind of row 1 requests the slide list and sets a fresh ImageAdapter on the pager on the
   * UI thread.
   */
  private void setPage(ViewPager2 vp){
    AssisGetDb.syGetData(UrlDb.BASE_URL + "/api/banner/list?location_name=index-slide", token, DeviceId, new OkHttpInterfaces() {
      @Override
      public void SucceedData(String succeed) {
        context.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            HttpUtil.getLbt(succeed, new getDbInter() {

              @Override
              public void getDb(List<LbtData> list) {
                ImageAdapter adapter = new ImageAdapter(context, list);
                vp.setAdapter(adapter);
                vp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);//设置滑动方向为水平方向
              }
            });
          }
        });
      }
    });
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Dispatches on the holder class made in onCreateViewHolder rather than on the position.
    if (holder instanceof BgTopHolder){
      BgTopHolder tops = (BgTopHolder)holder;
      setTopDb(tops.ivr);
    }else if (holder instanceof PageHolder){
      PageHolder ps = (PageHolder)holder;
      setPage(ps.vp);
    }else if (holder instanceof ItemHolder){
      L.e("jsonjson113","---item"+position+"---"+lists.size());
      // Example: with 3 entries the count is 5, and positions 2, 3 and 4 read lists indexes 0, 1
      // and 2.
      BannerData db = lists.get(position-2);
      ItemHolder items = (ItemHolder)holder;
      items.tv1.setText(db.getTitle());
      items.tv2.setText(db.getIntroduce());
      // The later apply sets the disk strategy to NONE, which replaces the ALL set just before it.
      // A failed load shows the launcher icon.
      Glide.with(context).load(db.getIcon_url())
              .skipMemoryCache(false)
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
              .error(com.evtalia.common.R.mipmap.ic_launcher)
              .into(items.iv);
      items.Recomli.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(context, ProgrammingItemActivity.class);
          // The whole entry travels to the next screen as a JSON string.
          intent.putExtra("item", GsonUtil.toJson(db));
          context.startActivity(intent);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    // The two header rows are always counted, so an empty list still shows 2 rows.
    return lists.size()+2;
  }

  @Override
  public int getItemViewType( int position) {
    if (position == 0){
      return MyItem1;
    }else if (position == 1){
      return MyItem2;
    }else {
      return MyItem3;
    }
  }
}
