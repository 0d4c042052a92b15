package com.evtalia.drivers.insound;

/**
 * 静音模式条件参数；开启/关闭由驱动的 mergePos 选择。
 */
public class SoundA3Params {
    private String type;

    public SoundA3Params(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
