/*
 * Gson type token capturing Map<String, Object>, so that JSON parses into a string-keyed map.
 */
package com.evsatec.collect.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
}
