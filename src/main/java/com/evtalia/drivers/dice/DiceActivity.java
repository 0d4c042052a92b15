/*
 * Shows one to six dice, rolls them with looping frame animations and records each total. initView
 * reads a JSON configuration from the launching intent, binds the views, builds one looping
 * animation per die position and calls setData once. A roll always runs setInfo1, which sets
 * rolling, starts the animations and draws random faces into result1 to result6, and then
 * setInfo2, which stops them, shows the drawn faces and their sum, appends the total to history
 * and clears rolling. Depending on the configuration, setData runs the second step at once or
 * after a timer. onClick checks rolling to refuse rerolls, count changes and lock toggles
 * mid-roll, so num and the stored results stay fixed between the two steps.
 */
package com.evtalia.drivers.dice;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.framework.base.BaseActivity;
import com.evtalia.lib_drivers.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Handles its own clicks: initView registers this activity for the close area, the dice-count
 * text, the history row, the roll button and the lock row.
 */
public class DiceActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout li;
    private TextView dicetv;
    private TextView szTv;
    private TextView yTv;
    private ImageView sdIv;
    private LinearLayout lsLi;
    private LinearLayout sdLi;
    /**
     * li1 to li6 are alternative rows holding one to six dice images; for num of 1 to 6, setView
     * keeps exactly one of them visible, the one whose index equals num.
     */
    private LinearLayout li1;
    private ImageView li1Iv1;
    private LinearLayout li2;
    private ImageView li2Iv1;
    private ImageView li2Iv2;
    private LinearLayout li3;
    private ImageView li3Iv1;
    private ImageView li3Iv2;
    private ImageView li3Iv3;
    private LinearLayout li4;
    private ImageView li4Iv1;
    private ImageView li4Iv2;
    private ImageView li4Iv3;
    private ImageView li4Iv4;
    private LinearLayout li5;
    private ImageView li5Iv1;
    private ImageView li5Iv2;
    private ImageView li5Iv3;
    private ImageView li5Iv4;
    private ImageView li5Iv5;
    private LinearLayout li6;
    private ImageView li6Iv1;
    private ImageView li6Iv2;
    private ImageView li6Iv3;
    private ImageView li6Iv4;
    private ImageView li6Iv5;
    private ImageView li6Iv6;
    /**
     * Configuration decoded from the intent extra "db"; its type1, type2 and val decide in setData
     * whether a roll settles at once or after a timer, and whether it starts without a tap.
     */
    private DiceData diceData;

    /**
     * Number of dice as a string, matched against the labels "1" to "6" in every switch; it starts
     * at three and is reassigned only in the count dialog's callback.
     */
    private String num = "3";
    /**
     * One looping animation per die position; the same object is put on position K of whichever
     * row is being rolled.
     */
    private AnimationDrawable animFace1;
    private AnimationDrawable animFace2;
    private AnimationDrawable animFace3;
    private AnimationDrawable animFace4;
    private AnimationDrawable animFace5;
    private AnimationDrawable animFace6;
    /**
     * Faces drawn by setInfo1 and read back by setInfo2; only the first num of them belong to the
     * current roll, the rest keep older values.
     */
    private int result1 = 1;
    private int result2 = 1;
    private int result3 = 1;
    private int result4 = 1;
    private int result5 = 1;
    private int result6 = 1;
    /**
     * True from setInfo1 until setInfo2 finishes; onClick checks it to ignore or refuse input
     * while a roll is pending.
     */
    private boolean rolling = false;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_dice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRequestedOrientation(getPortrait());
        // Every later setData call dereferences diceData and its type fields, so this extra must
        // decode to a DiceData.
        diceData = GsonUtils.fromJson(getIntent().getStringExtra("db"), DiceData.class);
        li = findViewById(R.id.li);
        dicetv = findViewById(R.id.dicetv);
        li1 = findViewById(R.id.li1);
        li1Iv1 = findViewById(R.id.li1Iv1);
        li2 = findViewById(R.id.li2);
        li2Iv1 = findViewById(R.id.li2Iv1);
        li2Iv2 = findViewById(R.id.li2Iv2);
        li3 = findViewById(R.id.li3);
        li3Iv1 = findViewById(R.id.li3Iv1);
        li3Iv2 = findViewById(R.id.li3Iv2);
        li3Iv3 = findViewById(R.id.li3Iv3);
        li4 = findViewById(R.id.li4);
        li4Iv1 = findViewById(R.id.li4Iv1);
        li4Iv2 = findViewById(R.id.li4Iv2);
        li4Iv3 = findViewById(R.id.li4Iv3);
        li4Iv4 = findViewById(R.id.li4Iv4);
        li5 = findViewById(R.id.li5);
        li5Iv1 = findViewById(R.id.li5Iv1);
        li5Iv2 = findViewById(R.id.li5Iv2);
        li5Iv3 = findViewById(R.id.li5Iv3);
        li5Iv4 = findViewById(R.id.li5Iv4);
        li5Iv5 = findViewById(R.id.li5Iv5);
        li6 = findViewById(R.id.li6);
        li6Iv1 = findViewById(R.id.li6Iv1);
        li6Iv2 = findViewById(R.id.li6Iv2);
        li6Iv3 = findViewById(R.id.li6Iv3);
        li6Iv4 = findViewById(R.id.li6Iv4);
        li6Iv5 = findViewById(R.id.li6Iv5);
        li6Iv6 = findViewById(R.id.li6Iv6);
        sdIv = findViewById(R.id.sdIv);
        szTv = findViewById(R.id.szTv);
        lsLi = findViewById(R.id.lsLi);
        yTv = findViewById(R.id.yTv);
        sdLi = findViewById(R.id.sdLi);
        // Shows the row for the default count with all faces at one; szTv holds the dice count
        // until the first roll replaces it with a total.
        setView(num);
        szTv.setText(num);
        // Each animation begins its cycle on a different face, so dice rolling together show
        // different images frame by frame.
        animFace1 = setAnimation("1");
        animFace2 = setAnimation("2");
        animFace3 = setAnimation("3");
        animFace4 = setAnimation("4");
        animFace5 = setAnimation("5");
        animFace6 = setAnimation("6");
        // Passing "1" marks the call as not coming from the roll button: in click mode it does
        // nothing, while immediate and timer-shake modes roll right away.
        setData("1");

        // Only these five views are wired to onClick; the dice images themselves react to no taps.
        li.setOnClickListener(this);
        dicetv.setOnClickListener(this);
        lsLi.setOnClickListener(this);
        yTv.setOnClickListener(this);
        sdLi.setOnClickListener(this);
    }

    /**
     * 创建帧动画
     */
    private AnimationDrawable setAnimation(String sjnum) {
        // 创建AnimationDrawable示例对象
        AnimationDrawable anim = new AnimationDrawable();

        // Each branch adds the six faces in ascending order beginning at sjnum and wrapping round
        // to one, for example "4" gives 4, 5, 6, 1, 2, 3; at 30 ms a frame one cycle takes 180 ms.
        // An sjnum outside "1" to "6" yields an animation with no frames.
        if (sjnum.equals("1")) {
            // requireNonNull throws NullPointerException if a face drawable cannot be loaded,
            // rather than adding a null frame.
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_1)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_2)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_3)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_4)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_5)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_6)), 30);
        } else if (sjnum.equals("2")) {
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_2)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_3)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_4)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_5)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_6)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_1)), 30);
        } else if (sjnum.equals("3")) {
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_3)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_4)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_5)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_6)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_1)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_2)), 30);
        } else if (sjnum.equals("4")) {
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_4)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_5)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_6)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_1)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_2)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_3)), 30);
        } else if (sjnum.equals("5")) {
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_5)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_6)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_1)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_2)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_3)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_4)), 30);
        } else if (sjnum.equals("6")) {
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_6)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_1)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_2)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_3)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_4)), 30);
            anim.addFrame(Objects.requireNonNull(getDrawable(com.evtalia.common.R.drawable.ic_sz_5)), 30);
        }
        // 是否只动画播放一次
        anim.setOneShot(false);
        // setOneShot(false) above makes the animation loop until setInfo2 calls stop.
        return anim;
    }


    /**
     * First half of a roll: sets rolling, puts the shared animations on the images of the row for
     * num, starts them, then draws each die's face. The results are fixed here, before any frame
     * runs, so the timer only delays when they are shown. A num outside "1" to "6" still sets
     * rolling but starts nothing.
     */
    private void setInfo1(String num) {
        rolling=true;
        switch (num) {
            case "1":
                li1Iv1.setImageDrawable(animFace1);
                animFace1.start();
                // getRandomInt(1, 7) returns 1 to 6 because max is exclusive.
                result1 = getRandomInt(1, 7);
                break;
            case "2":
                li2Iv1.setImageDrawable(animFace1);
                animFace1.start();
                li2Iv2.setImageDrawable(animFace2);
                animFace2.start();
                result1 = getRandomInt(1, 7);
                result2 = getRandomInt(1, 7);
                break;
            case "3":
                li3Iv1.setImageDrawable(animFace1);
                animFace1.start();
                li3Iv2.setImageDrawable(animFace2);
                animFace2.start();
                li3Iv3.setImageDrawable(animFace3);
                animFace3.start();
                result1 = getRandomInt(1, 7);
                result2 = getRandomInt(1, 7);
                result3 = getRandomInt(1, 7);
                break;
            case "4":
                li4Iv1.setImageDrawable(animFace1);
                animFace1.start();
                li4Iv2.setImageDrawable(animFace2);
                animFace2.start();
                li4Iv3.setImageDrawable(animFace3);
                animFace3.start();
                li4Iv4.setImageDrawable(animFace4);
                animFace4.start();
                result1 = getRandomInt(1, 7);
                result2 = getRandomInt(1, 7);
                result3 = getRandomInt(1, 7);
                result4 = getRandomInt(1, 7);
                break;
            case "5":
                li5Iv1.setImageDrawable(animFace1);
                animFace1.start();
                li5Iv2.setImageDrawable(animFace2);
                animFace2.start();
                li5Iv3.setImageDrawable(animFace3);
                animFace3.start();
                li5Iv4.setImageDrawable(animFace4);
                animFace4.start();
                li5Iv5.setImageDrawable(animFace5);
                animFace5.start();
                result1 = getRandomInt(1, 7);
                result2 = getRandomInt(1, 7);
                result3 = getRandomInt(1, 7);
                result4 = getRandomInt(1, 7);
                result5 = getRandomInt(1, 7);
                break;
            case "6":
                li6Iv1.setImageDrawable(animFace1);
                animFace1.start();
                li6Iv2.setImageDrawable(animFace2);
                animFace2.start();
                li6Iv3.setImageDrawable(animFace3);
                animFace3.start();
                li6Iv4.setImageDrawable(animFace4);
                animFace4.start();
                li6Iv5.setImageDrawable(animFace5);
                animFace5.start();
                li6Iv6.setImageDrawable(animFace6);
                animFace6.start();
                result1 = getRandomInt(1, 7);
                result2 = getRandomInt(1, 7);
                result3 = getRandomInt(1, 7);
                result4 = getRandomInt(1, 7);
                result5 = getRandomInt(1, 7);
                result6 = getRandomInt(1, 7);
                break;
            default:
                break;
        }

    }

    /**
     * Second half of a roll: stops the animations of the num row, shows the stored faces with
     * setBj and writes their sum into szTv, e.g. three dice of 2, 5 and 6 show 13. The saved total
     * is read back from szTv, so for an unknown num the text already there is saved.
     */
    private void setInfo2(String num) {
        switch (num) {
            case "1":
                animFace1.stop();
                setBj(li1Iv1, result1);
                szTv.setText(String.valueOf(result1));
                break;
            case "2":
                animFace1.stop();
                animFace2.stop();
                setBj(li2Iv1, result1);
                setBj(li2Iv2, result2);
                szTv.setText(String.valueOf(result1 + result2));
                break;
            case "3":
                animFace1.stop();
                animFace2.stop();
                animFace3.stop();
                setBj(li3Iv1, result1);
                setBj(li3Iv2, result2);
                setBj(li3Iv3, result3);
                szTv.setText(String.valueOf(result1 + result2 + result3));
                break;
            case "4":
                animFace1.stop();
                animFace2.stop();
                animFace3.stop();
                animFace4.stop();
                setBj(li4Iv1, result1);
                setBj(li4Iv2, result2);
                setBj(li4Iv3, result3);
                setBj(li4Iv4, result4);
                szTv.setText(String.valueOf(result1 + result2 + result3 + result4));
                break;
            case "5":
                animFace1.stop();
                animFace2.stop();
                animFace3.stop();
                animFace4.stop();
                animFace5.stop();
                setBj(li5Iv1, result1);
                setBj(li5Iv2, result2);
                setBj(li5Iv3, result3);
                setBj(li5Iv4, result4);
                setBj(li5Iv5, result5);
                szTv.setText(String.valueOf(result1 + result2 + result3 + result4 + result5));
                break;
            case "6":
                animFace1.stop();
                animFace2.stop();
                animFace3.stop();
                animFace4.stop();
                animFace5.stop();
                animFace6.stop();
                setBj(li6Iv1, result1);
                setBj(li6Iv2, result2);
                setBj(li6Iv3, result3);
                setBj(li6Iv4, result4);
                setBj(li6Iv5, result5);
                setBj(li6Iv6, result6);
                szTv.setText(String.valueOf(result1 + result2 + result3 + result4 + result5 + result6));
                break;
            default:
                break;
        }
        // The record pairs the current time in milliseconds, as a string, with the total shown in
        // szTv.
        try {
            List<LsData> list = DiceUtil.getDb();
            list.add(new LsData(String.valueOf(System.currentTimeMillis()), szTv.getText().toString()));
            DiceUtil.setDb(list);
        } catch (Exception e) {
            List<LsData> list = new ArrayList<>();
            list.add(new LsData(String.valueOf(System.currentTimeMillis()), szTv.getText().toString()));
            DiceUtil.setDb(list);
            e.printStackTrace();
        }
        // Cleared last, so a new roll or count change is accepted only after the result and
        // history are written.
        rolling=false;
    }

    /**
     * Maps a face value of 1 to 6 to its drawable; any other value leaves the image as it was.
     */
    public void setBj(ImageView iv, int result) {
        switch (result) {
            case 1:
                iv.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                break;
            case 2:
                iv.setImageResource(com.evtalia.common.R.drawable.ic_sz_2);
                break;
            case 3:
                iv.setImageResource(com.evtalia.common.R.drawable.ic_sz_3);
                break;
            case 4:
                iv.setImageResource(com.evtalia.common.R.drawable.ic_sz_4);
                break;
            case 5:
                iv.setImageResource(com.evtalia.common.R.drawable.ic_sz_5);
                break;
            case 6:
                iv.setImageResource(com.evtalia.common.R.drawable.ic_sz_6);
                break;
            default:
                break;
        }
    }

    /**
     * 生成随机数
     */
    public static int getRandomInt(int min, int max) {
        // nextInt(max - min) gives 0 to max - min - 1, then min is added; with (1, 7) that is 1 to
        // 6. max must exceed min, since nextInt rejects a bound of zero or less.
        Random random = new Random();
        int randomInt = random.nextInt(max - min) + min;
        // Zero can occur only when min is zero or less; it is then reported as 1.
        if (randomInt == 0) {
            return 1;
        } else {
            return randomInt;
        }
    }

    /**
     * Shows the row whose index equals num, hides the other five and resets its faces to one; a
     * num outside "1" to "6" changes nothing. The stored results are not reset here.
     */
    public void setView(String num) {
        switch (num) {
            case "1":
                li1.setVisibility(View.VISIBLE);
                li2.setVisibility(View.GONE);
                li3.setVisibility(View.GONE);
                li4.setVisibility(View.GONE);
                li5.setVisibility(View.GONE);
                li6.setVisibility(View.GONE);
                li1Iv1.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                break;
            case "2":
                li1.setVisibility(View.GONE);
                li2.setVisibility(View.VISIBLE);
                li3.setVisibility(View.GONE);
                li4.setVisibility(View.GONE);
                li5.setVisibility(View.GONE);
                li6.setVisibility(View.GONE);
                li2Iv1.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li2Iv2.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                break;
            case "3":
                li1.setVisibility(View.GONE);
                li2.setVisibility(View.GONE);
                li3.setVisibility(View.VISIBLE);
                li4.setVisibility(View.GONE);
                li5.setVisibility(View.GONE);
                li6.setVisibility(View.GONE);
                li3Iv1.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li3Iv2.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li3Iv3.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                break;
            case "4":
                li1.setVisibility(View.GONE);
                li2.setVisibility(View.GONE);
                li3.setVisibility(View.GONE);
                li4.setVisibility(View.VISIBLE);
                li5.setVisibility(View.GONE);
                li6.setVisibility(View.GONE);
                li4Iv1.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li4Iv2.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li4Iv3.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li4Iv4.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                break;
            case "5":
                li1.setVisibility(View.GONE);
                li2.setVisibility(View.GONE);
                li3.setVisibility(View.GONE);
                li4.setVisibility(View.GONE);
                li5.setVisibility(View.VISIBLE);
                li6.setVisibility(View.GONE);
                li5Iv1.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li5Iv2.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li5Iv3.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li5Iv4.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li5Iv5.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                break;
            case "6":
                li1.setVisibility(View.GONE);
                li2.setVisibility(View.GONE);
                li3.setVisibility(View.GONE);
                li4.setVisibility(View.GONE);
                li5.setVisibility(View.GONE);
                li6.setVisibility(View.VISIBLE);
                li6Iv1.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li6Iv2.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li6Iv3.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li6Iv4.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li6Iv5.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                li6Iv6.setImageResource(com.evtalia.common.R.drawable.ic_sz_1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Tapping the outer layout closes the screen.
        if (i == R.id.li) {
            finish();
        } else if (i == R.id.dicetv) {
            // The count is locked while rolling because setInfo2 reads num to know which row and
            // which results to settle.
            if(!rolling){
                SzDiaLog szDiaLog = new SzDiaLog(this, num);
                szDiaLog.setListener(new SzDiaLog.ClickListener() {
                    @Override
                    public void Click(String values) {
                        // The chosen count replaces num, the matching row appears with faces
                        // reset, and szTv shows the count rather than a total until the next roll.
                        num = values;
                        setView(num);
                        szTv.setText(num);
                    }
                });
                szDiaLog.show();
            }else {
                ToastUtils.showLong("正在摇点，请结束后重试");
            }
        } else if (i == R.id.lsLi) {
            // 历史记录
            new LsDiaLog(this).show();
        } else if (i == R.id.yTv) {//摇
            // Taps during a roll are ignored without a message; "2" tells setData the call came
            // from this button, which click mode requires.
            if(!rolling){
                setData("2");
            }
        } else if (i == R.id.sdLi) {//锁定
            if(!rolling){
                // Locking makes the roll button invisible, and an invisible view receives no
                // clicks, so no roll starts from it until unlocked; the icon follows the state.
                if (yTv.getVisibility() == View.VISIBLE) {
                    yTv.setVisibility(View.INVISIBLE);
                    sdIv.setImageResource(com.evtalia.common.R.mipmap.ic_sd_no);
                } else {
                    yTv.setVisibility(View.VISIBLE);
                    sdIv.setImageResource(com.evtalia.common.R.mipmap.ic_dice_sd);
                }
            }else {
                ToastUtils.showLong("正在摇点，请结束后重试");
            }
        }
    }

    /**
     * Chooses how a roll runs: type1 "1" settles at once for any s; type1 "2" with type2 "1" rolls
     * only for s "2" and settles after a delay; type1 "2" with type2 "2" rolls for any s after the
     * same kind of delay. Any other type values do nothing.
     */
    public void setData(String s) {
        if (diceData.getType1().equals("1")) {
            // The animations start and stop within this one call on the main thread, so the result
            // appears at once.
            setInfo1(num);
            setInfo2(num);
        } else if (diceData.getType1().equals("2")) {
            if (diceData.getType2().equals("1")) {
                //点击模式
                // 点击后延迟 val 秒，在获取点数返回结果
                if (s.equals("2")) {

                    // val becomes a whole number of seconds; "0" turns into 1, and a string that
                    // is not a plain integer makes parseInt throw NumberFormatException.
                    String time = String.valueOf(diceData.getVarParamsData().getVal());
                    int times;
                    if (time.equals("0")) {
                        times = 1;
                    } else {
                        times = Integer.parseInt(time);
                    }
                    setInfo1(num);
                    // Kept set until setInfo2 clears it when the timer completes.
                    rolling=true;

                    // interval ticks once a second and take(times) completes after the last tick,
                    // so val 3 settles about three seconds after the roll starts; observeOn puts
                    // completion on the main thread, where setInfo2 updates views. The empty
                    // doOnNext does nothing per tick.
                    Flowable.interval(1000, TimeUnit.MILLISECONDS).take(times)
                            .observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {

                                }
                            }).doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    setInfo2(num);
                                }
                            }).subscribe();
                }
            } else if (diceData.getType2().equals("2")) {
                //摇动模式  定时器
                String time = String.valueOf(diceData.getVarParamsData().getVal());
                // Same seconds rule as click mode: "0" becomes 1 and other values are parsed as an
                // integer.
                int times;
                if (time.equals("0")) {
                    times = 1;
                } else {
                    times = Integer.parseInt(time);
                }
                // s is not checked in this branch, so the initial setData call from initView rolls
                // as well as each tap on the roll button.
                setInfo1(num);
                rolling=true;
                // After times ticks, completion runs setInfo2 on the main thread, exactly as in
                // click mode.
                Flowable.interval(1000, TimeUnit.MILLISECONDS).take(times)
                        .observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {

                            }
                        }).doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                setInfo2(num);
                            }
                        }).subscribe();


            }

        }

    }


}
