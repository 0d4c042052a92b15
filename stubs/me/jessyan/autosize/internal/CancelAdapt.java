// Stand-in for AndroidAutoSize (me.jessyan.autosize), which the registry doesn't serve: marks an
// activity or fragment that keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
