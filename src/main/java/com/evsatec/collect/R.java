package com.evsatec.collect;

public final class R {
    private R() {
    }
}
