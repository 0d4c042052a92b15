/*
 * Parameter bean for the keyword driver, parsed from JSON by AsrTextManager; each keyword holds a
 * name or a variable reference.
 */
package com.evtalia.drivers.asr.asrText;

import com.evtalia.drivers.all.BaseVarParams;
import com.evtalia.drivers.tel.StringVarBean;

import java.util.List;

public class AsrTextParams extends BaseVarParams {
    //关键字
    private List<StringVarBean> keywords;

    public AsrTextParams() {
    }

    public List<StringVarBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<StringVarBean> keywords) {
        this.keywords = keywords;
    }
}
