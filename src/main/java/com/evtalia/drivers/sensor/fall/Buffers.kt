/*
 * Keeps a fixed grid of double rows and a position index, and copies both into another Buffers
 * only when the two grids have the same shape.
 */
package com.evtalia.drivers.sensor.fall

/**
 * Buffers, no data conversion takes place by this class.
 *
 */
class Buffers(bufferCount: Int, bufferSize: Int, initPosition: Int, initValue: Double) {
    var position: Int = initPosition
    val buffers = Array(bufferCount) { DoubleArray(bufferSize) { initValue } }

    fun copyInto(buffers: Buffers) {
        // A different row count, or any row of a different length, returns early and leaves the
        // target untouched, with no error.
        if (this.buffers.size != buffers.buffers.size) return
        for (i in this.buffers.indices)
            if (this.buffers[i].size != buffers.buffers[i].size) return
        for (i in this.buffers.indices)
            this.buffers[i].copyInto(buffers.buffers[i])
        buffers.position = this.position
    }
}
