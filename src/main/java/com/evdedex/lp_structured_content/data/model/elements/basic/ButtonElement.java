/*
 * Builds a button model from a JSON object, reading a required title, an optional class that
 * otherwise stays "text", a style from the optional style object, and a link flag. The flag is set
 * when any entry in the click object's actions array has the type "link". accept hands the button
 * to a visitor so it can be handled by its concrete type.
 */
package com.evdedex.lp_structured_content.data.model.elements.basic;

import com.evdedex.lp_structured_content.data.model.elements.ActionableElement;
import com.evdedex.lp_structured_content.data.parsers.ElementType;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ButtonElement extends ActionableElement{
    private String mTitle;
    private ElementStyle mStyle;
    private boolean isLink;
    private String buttonClass = "text";


    public ButtonElement(JSONObject json) throws JSONException {
        super(json);
        // json.get throws JSONException when the title is missing, and the cast throws
        // ClassCastException when the value is not a string, such as a number.
        mTitle = (String)json.get(ElementType.TITLE);

        if(json.has(ElementType.CLASS)) {
         buttonClass = json.getString(ElementType.CLASS);
        }

        //STYLE
        JSONObject styleJsonObject = json.optJSONObject(ElementType.STYLE);
        // styleJsonObject is null here when the key is absent or its value is not an object.
        mStyle = new ElementStyle(styleJsonObject);

        JSONObject openJsonObject = json.optJSONObject(ElementType.CLICK);
        if(openJsonObject != null) {
            JSONArray tmpJsonArray = openJsonObject.optJSONArray(ElementType.ACTIONS);
            if(tmpJsonArray != null) {
                for (int i = 0; i < tmpJsonArray.length(); i++) {
                    // getJSONObject throws when an entry is not an object, which fails
                    // construction; optString gives "" for a missing type, so it never matches.
                    // The loop does not stop at a match, and later entries cannot clear the flag.
                    if(ElementType.LINK.equals(tmpJsonArray.getJSONObject(i).optString(ElementType.TYPE) )) {
                       isLink = true;
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        String tmpLog = this.getClass().getSimpleName() + " - " + mTitle + "\n";
        return tmpLog;
    }

    @Override
    public void accept(ElementVisitor elementVisitor) {
        elementVisitor.visit(this);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public ElementStyle getStyle() {
        return mStyle;
    }

    public boolean isLink() {
        return isLink;
    }

    public String getButtonClass() {
        return buttonClass;
    }
}
