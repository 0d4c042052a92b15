/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.evtalia.main.ui.viewmodel

import com.evtalia.network.viewmodel.BaseViewModel

class CategoryViewModel : BaseViewModel() {
}
