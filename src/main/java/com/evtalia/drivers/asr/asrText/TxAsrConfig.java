/*
 * Package-level static strings read by SpeechRecognize: the licence values used to authorise the
 * controller and the id and key used for online authorisation.
 */
package com.evtalia.drivers.asr.asrText;

public class TxAsrConfig {

    // 应用证书
    static String appId = "YOUR_APP_ID";
    static String appLic = "YOUR_APP_LICENSE";
    static String appLicPk = "YOUR_APP_LICENSE_PUBLIC_KEY";
    static String appLicSign = "YOUR_APP_LICENSE_SIGNATURE";

    // 在线语音配置信息
    static String secretId = "YOUR_SECRET_ID";
    static String secretKey = "YOUR_SECRET_KEY";

    // 开发者证书
    static String devLicKey = "";
    static String devLicPk = "";
    static String devSecretId = "";
    static String devSecretKey = "";
}
