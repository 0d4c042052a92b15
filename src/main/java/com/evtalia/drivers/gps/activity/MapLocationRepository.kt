/*
 * Declares an empty class with no members, constructor arguments or state.
 */
package com.evtalia.drivers.gps.activity

class MapLocationRepository
