package com.im.ims;

/**
 * An outcome that completes later: listeners hear of it, and callers may wait for it.
 */
public interface ImEvent {
    ImEvent addListener(FutureListener<?> listener);

    ImEvent await();
}
