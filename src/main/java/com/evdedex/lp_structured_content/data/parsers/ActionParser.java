/*
 * Turns a JSON array of action objects into action models, choosing the class from each object's
 * type. The result is null when the input is null, when any type is unknown, or on any JSON error.
 * One bad entry therefore discards the whole list. Only publishText actions receive the replies
 * array.
 */
package com.evdedex.lp_structured_content.data.parsers;

import com.evdedex.lp_structured_content.data.model.actions.BaseAction;
import com.evdedex.lp_structured_content.data.model.actions.DatePickerAction;
import com.evdedex.lp_structured_content.data.model.actions.LinkAction;
import com.evdedex.lp_structured_content.data.model.actions.NavigateAction;
import com.evdedex.lp_structured_content.data.model.actions.PublishTextAction;
import com.evdedex.lp_structured_content.logger.SCLogHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionParser {
    private static final String TAG = ActionParser.class.getSimpleName();

    public static List<BaseAction> parse(JSONArray actionJsonArray, JSONArray replies) {
        if (actionJsonArray == null) {
            SCLogHandler.INSTANCE.w(TAG, "parse: empty json");
            return null;
        }

        try {
            List<BaseAction> newActionList = new ArrayList<>();

            for (int i = 0; i < actionJsonArray.length(); i++) {
                JSONObject actionJson = actionJsonArray.getJSONObject(i);

                // getString throws when the type is missing, and the catch below turns that into a
                // null result.
                String type = actionJson.getString(ElementType.TYPE);
                BaseAction baseAction;
                switch (type) {
                    case ElementType.PUBLISH_TEXT:
                        baseAction = new PublishTextAction(actionJson, replies);
                        break;
                    case ElementType.LINK:
                        baseAction = new LinkAction(actionJson);
                        break;
                    // Both date picker and scheduled slot list types are modelled by
                    // DatePickerAction.
                    case ElementType.DATE_PICKER:
                    case ElementType.SCHEDULED_SLOT_LIST:
                        baseAction = new DatePickerAction(actionJson);
                        break;
                    case ElementType.NAVIGATE:
                        baseAction = new NavigateAction(actionJson);
                        break;
                    default:
                        // Returns null instead of skipping the entry, so actions already parsed in
                        // this call are dropped.
                        return null;
                }
                newActionList.add(baseAction);
            }
            // An empty input array gives an empty list, not null, so callers can tell it apart
            // from a failure.
            return newActionList;
        } catch (JSONException e) {
            SCLogHandler.INSTANCE.w(TAG, "parse: error parsing action. Return null " + e);
            return null;
        }
    }
}
