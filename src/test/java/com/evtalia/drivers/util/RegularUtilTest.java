package com.evtalia.drivers.util;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The input rules that login (phone number) and the numeric parameter fields rest on. */
public class RegularUtilTest {

    @Test
    public void phoneNumberIsElevenDigitsStartingWithOneThenThreeToNine() {
        assertTrue(RegularUtil.isPhoneNum("13812345678"));
        assertFalse(RegularUtil.isPhoneNum("12812345678"));
        assertFalse(RegularUtil.isPhoneNum("1381234567"));
        assertFalse(RegularUtil.isPhoneNum(""));
    }

    @Test
    public void decimalRulesTellWholeAndFractionalNumbersApart() {
        assertTrue(RegularUtil.IsNum("007"));
        assertFalse(RegularUtil.IsNum("1.0"));
        assertTrue(RegularUtil.IsNums("3.14"));
        assertFalse(RegularUtil.IsNums("3."));
        assertTrue(RegularUtil.patternTwoDecimal("1.23", 2));
        assertFalse(RegularUtil.patternTwoDecimal("1.2", 2));
    }
}
