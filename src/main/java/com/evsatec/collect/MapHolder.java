/*
 * Wraps one mutable HashMap exposed directly through a final field.
 */
package com.evsatec.collect;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap map = new HashMap<>();
}
