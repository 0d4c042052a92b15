/*
 * Enumerates the screens or actions a program flow is entered from, each carrying a Chinese label
 * in whereFrom.
 */
package com.evtalia.common.constant

/**
 * Ordinals follow declaration order, so inserting a constant mid-list shifts every later ordinal.
 */
enum class Type(val whereFrom: String) {
    BUILD_SIMPLE_PROGRAM("创建简约程序"), DRAFT_BOX("草稿箱"), TREASURE_VAULT("宝藏库与热门推荐"),
    PROGRAM_FROM_HOMEPAGE("首页我的程序"), PROGRAM_FROM_PROGRAM_MANAGEMENT("程序管理我的程序"),
    PROGRAM_FROM_CLOUDS("云端保存"), RECYCLE_BIN("回收站"), PROGRAM_FROM_H5("H5页面分享"),
    SET_UP_FROM_PERSONAL_CENTER("个性化配置"), EDIT("编辑程序"), HISTORY("历史草稿箱"), APP_LIST("程序列表"),
    RUN("运行程序"), ADD("新建程序"), COMMONPROGRAMEDIT("普通程序编辑"), LOGTOBUILD("日志进入创建"),
    ADDANDUPDATEDRAFTBOX("新建并更新草稿箱"), TIPSTOEDIT("提示后编辑")
}
