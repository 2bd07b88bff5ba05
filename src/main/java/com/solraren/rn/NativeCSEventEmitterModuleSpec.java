/*
 * Declares the contract for the event-emitter module: a context-bound Java module that is also a
 * TurboModule, named CSEventEmitterModule. Its three abstract listener methods are left for
 * subclasses to bind to an implementation.
 */
package com.solraren.rn;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeCSEventEmitterModuleSpec extends ReactContextBaseJavaModule implements TurboModule {

    public static final String NAME = "CSEventEmitterModule";

    public NativeCSEventEmitterModuleSpec(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public abstract void addListener(String eventName);

    /**
     * The count is a double because numbers from JavaScript cross the bridge as doubles, so
     * subclasses must convert it themselves.
     */
    @ReactMethod
    public abstract void removeListeners(double count);

    @ReactMethod
    public abstract void removeListener(String eventName);

}
