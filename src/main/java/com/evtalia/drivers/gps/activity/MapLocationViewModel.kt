/*
 * Declares a BaseViewModel subclass that adds no members of its own.
 */
package com.evtalia.drivers.gps.activity

import com.evtalia.network.viewmodel.BaseViewModel

class MapLocationViewModel : BaseViewModel()
