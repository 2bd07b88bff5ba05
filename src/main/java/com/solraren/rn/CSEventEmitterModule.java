/*
 * Exposes the event emitter's listener calls to JavaScript as a React Native module. Each call
 * goes unchanged to a CSEventEmitterModuleImpl that the caller passes in rather than one this
 * class creates, so one emitter instance can be shared with other modules.
 */
package com.solraren.rn;

import com.solraren.rn.eventEmitter.CSEventEmitterModuleImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

public class CSEventEmitterModule extends NativeCSEventEmitterModuleSpec {

    private final CSEventEmitterModuleImpl implementation;

    public CSEventEmitterModule(ReactApplicationContext context, CSEventEmitterModuleImpl csEventEmitterModuleImpl) {
        super(context);
        implementation = csEventEmitterModuleImpl;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    @Override
    public void addListener(String eventName) {
        implementation.addListener(eventName);
    }

    @ReactMethod
    @Override
    public void removeListeners(double count) {
        // JavaScript numbers arrive as double, and the cast truncates toward zero: 2.7 becomes 2,
        // and values beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        implementation.removeListeners((int) count);
    }

    @ReactMethod
    @Override
    public void removeListener(String eventName) {
        implementation.removeListener(eventName);
    }
}
