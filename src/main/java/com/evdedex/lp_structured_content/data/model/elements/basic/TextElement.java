/*
 * Builds a text model from a JSON object whose text is required, with an optional style object and
 * an optional right-to-left flag.
 */
package com.evdedex.lp_structured_content.data.model.elements.basic;

import com.evdedex.lp_structured_content.data.model.elements.SimpleElement;
import com.evdedex.lp_structured_content.data.parsers.ElementType;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;

import org.json.JSONException;
import org.json.JSONObject;

public class TextElement extends SimpleElement{
    private String mText;
    private ElementStyle mStyle;
    /**
     * Stays null when the JSON has no rtl key, so getRtlEnabled can return null; unboxing it
     * without a check throws.
     */
    private Boolean isRtlEnabled;

    public TextElement(JSONObject json) throws JSONException {
        super(json);
        mText = json.getString(ElementType.TEXT);

        //STYLE
        JSONObject styleJsonObject = json.optJSONObject(ElementType.STYLE);
        if (json.has(ElementType.RTL)) {
            // A value that cannot be read as a boolean falls back to false.
            isRtlEnabled = json.optBoolean(ElementType.RTL, false);
        }
        mStyle = new ElementStyle(styleJsonObject);
    }

    @Override
    public String toString() {
        String tmpLog = this.getClass().getSimpleName() + " - " + mText + "\n";
        return tmpLog;
    }

    @Override
    public void accept(ElementVisitor elementVisitor) {
        elementVisitor.visit(this);
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public ElementStyle getStyle() {
        return mStyle;
    }

    public Boolean getRtlEnabled() {
        return isRtlEnabled;
    }
}
