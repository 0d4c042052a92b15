/*
 * Builds the settings panel for a key-press trigger and keeps one VolumeParams in step with it.
 * loadData reads the stored params, then sets the key choice on rb1 to rb3 and the press choice on
 * rb4 and rb5. For the key, n of 0 or 1 is the lock-screen key, 2 is volume up and 3 is volume
 * down; for the press, type 0 is short and 1 is long. The choice is shown as a Chinese label in
 * the a3Box summary. Change listeners, attached only after that initial state is set, write n and
 * type back into the same instance. Both save buttons then rebuild the DriverInDb monitor value
 * from the final n and type before passing setParams(volumeParams) to the callback.
 */
package com.evtalia.drivers.key.volume;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.evtalia.common.R;
import com.evtalia.common.databinding.A3LayoutBindVolumeBinding;
import com.evtalia.common.view.A3Box;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.interpreter.db.DriverInDb;

//手机音量翻译器
public class VolumeA3LayoutBind extends BaseLayoutBind<A3LayoutBindVolumeBinding> {

    @Override
    public A3LayoutBindVolumeBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindVolumeBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        // The cast needs the bound model to be a DriverInDb, or a ClassCastException is thrown
        // here. Its monitor value is written during load and again by either save button.
        DriverInDb inDb = (DriverInDb) model;
        // This single VolumeParams object is captured by every listener below, so each UI change
        // mutates it and the save handlers serialize whatever it holds when tapped.
        VolumeParams volumeParams = getParams(VolumeParams.class);


        mBinding.a3Box.setRes(R.drawable.icon_arrow_up_down_expand_3777fd, R.drawable.icon_arrow_up_down_unexpand_3777fd);

        mBinding.a3Box.getIv1().setImageResource(R.mipmap.ic_sp);
        // The header reads "set phone key condition". text2 starts empty and is filled with the
        // current choice by the n branches below.
        mBinding.a3Box.setText1("设定手机按键条件");
        mBinding.a3Box.setText2("");
        mBinding.a3Box.getTv3().setVisibility(View.GONE);
        mBinding.a3Box.getTv2().setTextColor(Color.parseColor("#3777FD"));
        mBinding.a3Box.getV().setVisibility(View.INVISIBLE);
        mBinding.a3Box.setClick(false);
        // li starts hidden and is toggled only by the a3Box click callback, so it shows while the
        // box reports checked.
        mBinding.li.setVisibility(View.GONE);
        mBinding.a3Box.setOnClickListener(new A3Box.Click() {
            @Override
            public void onClick(boolean isChecked, String text, int type, int res) {
                if (isChecked){
                    mBinding.li.setVisibility(View.VISIBLE);
                }else {
                    mBinding.li.setVisibility(View.GONE);
                }
            }
        });
        // n of 0 is treated like 1. For example, n=0 checks rb1, shows only rb4 labelled as a
        // short press of the lock-screen key, and sets the monitor value to "短按【锁屏键】". Any n
        // outside 0 to 3 checks no key radio and leaves the summary empty.
        if (volumeParams.getN() == 1 || volumeParams.getN() == 0) {

            mBinding.rb1.setChecked(true);
            mBinding.rb2.setChecked(false);
            mBinding.rb3.setChecked(false);
            mBinding.rb4.setChecked(true);
            mBinding.rb4.setVisibility(View.VISIBLE);
            // rb5 is made INVISIBLE rather than GONE, so it keeps its space while the lock-screen
            // key offers only the short-press option.
            mBinding.rb5.setVisibility(View.INVISIBLE);
            mBinding.rb4.setText("短按【锁屏键】");
            mBinding.v.setVisibility(View.INVISIBLE);
            mBinding.a3Box.setText2("短按【锁屏键】");
            inDb.setMonitorValue("短按【锁屏键】");
        } else if (volumeParams.getN() == 2) {


            mBinding.rb1.setChecked(false);
            mBinding.rb2.setChecked(true);
            mBinding.rb3.setChecked(false);
            mBinding.rb4.setVisibility(View.VISIBLE);
            mBinding.rb5.setVisibility(View.VISIBLE);
            mBinding.rb4.setText("短按【音量+】");
            mBinding.rb5.setText("长按【音量+】");

            mBinding.v.setVisibility(View.VISIBLE);
            // Any type other than 0 is shown as a long press.
            if (volumeParams.getType() == 0) {
                mBinding.a3Box.setText2("短按【音量+】");
                inDb.setMonitorValue("短按【音量+】");
            } else {
                mBinding.a3Box.setText2("长按【音量+】");
                inDb.setMonitorValue("长按【音量+】");
            }

        } else if (volumeParams.getN() == 3) {

            mBinding.rb1.setChecked(false);
            mBinding.rb2.setChecked(false);
            mBinding.rb3.setChecked(true);
            mBinding.rb4.setVisibility(View.VISIBLE);
            mBinding.rb5.setVisibility(View.VISIBLE);
            mBinding.rb4.setText("短按【音量-】");
            mBinding.rb5.setText("长按【音量-】");

            mBinding.v.setVisibility(View.VISIBLE);

            mBinding.v.setVisibility(View.VISIBLE);
            if (volumeParams.getType() == 0) {
                mBinding.a3Box.setText2("短按【音量-】");
                inDb.setMonitorValue("短按【音量-】");
            } else {
                mBinding.a3Box.setText2("长按【音量-】");
                inDb.setMonitorValue("长按【音量-】");
            }

        }
        // The press choice is applied after the key branches and for every n, so when type is 1 it
        // replaces the rb4 check made in the n=1 branch. For example, n=2 with type=1 leaves rb5
        // checked and rb4 unchecked.
        if (volumeParams.getType() == 0) {
            mBinding.rb4.setChecked(true);
            mBinding.rb5.setChecked(false);
        } else {
            mBinding.rb4.setChecked(false);
            mBinding.rb5.setChecked(true);
        }


