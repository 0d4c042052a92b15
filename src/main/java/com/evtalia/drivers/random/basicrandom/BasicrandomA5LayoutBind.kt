/*
 * Reuses BasicrandomA3LayoutBind, passing false to its constructor.
 */
package com.evtalia.drivers.random.basicrandom

class BasicrandomA5LayoutBind : BasicrandomA3LayoutBind(false)
