package com.evtalia.drivers.flash;

import static com.evtalia.drivers.DriverTestSupport.exe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.camera2.CameraManager;

import com.evtalia.drivers.DriverTestSupport;
import com.evtalia.interpreter.config.InterpreterConfig;
import com.evtalia.interpreter.data.A5ParamsBean;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

/**
 * The torch action and the torch condition on Robolectric's camera service (camera "0" with a
 * flash, reported off as a phone reports it when the callback is registered).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TorchTest {
    private CameraManager cameras;

    @Before
    public void setUp() throws Exception {
        Application app = DriverTestSupport.app();
        cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        FlashTools.getInstance().destroyFlash();
    }

    @Test
    public void torchActionTurnsTheTorchOnAndOffAndTheConditionFollows() throws Exception {
        ExeDriverOutDb on = exe(ActionFlash.getDriverOutDb("0A", "SJ0AO00010", "打开手电筒", "ic_flashk_normal_svg", 0, 0), 1);
        on.setA5ParamsBean(GsonUtil.toBean(on.getA5Params(), A5ParamsBean.class)); // as ExeDriverDao.getExeDriverOutDb loads it
        ExeDriverInDb torchOn = exe(FlashState.getDriverInDb("0A", "SJ0AI00010", "手电筒开关", 1, 0), 2);
        ActionFlash action = new ActionFlash();
        FlashState condition = new FlashState();
        cameras.setTorchMode("0", false);
        ShadowLooper.idleMainLooper();

        assertEquals(1, action.changeState(on, 1));
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        InterpreterConfig.LAST_TIME++; // the next interpreter cycle reads the new device state
        assertEquals(1, condition.checkState(torchOn));

        assertEquals(0, action.changeState(on, 0));
        ShadowLooper.idleMainLooper();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        InterpreterConfig.LAST_TIME++;
        assertEquals(0, condition.checkState(torchOn));
    }
}
