package com.renridex;

public final class R {
    private R() {}
}
