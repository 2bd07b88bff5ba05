/*
 * Static helpers for identity maps and device data. sanitizeIdentities and splitCountryCode clean
 * identity maps and derive phone forms, and hashIdentity with toHexString produces hex digests.
 * buildUserProperties renames identities into user properties through UserPropertyKeyMap. Several
 * key builders form storage names from the Base64 of the app name. fetchAdvertisingId runs on a
 * new single-thread executor and reports back on the main looper, while collectDeviceInfo gathers
 * network, carrier, app and build details into a flat map.
 */
package com.evsatec.collect.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evsatec.collect.models.SDKCallback;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class SdkUtils {
    public static final int DEFAULT_FLAGS = 0;
    private static final SimpleDateFormat timestampFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz", Locale.getDefault());

    /**
     * Copies non-empty identities, dropping cellno, cellno_cc and any already-hashed key, then
     * adds at most one cellno_raw. Null or empty values only log a warning. Example: {cellno: "91
     * 98765", email: ""} gives {cellno_raw: "91 98765"} and one warning for email.
     */
    public static HashMap sanitizeIdentities(Map map) {
        HashMap sanitizedMap = new HashMap();
        for (Map.Entry element : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) element.getKey();
            Object value = element.getValue();
            if (value != null && !value.equals("")) {
                if (!Objects.equals(key, "cellno") && !Objects.equals(key, "cellno_cc") && !IdentityConstants.hashedIdentityTypes.containsKey(key)) {
                    sanitizedMap.put(key, value);
                }
            } else {
                EvsatecLog.logWarning("Invalid identity [" + key + "] - Identity attribute should not be empty ");
            }
        }
        // A value containing a space is preferred over one without, and cellno beats cellno_cc at
        // the same level. Both casts assume the values are strings.
        String cellno = (String) map.get("cellno");
        String cellno_cc = (String) map.get("cellno_cc");
        if (cellno != null && cellno.contains(" ")) {
            sanitizedMap.put("cellno_raw", cellno);
        } else if (cellno_cc != null && cellno_cc.contains(" ")) {
            sanitizedMap.put("cellno_raw", cellno_cc);
        } else if (cellno != null) {
            sanitizedMap.put("cellno_raw", cellno);
        } else if (cellno_cc != null) {
            sanitizedMap.put("cellno_raw", cellno_cc);
        }
        return sanitizedMap;
    }

    /**
     * Puts the app name's Base64 (no line wraps, default charset) between a fixed prefix and a
     * suffix. ziKey, zsKey and identityKey differ only in that suffix.
     */
    public static String userPropertiesKey(String appName) {
        String encodedAppName = new String(Base64.encode(appName.getBytes(), Base64.NO_WRAP));
        return "zpstorage_" + encodedAppName + "user_properties";
    }

    public static String ziKey(String appName) {
        String encodedAppName = new String(Base64.encode(appName.getBytes(), Base64.NO_WRAP));
        return "zpstorage_" + encodedAppName + "zi";
    }

    public static String zsKey(String appName) {
        String encodedAppName = new String(Base64.encode(appName.getBytes(), Base64.NO_WRAP));
        return "zpstorage_" + encodedAppName + "zs";
    }

    /**
     * Copies non-empty identities, skips hashed keys, and expands a cellno containing a space into
     * three phone forms. Example: " +91 98765 43210" trims to "+91 98765 43210" and strips to "91
     * 98765 43210", giving cellno 9876543210, cellno_cc 919876543210 and cellno_e164
     * +919876543210.
     */
    public static HashMap splitCountryCode(Map map) {
        HashMap splitCCStorage = new HashMap();
        for (Map.Entry element : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) element.getKey();
            Object value = element.getValue();
            if (value != null && !value.equals("")) {
                if (Objects.equals(key, "cellno") && value instanceof String && ((String) value).contains(" ")) {
                    String cellNo = (String) value;
                    // Removes the characters -+#()$*_ but keeps inner spaces, since the split
                    // below relies on them.
                    String splitCellNo = cellNo.trim().replaceAll("[-+#()$*_]", "");
                    String[] split = {};
                    if (splitCellNo != null) {
                        // Splits on spaces: the first part is the country code, and every
                        // part after it belongs to the phone.
                        split = splitCellNo.split(" ");
                    }
                    // With fewer than two parts, nothing is stored for cellno. For example, "98765
                    // -" becomes "98765 ", whose split yields a single part.
                    if(split.length < 2) {
                        continue;
                    }
                    String countryCode = split[0];
                    // Everything after the country code, with its spaces removed, so a number
                    // written in several groups is joined.
                    String phone = splitCellNo.substring(countryCode.length()).replace(" ", "");
                    splitCCStorage.put("cellno", phone);
                    splitCCStorage.put("cellno_cc", countryCode + phone);
                    // Rewriting key and value makes the shared put below store the E.164 form in
                    // place of the raw cellno. An input entry with the same key as a derived one
                    // can overwrite it or be overwritten, depending on map iteration order.
                    value = "+" + countryCode + phone;
                    key = "cellno_e164";
                } else if (IdentityConstants.hashedIdentityTypes.containsKey(key)) {
                    continue;
                }
                splitCCStorage.put(key, value);
            } else {
                EvsatecLog.logWarning("Invalid identity [" + key + "] - Identity attribute should not be empty ");
            }
        }
        return  splitCCStorage;
    }

    public static String identityKey(String appName) {
        String encodedAppName = new String(Base64.encode(appName.getBytes(), Base64.NO_WRAP));
        return "zpstorage_" + encodedAppName + "identity";
    }

    public static StatusResult newStatusResult(String status, String message) {
        return new StatusResult(status, message);
    }

    /**
     * Hashes the UTF-8 bytes of value with the named MessageDigest algorithm (for example
     * "SHA-256") and returns lowercase hex. An unknown algorithm is rethrown as a RuntimeException
     * instead of producing null.
     */
    public static String hashIdentity(String value, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(value.getBytes("UTF-8"));
            byte[] messageDigest = digest.digest();
            return toHexString(messageDigest);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Base64.NO_WRAP keeps the output on one line. The flags variant lets the caller choose, and
     * DEFAULT_FLAGS (0) is Android's default mode, which inserts line breaks.
     */
    public static String base64Encode(String string) {
        return new String(Base64.encode(string.getBytes(), Base64.NO_WRAP));
    }

    public static String base64EncodeWithFlags(String string, Integer flags) {
        return new String(Base64.encode(string.getBytes(), flags));
    }

    /**
     * Runs on a background thread because the Play services getAdvertisingIdInfo call blocks.
     * Reflection lets this code load without that library, and any Exception, including a missing
     * class, is printed and leaves the ID empty. The result is posted to the main looper for the
     * callback.
     */
    public static void fetchAdvertisingId(Context context, SDKCallback callback) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // Background work here
            String adID = "";
            try {
                Class<?> adIdClientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                Method getAdvertisingIdInfoMethod = adIdClientClass.getMethod("getAdvertisingIdInfo", Context.class);
                Object adIdInfo = getAdvertisingIdInfoMethod.invoke(null, context);
                Method isLimitAdTrackingEnabledMethod = adIdInfo.getClass().getMethod("isLimitAdTrackingEnabled");
                Boolean isLimitAdTrackingEnabled = (Boolean) isLimitAdTrackingEnabledMethod.invoke(adIdInfo);
                Method getIdMethod = adIdInfo.getClass().getMethod("getId");
                // Only an explicit true yields an empty ID; false or null reads the ID.
                if (Boolean.TRUE.equals(isLimitAdTrackingEnabled)) {
                    adID = "";
                } else {
                    adID = (String) getIdMethod.invoke(adIdInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Effectively final copy, so that the posted lambda can capture it.
            String finalAdID = adID;
            handler.post(() -> {
                // Code to be executed after the background work is complete
                callback.run(finalAdID);
            });
        });
    }

    /**
     * Fills in whatever it can. One outer catch means a failure at any step skips all later
     * fields, so a partial map can be returned.
     */
    public static HashMap collectDeviceInfo(Context context) {
        String appName = "";
        String packageVersion = "";
        HashMap deviceAndAppInfo = new HashMap();
        try {
            // The raw service names "connectivity", "phone" and "wifi" are the values of
            // Context.CONNECTIVITY_SERVICE, TELEPHONY_SERVICE and WIFI_SERVICE.
            ConnectivityManager cm = ((ConnectivityManager) context.getSystemService("connectivity"));

            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo.State mobileInternet = mobileInfo != null ? mobileInfo.getState() : null;
            // Mobile is checked first, so it wins when both networks report CONNECTED.
            if (mobileInternet == NetworkInfo.State.CONNECTED) {
                deviceAndAppInfo.put("Network_Type", "Mobile_Internet");
            } else if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                deviceAndAppInfo.put("Network_Type", "Wifi_Internet");
            } else {
                deviceAndAppInfo.put("Network_Type", "Internet_Not_Connected");
              }

            String carrierName = ((TelephonyManager) context.getSystemService("phone")).getNetworkOperatorName();
            deviceAndAppInfo.put("Carrier", carrierName);

            // Formats the Wi-Fi connection's int IPv4 address as a dotted string.
            deviceAndAppInfo.put("IP", Formatter.formatIpAddress(((WifiManager) context.getSystemService("wifi")).getConnectionInfo().getIpAddress()));

            // Separate try blocks let a failed label or version lookup store an empty string
            // without ending the whole collection.
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                appName = (String) pm.getApplicationLabel(ai);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("Evsatec", "", e);
            } catch (Exception e) {
                Log.e("Evsatec", "", e);
              }
            deviceAndAppInfo.put("App_name", appName);

            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                packageVersion = pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("Evsatec", "", e);
            } catch (Exception e) {
                Log.e("Evsatec", "", e);
              }
            deviceAndAppInfo.put("App_version", packageVersion);

            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceAndAppInfo.put("Device_ID", deviceId);

            // Produces "manufacturer : model : release".
            deviceAndAppInfo.put("DeviceInfo", new StringBuffer(Build.MANUFACTURER).append(" : ").append(Build.MODEL).append(" : ").append(Build.VERSION.RELEASE).toString());
        } catch (Exception exception) {
            EvsatecLog.logWarning("getDeviceAndAppInfo " + exception);
          }
        return deviceAndAppInfo;
    }
    /**
     * Builds a new Gson with default settings on each call.
     */
    public static Gson gsonInstance() {
        return new GsonBuilder().create();
    }

    /**
     * Round-trips identities through JSON into a string-keyed map, renames keys listed in
     * UserPropertyKeyMap, prefixes each remaining key with user_, and adds user_zi. Example:
     * {email: "x", age: 30} with zi "z1" gives {user_email: "x", user_age: 30.0, user_zi: "z1"},
     * because Gson reads numbers into Object as Double.
     */
    public static HashMap buildUserProperties(String zi, Map identities) {
        // The round trip yields a separate map, so the removals below leave the caller's map
        // unchanged. With Gson defaults, null values are dropped here.
        String jsonString = new Gson().toJson(identities);
        Map userPropertiesMapObject = (Map) new Gson().fromJson(jsonString, new MapTypeToken().getType());

        HashMap userPropertiesMap = new HashMap();

        for (Map.Entry element : (Set<Map.Entry>) IdentityConstants.userPropertyKeyMap.entrySet()) {
            String key = (String) element.getKey();
            String userKey = (String) element.getValue();
            // Removing a matched key keeps it out of the user_ prefix pass. cellno_cc and
            // cellno_raw map to the same name, so when both are present the one HashMap iteration
            // reaches last wins.
            if (userPropertiesMapObject.get(key) != null) {
                userPropertiesMap.put(userKey, userPropertiesMapObject.get(key));
                userPropertiesMapObject.remove(key);
            }
        }
        HashMap customAttributesMap = new HashMap();
        for (Map.Entry element : (Set<Map.Entry>) userPropertiesMapObject.entrySet()) {
            String key = (String) element.getKey();
            Object value = element.getValue();
            customAttributesMap.put("user_" + key, value);
        }
        userPropertiesMap.putAll(customAttributesMap);
        // Only the empty string is skipped; a null zi is stored as a null value.
        if (!Objects.equals(zi, "")) {
            userPropertiesMap.put("user_zi", zi);
        }
        return userPropertiesMap;
    }

    /**
     * Emits two lowercase hex digits per byte. Masking with 255 turns negative bytes into 0 to
     * 255, and values up to 15 get a leading zero. Example: byte -1 gives "ff", and byte 10 gives
     * "0a".
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 255;
            if (value <= 15) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(value));
        }
        return new String(hexString);
    }

    /**
     * True only for the codes 200 through 206; redirects and errors return false.
     */
    public static boolean isSuccessCode (int code) {
        return code == HttpURLConnection.HTTP_OK ||
                code == HttpURLConnection.HTTP_CREATED ||
                code == HttpURLConnection.HTTP_ACCEPTED ||
                code == HttpURLConnection.HTTP_NOT_AUTHORITATIVE  ||
                code == HttpURLConnection.HTTP_NO_CONTENT ||
                code == HttpURLConnection.HTTP_RESET ||
                code == HttpURLConnection.HTTP_PARTIAL;
    }
}
