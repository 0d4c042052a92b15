/*
 * Holds integer codes that name kinds of events. Every value here is distinct, and they range from
 * 1000 to 1200. As const vals they are inlined where they are read, so code that uses a changed
 * value must be recompiled to see it.
 */
package com.evtalia.common.utils.eventbus

object EventCode {
    const val EVENT_CODE_HOME_PAGE_UPDATE_FRAGMENT_PROGRAM = 1000
    const val EVENT_CODE_PROGRAM_MANAGEMENT = 1001
    const val EVENT_CODE_LOGOUT = 1022
    const val EVENT_CODE_UPDATE_INFO = 1023
    const val EVENT_TO_BUILD = 1024
    const val EVENT_ACCESSIBILITY_SERVICE_IS_OPEN = 1025
    const val EVENT_SYNC_DRIVER_PROGRAM = 1026
    const val EVENT_CODE_UPDATE_AVATAR_USERNAME = 1027
    const val EVENT_CODE_HOME_PAGE_TOGGLE_ORIENTATION = 1028
    const val EVENT_CODE_HOME_PAGE_SHOW_GUIDE_VIEW = 1029
    const val EVENT_CODE_HOME_PAGE_RECOVER_ORIENTATION = 1030
    const val EVENT_CODE_TREASURE_VAULT_EDITING_PROGRAM_DONE = 1031
    const val EVENT_CODE_HOT_RECOMMENDATION_EDITING_PROGRAM_DONE = 1032
    const val EVENT_CODE_HOME_PAGE_PERMISSION_DIALOG = 1050
    /**
     * Three related codes are spaced apart rather than numbered in sequence: the _0 variant is
     * 1070, the unsuffixed one is 1075 and _1 is 1080.
     */
    const val EVENT_CODE_HOME_PAGE_SELECT_PROGRAM_MANAGEMENT_0 = 1070
    const val EVENT_CODE_HOME_PAGE_SELECT_PROGRAM_MANAGEMENT = 1075

    const val EVENT_CODE_HOME_PAGE_SELECT_PROGRAM_MANAGEMENT_1 = 1080

    //主页隐藏底部tab
    const val EVENT_CODE_HOME_HIDE_BOTTOM_NAV = 1090

    //搭建m1界面删除临时a2
    const val EVENT_DELETE_TEMP_A2 = 1110
    //搭建主界面删除临时a2
    const val EVENT_DELETE_TEMP_APP = 1120

    //m1根据标签识别得到json字符串
    const val EVENT_TO_BUILD_SIMPLE_WITH_JSON = 1100
    //日志记录：m1根据标签识别得到json字符串
    const val EVENT_TO_BUILD_M1_WITH_JSON = 1101

    //A2搭建界面完成
    const val EVENT_BUILD_SIMPLE_BACK_FROM_ELEMENT_LIBRARY = 1103
    /**
     * Declaration order does not follow numeric order, as with 1150 declared before 1140. Check
     * the whole object for an existing value before adding a new code.
     */
    const val EVENT_RECEIVED_MESSAGE = 1130
    const val EVENT_CODE_RECORDING = 1132
    const val EVENT_CODE_RECORDED = 1133
    const val EVENT_IMAGE_SUC = 1150
    const val EVENT_VIDEO_STOP = 1140
    const val EVENT_SAVE_CONDITION_TO_REMOTE = 1160
    /**
     * Saving a condition and saving an action to remote use neighbouring values, 1160 and 1161.
     */
    const val EVENT_SAVE_ACTION_TO_REMOTE = 1161
    const val EVENT_GET_A2_FROM_REMOTE = 1170
    const val EVENT_CONFIRMATION_OF_SURVIVAL = 1180
    const val EVENT_CONFIRMATION_SETTING_OF_SURVIVAL = 1190

    //PLC变化，更新M2
    const val EVENT_PLC_UPDATE_DATE_TO_M2 = 1200
}
