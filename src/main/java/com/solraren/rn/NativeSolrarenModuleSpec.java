/*
 * Defines the native side of a React Native module registered under a fixed name, as an abstract
 * base that a concrete subclass must complete. The subclass supplies the exported constants and
 * implements every bridge method. getConstants wraps the subclass's constants and, in debug or
 * internal builds only, checks that their keys exactly match a fixed list of currency constant
 * names before handing them to JavaScript. Each abstract method carries @ReactMethod, so the
 * subclass's override is what a JavaScript call reaches; all of them return void.
 */
package com.solraren.rn;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Extends the classic bridge base class and also implements TurboModule, so the same subclass can
 * serve either module system.
 */
public abstract class NativeSolrarenModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * Module name that JavaScript looks up; getName returns it unchanged.
   */
  public static final String NAME = "SolrarenModule";

  public NativeSolrarenModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * The subclass's own constant map, which getConstants returns; in debug builds its keys must
   * equal the declared currency names exactly, neither more nor fewer.
   */
  protected abstract Map<String, Object> getTypedExportedConstants();

  @Override
  @Nullable
  public final Map<String, Object> getConstants() {
    // Declared final, so a subclass cannot override getConstants and skip the key check below. A
    // null map reaches keySet in debug builds and throws NullPointerException; in release builds
    // it is returned unchanged.
    final Map<String, Object> constants = getTypedExportedConstants();
    // In debug/internal builds, check that exported constants match the declared ones exactly
    if (ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD) {
      // Declared key set; it is mutated further down, so it is rebuilt on each call rather than
      // shared.
      final Set<String> keys1 = new HashSet<>(
        Arrays.asList(
          "CURRENCY_AED",
          "CURRENCY_AFN",
          "CURRENCY_ALL",
          "CURRENCY_AMD",
          "CURRENCY_ANG",
          "CURRENCY_AOA",
          "CURRENCY_ARS",
          "CURRENCY_AUD",
          "CURRENCY_AWG",
          "CURRENCY_AZN",
          "CURRENCY_BAM",
          "CURRENCY_BBD",
          "CURRENCY_BDT",
          "CURRENCY_BGN",
          "CURRENCY_BHD",
          "CURRENCY_BIF",
          "CURRENCY_BMD",
          "CURRENCY_BND",
          "CURRENCY_BOB",
          "CURRENCY_BOV",
          "CURRENCY_BRL",
          "CURRENCY_BSD",
          "CURRENCY_BTN",
          "CURRENCY_BWP",
          "CURRENCY_BYN",
          "CURRENCY_BZD",
          "CURRENCY_CAD",
          "CURRENCY_CDF",
          "CURRENCY_CHE",
          "CURRENCY_CHF",
          "CURRENCY_CHW",
          "CURRENCY_CLF",
          "CURRENCY_CLP",
          "CURRENCY_CNY",
          "CURRENCY_COP",
          "CURRENCY_COU",
          "CURRENCY_CRC",
          "CURRENCY_CUC",
          "CURRENCY_CUP",
          "CURRENCY_CVE",
          "CURRENCY_CZK",
          "CURRENCY_DJF",
          "CURRENCY_DKK",
          "CURRENCY_DOP",
          "CURRENCY_DZD",
          "CURRENCY_EGP",
          "CURRENCY_ERN",
          "CURRENCY_ETB",
          "CURRENCY_EUR",
          "CURRENCY_FJD",
          "CURRENCY_FKP",
          "CURRENCY_GBP",
          "CURRENCY_GEL",
          "CURRENCY_GHS",
          "CURRENCY_GIP",
          "CURRENCY_GMD",
          "CURRENCY_GNF",
          "CURRENCY_GTQ",
          "CURRENCY_GYD",
          "CURRENCY_HKD",
          "CURRENCY_HNL",
          "CURRENCY_HRK",
          "CURRENCY_HTG",
          "CURRENCY_HUF",
          "CURRENCY_IDR",
          "CURRENCY_ILS",
          "CURRENCY_INR",
          "CURRENCY_IQD",
          "CURRENCY_IRR",
          "CURRENCY_ISK",
          "CURRENCY_JMD",
          "CURRENCY_JOD",
          "CURRENCY_JPY",
          "CURRENCY_KES",
          "CURRENCY_KGS",
          "CURRENCY_KHR",
          "CURRENCY_KMF",
          "CURRENCY_KPW",
          "CURRENCY_KRW",
          "CURRENCY_KWD",
          "CURRENCY_KYD",
          "CURRENCY_KZT",
          "CURRENCY_LAK",
          "CURRENCY_LBP",
          "CURRENCY_LKR",
          "CURRENCY_LRD",
          "CURRENCY_LSL",
          "CURRENCY_LYD",
          "CURRENCY_MAD",
          "CURRENCY_MDL",
          "CURRENCY_MGA",
          "CURRENCY_MKD",
          "CURRENCY_MMK",
          "CURRENCY_MNT",
          "CURRENCY_MOP",
          "CURRENCY_MRU",
          "CURRENCY_MUR",
          "CURRENCY_MVR",
          "CURRENCY_MWK",
          "CURRENCY_MXN",
          "CURRENCY_MXV",
          "CURRENCY_MYR",
          "CURRENCY_MZN",
          "CURRENCY_NAD",
          "CURRENCY_NGN",
          "CURRENCY_NIO",
          "CURRENCY_NOK",
          "CURRENCY_NPR",
          "CURRENCY_NZD",
          "CURRENCY_OMR",
          "CURRENCY_PAB",
          "CURRENCY_PEN",
          "CURRENCY_PGK",
          "CURRENCY_PHP",
          "CURRENCY_PKR",
          "CURRENCY_PLN",
          "CURRENCY_PYG",
          "CURRENCY_QAR",
          "CURRENCY_RON",
          "CURRENCY_RSD",
          "CURRENCY_RUB",
          "CURRENCY_RWF",
          "CURRENCY_SAR",
          "CURRENCY_SBD",
          "CURRENCY_SCR",
          "CURRENCY_SDG",
          "CURRENCY_SEK",
          "CURRENCY_SGD",
          "CURRENCY_SHP",
          "CURRENCY_SLE",
          "CURRENCY_SLL",
          "CURRENCY_SOS",
          "CURRENCY_SRD",
          "CURRENCY_SSP",
          "CURRENCY_STN",
          "CURRENCY_SVC",
          "CURRENCY_SYP",
          "CURRENCY_SZL",
          "CURRENCY_THB",
          "CURRENCY_TJS",
          "CURRENCY_TMT",
          "CURRENCY_TND",
          "CURRENCY_TOP",
          "CURRENCY_TRY",
          "CURRENCY_TTD",
          "CURRENCY_TWD",
          "CURRENCY_TZS",
          "CURRENCY_UAH",
          "CURRENCY_UGX",
          "CURRENCY_USD",
          "CURRENCY_USN",
          "CURRENCY_UYI",
          "CURRENCY_UYU",
          "CURRENCY_UYW",
          "CURRENCY_UZS",
          "CURRENCY_VED",
          "CURRENCY_VES",
          "CURRENCY_VND",
          "CURRENCY_VUV",
          "CURRENCY_WST",
          "CURRENCY_XAF",
          "CURRENCY_XAG",
          "CURRENCY_XAU",
          "CURRENCY_XBA",
          "CURRENCY_XBB",
          "CURRENCY_XBC",
          "CURRENCY_XBD",
          "CURRENCY_XCD",
          "CURRENCY_XDR",
          "CURRENCY_XOF",
          "CURRENCY_XPD",
          "CURRENCY_XPF",
          "CURRENCY_XPT",
          "CURRENCY_XSU",
          "CURRENCY_XTS",
          "CURRENCY_XUA",
          "CURRENCY_XXX",
          "CURRENCY_YER",
          "CURRENCY_ZAR",
          "CURRENCY_ZMW",
          "CURRENCY_ZWL"
        ));
      // Empty, so any key outside the declared list fails the check.
      final HashSet<String> additionalKeysAllowlist = new HashSet<>();
      // Copied into a new set because keySet is a live view, and removing from it directly would
      // delete entries from the map being returned.
      final Set<String> keys2 = new HashSet<>(constants.keySet());
      keys2.removeAll(keys1);
      keys2.removeAll(additionalKeysAllowlist);
      // Example: if the subclass returns CURRENCY_USD and FOO, keys2 is left holding {FOO}, and
      // this throws naming FOO.
      if (!keys2.isEmpty()) {
        throw new IllegalStateException(
          String.format("Native Module Flow doesn't declare constants: %s", keys2)
        );
      }
      // What remains in keys1 are declared names the map lacks; a map missing only CURRENCY_EUR
      // throws listing [CURRENCY_EUR]. The check on extra keys runs first, so a map with both
      // faults reports only the extra keys.
      keys1.removeAll(constants.keySet());
      if (!keys1.isEmpty()) {
        throw new IllegalStateException(
            String.format("Native Module doesn't fill in constants: %s", keys1)
        );
      }
    }
    // Outside debug and internal builds the map is passed through with no check at all.
    return constants;
  }

  /**
   * Takes an options map from JavaScript; its expected keys are defined by the implementing
   * subclass.
   */
  @ReactMethod
  public abstract void initComponents(ReadableMap options);

  @ReactMethod
  public abstract void stopTracking();

  @ReactMethod
  public abstract void resumeTracking();

  @ReactMethod
  public abstract void monitorWarn(ReadableMap options);

  @ReactMethod
  public abstract void monitorError(ReadableMap options);

  /**
   * options may arrive as null, while customDomain is not annotated nullable.
   */
  @ReactMethod
  public abstract void configureProductAnalytics(String customDomain, @Nullable ReadableMap options);

  /**
   * userValues may be null, so implementations must handle a call with only a screen name.
   */
  @ReactMethod
  public abstract void send(String screenName, @Nullable ReadableArray userValues);

  @ReactMethod
  public abstract void sendDynamicStringVar(String label, String value);

  /**
   * The value is typed double because JavaScript numbers cross the bridge as doubles, even though
   * the method name says int.
   */
  @ReactMethod
  public abstract void sendDynamicIntVar(String label, double value);

  @ReactMethod
  public abstract void sendUserIdentifier(String userId);

  /**
   * Currency is passed here as a number; the variant below accepts it as a string instead.
   */
  @ReactMethod
  public abstract void sendTransaction(String orderId, double payment, double currency);

  @ReactMethod
  public abstract void sendTransactionWithStringCurrency(String orderId, double payment, String currency);

  /**
   * Takes no arguments and returns nothing, so any link change must reach JavaScript by some other
   * channel the subclass sets up.
   */
  @ReactMethod
  public abstract void setOnSessionReplayLinkChange();

  @ReactMethod
  public abstract void optIn();

  @ReactMethod
  public abstract void optOut();

  /**
   * The view tag arrives as a double, following the same JavaScript number mapping;
   * implementations convert it to look up the view.
   */
  @ReactMethod
  public abstract void injectWebView(double webViewTag);

  /**
   * Takes the same kind of tag as injectWebView.
   */
  @ReactMethod
  public abstract void removeWebViewInjection(double webViewTag);

  /**
   * Methods here return void, so the user ID has to reach JavaScript by invoking this callback.
   */
  @ReactMethod
  public abstract void getUserId(Callback callback);

  @ReactMethod
  public abstract void forgetMe();

  /**
   * A boolean passed straight from JavaScript.
   */
  @ReactMethod
  public abstract void setDefaultMasking(boolean enabled);

  @ReactMethod
  public abstract void handleUrl(String url);

  /**
   * forceColdStart is a plain boolean flag whose effect is decided by the subclass.
   */
  @ReactMethod
  public abstract void start(boolean forceColdStart);
}