        // These listeners are attached only after the initial setChecked calls, so loading saved
        // state neither runs them nor changes volumeParams. Each key listener acts only when its
        // button becomes checked and ignores unchecking.
        mBinding.rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    mBinding.rb4.setVisibility(View.VISIBLE);
                    mBinding.rb5.setVisibility(View.INVISIBLE);
                    mBinding.v.setVisibility(View.INVISIBLE);
                    mBinding.rb4.setText("短按【锁屏键】");
                    // Choosing the lock-screen key forces type 0 and checks rb4, so a long press
                    // chosen earlier is dropped, and n is stored as 1 even if it loaded as 0.
                    volumeParams.setN(1);
                    mBinding.rb4.setChecked(true);
                    volumeParams.setType(0);
                    if (volumeParams.getType() == 0) {
                        mBinding.a3Box.setText2("短按【锁屏键】");
                    } else {
                        mBinding.a3Box.setText2("");
                    }
                }

            }
        });
        mBinding.rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    mBinding.rb4.setVisibility(View.VISIBLE);
                    mBinding.rb5.setVisibility(View.VISIBLE);
                    mBinding.v.setVisibility(View.VISIBLE);
                    mBinding.rb4.setText("短按【音量+】");
                    mBinding.rb5.setText("长按【音量+】");

                    // Unlike rb1, this keeps the current type, so a long press chosen for one
                    // volume key carries over. For example, n=3 with type=1, then checking rb2,
                    // gives n=2 and the summary "长按【音量+】".
                    volumeParams.setN(2);
                    if (volumeParams.getType() == 0) {
                        mBinding.a3Box.setText2("短按【音量+】");
                    } else {
                        mBinding.a3Box.setText2("长按【音量+】");
                    }


                }

            }
        });
        mBinding.rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    mBinding.rb4.setVisibility(View.VISIBLE);
                    mBinding.rb5.setVisibility(View.VISIBLE);
                    mBinding.v.setVisibility(View.VISIBLE);
                    mBinding.rb4.setText("短按【音量-】");
                    mBinding.rb5.setText("长按【音量-】");

                    // The same carry-over applies here: the current type decides whether the
                    // summary shows the short or the long volume-down label.
                    volumeParams.setN(3);
                    if (volumeParams.getType() == 0) {
                        mBinding.a3Box.setText2("短按【音量-】");
                    } else {
                        mBinding.a3Box.setText2("长按【音量-】");
                    }
                }

            }
        });
        mBinding.rb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (isChecked) {
                    // rb4 always sets type 0, and the summary label is chosen by the current n. If
                    // n is still 0 from loading, no branch matches and the summary stays
                    // unchanged.
                    volumeParams.setType(0);
                    if (volumeParams.getN() == 1) {
                        mBinding.a3Box.setText2("短按【锁屏键】");
                    } else if (volumeParams.getN() == 2) {
                        mBinding.a3Box.setText2("短按【音量+】");
                    } else if (volumeParams.getN() == 3) {
                        mBinding.a3Box.setText2("短按【音量-】");
                    }
                }



            }
        });
        mBinding.rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (isChecked) {
                    volumeParams.setType(1);

                    // rb5 sets type 1, but when n is 1 the summary still shows the short-press
                    // lock-screen label.
                    if (volumeParams.getN() == 1) {
                        mBinding.a3Box.setText2("短按【锁屏键】");
                    } else if (volumeParams.getN() == 2) {
                        mBinding.a3Box.setText2("长按【音量+】");
                    } else if (volumeParams.getN() == 3) {
                        mBinding.a3Box.setText2("长按【音量-】");
                    }

                }



            }
        });
        // The listeners update only the summary text, not the DriverInDb, so this block copies the
        // final n and type into the monitor value before saving. For example, n=3 with type=1
        // stores "长按【音量-】", while n=0 stores the lock-screen label. Any other n keeps the value
        // set during load.
        btnSave.setOnClickListener(view -> {


            if (volumeParams.getN() == 0 || volumeParams.getN() == 1) {
                inDb.setMonitorValue("短按【锁屏键】");
            } else if (volumeParams.getN() == 2) {
                if (volumeParams.getType() == 0) {
                    inDb.setMonitorValue("短按【音量+】");
                } else {
                    inDb.setMonitorValue("长按【音量+】");
                }

            } else if (volumeParams.getN() == 3) {
                if (volumeParams.getType() == 0) {
                    inDb.setMonitorValue("短按【音量-】");
                } else {
                    inDb.setMonitorValue("长按【音量-】");
                }

            }

            callback.save(setParams(volumeParams));
        });
        // Uses the same mapping as the save button; only the final callback differs, calling
        // saveAs instead of save.
        btnSaveAs.setOnClickListener(view -> {


            if (volumeParams.getN() == 0 || volumeParams.getN() == 1) {
                inDb.setMonitorValue("短按【锁屏键】");
            } else if (volumeParams.getN() == 2) {
                if (volumeParams.getType() == 0) {
                    inDb.setMonitorValue("短按【音量+】");
                } else {
                    inDb.setMonitorValue("长按【音量+】");
                }

            } else if (volumeParams.getN() == 3) {
                if (volumeParams.getType() == 0) {
                    inDb.setMonitorValue("短按【音量-】");
                } else {
                    inDb.setMonitorValue("长按【音量-】");
                }

            }

            callback.saveAs(setParams(volumeParams));
        });


    }


}
