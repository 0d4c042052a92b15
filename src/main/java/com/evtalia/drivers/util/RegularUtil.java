/*
 * Regex checks for numeric and mobile-number strings, each matching the whole input through
 * String.matches.
 */
package com.evtalia.drivers.util;

import android.text.TextUtils;

public class RegularUtil {
    /**
     * 小数点后两位小数的正则表达式
     */
    public static final String PATTERN_POINT_AFTER_2 = "(\\d+(\\.\\d{1,2})?)";


    //判断是非是非负整数
    public static boolean IsNum(String str) {
        // Accepts digits only: "12" passes, while "" and "-1" fail; str must not be null.
        String ragex = "^\\d+$";
        return str.matches(ragex);

    }

    /***
     * 判断是否为浮点数
     * @param str
     * @return
     */
    public static boolean isFloatNumber(String str) {
          // Allows an optional sign, an optional integer part and an optional exponent, so ".5"
          // and "-1e3" pass, while "1." fails because a digit must follow the dot.
          String cStr="^[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?$";
        return str.matches(cStr);
    }

    //判断是非是非负整数正浮点数
    public static boolean IsNums(String str) {
        // "12" and "12.5" pass; "12." and "-1" fail.
        String ragex = "\\d+(?:\\.\\d+)?";
        return str.matches(ragex);

    }

    //判断小数位数是否不少于指定位数
    public static boolean patternTwoDecimal(String str, int length) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // With length 2, "1.25" and ".123" pass but "1.2" fails; an empty string returns false.
        final String patternTwoDecimal = "^[-+]?\\d*\\.\\d{" + length + ",}$";
        return str.matches(patternTwoDecimal);
    }

    /**
     * 判断是否为手机号格式
     *
     * @param mobile
     * @return
     */
    public static boolean isPhoneNum(String mobile) {
        // Requires eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
        String regExp = "^1[3-9]\\d{9}$";
        return !TextUtils.isEmpty(mobile) && mobile.matches(regExp);
    }

    /**
     * 判断是否为手机号格式
     *
     * @param mobile 电话
     * @return 是否匹配
     */
    public static boolean isTelNum(String mobile) {
        String REGEX_TEL = "^1[3-9]\\d{9}$";
        if (TextUtils.isEmpty(mobile)) return false;
        return mobile.matches(REGEX_TEL);
    }


    public static boolean isTelOrPhoneNum(String telOrPhoneNum) {
        // Spaces are removed first, and both checks apply the same pattern; telOrPhoneNum must not
        // be null.
        String trim1 = telOrPhoneNum.replace(" ", "");
        String trim2 = telOrPhoneNum.replace(" ", "");
        return RegularUtil.isTelNum(trim1) || RegularUtil.isPhoneNum(trim2);
    }
}
