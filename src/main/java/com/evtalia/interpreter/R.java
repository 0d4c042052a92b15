package com.evtalia.interpreter;

public final class R {
    private R() {
    }
}
