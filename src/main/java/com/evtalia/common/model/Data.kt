/*
 * Memberless class; ProgramUnitPopover holds one in its data field.
 */
package com.evtalia.common.model

class Data
