package com.evtalia.common.view.pickerview;

/**
 * An item that tells a picker wheel the text to show for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
