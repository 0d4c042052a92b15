package com.evtalia.drivers.tel;

public enum PhoneMatchEnum {
    /***
     * 以某字符开头
     */
    MATCH_START("start"),
    /***
     * 包含某字符
     */
    MATCH_CONTAIN("contain"),
    /***
     * 以某字符结尾
     */
    MATCH_END("end"),

    /****
     * 匹配所有
     */
    MATCH_ALL("all");

    private String description;

    PhoneMatchEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
