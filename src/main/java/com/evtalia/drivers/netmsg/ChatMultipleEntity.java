/*
 * Pairs a stored MessageDb with a fixed view type so a multi-type chat adapter can pick a layout
 * per message. The four types cover text and image messages, each sent by me or by the other
 * party. The type is fixed when the object is built and cannot change.
 */
package com.evtalia.drivers.netmsg;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evtalia.common.constant.MessageDb;

/**
 * desc   :消息类型实体类
 *
 */
public class ChatMultipleEntity implements MultiItemEntity {

    /**
     * 聊天框显示item条目类型
     */
    public static final int TEXT_ME = 0X001;
    public static final int TEXT_SHE = 0X002;
    public static final int IMG_SHE = 0X003;
    public static final int IMG_ME = 0X004;


    private final int itemType;
    private final MessageDb messageLogItem;

    public ChatMultipleEntity(int type, MessageDb messageLogItem){
        this.itemType = type;
        this.messageLogItem = messageLogItem;
    }

    /**
     * 获取消息的实体
     * @return MessageDb
     */
    public MessageDb getMessageLogItem() {
        return messageLogItem;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
