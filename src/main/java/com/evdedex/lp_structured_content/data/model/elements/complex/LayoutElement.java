/*
 * Models a container of child elements laid out vertically or not, with a border setting, a
 * border-line flag and a share per child. The JSON constructor takes the orientation from the
 * element type and then reads the optional fields. Any failure in those reads is logged and the
 * defaults are kept, so the element is still created. calculatePercentages compares the shares it
 * reads with mElementList and pads or tops up the list until the values reach 100 where it can.
 */
package com.evdedex.lp_structured_content.data.model.elements.complex;

import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.data.parsers.ElementType;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;
import com.evdedex.lp_structured_content.logger.SCLogHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LayoutElement extends ComplexElement {
    private final static String TAG = LayoutElement.class.getSimpleName();

    private boolean mVerticalOrientation;
    private String verticalBorder = "";
    private boolean hasBoarderLine = true;
    private List<Integer> percentages = new ArrayList<Integer>();


    /**
     * Used without JSON, so the defaults stay: an empty border, a border line, and no percentages.
     */
    public LayoutElement(String type, boolean isVerticalOrientation) {
        super(type);
        mVerticalOrientation = isVerticalOrientation;
    }

    public LayoutElement(JSONObject json) throws JSONException {
        super(json);
        // Only the exact "vertical" type gives a vertical layout; "horizontal" and every other
        // type give false.
        mVerticalOrientation = mType.equals(ElementType.VERTICAL);
        try {
            if (json.has(ElementType.VERTICAL_BORDER)) {
                verticalBorder = json.getString(ElementType.VERTICAL_BORDER);
            }
            if (json.has(ElementType.HORIZONTAL_BORDER_LINE)) {
                hasBoarderLine = json.getBoolean(ElementType.HORIZONTAL_BORDER_LINE);
            }
            if (json.has(ElementType.PERCENTAGES)) {
                calculatePercentages(json);
            }
        } catch (Exception e) {
            SCLogHandler.INSTANCE.e(TAG, "Failed to parse layout element " + e);
        }
    }

    private void calculatePercentages(JSONObject json) throws JSONException {
        JSONArray percentagesJsonArray = json.getJSONArray(ElementType.PERCENTAGES);
        if (percentagesJsonArray.length() > 0) {
            int count = 0;
            for (int i = 0; i < percentagesJsonArray.length(); i++) {
                // A decimal such as 33.5 is not an Integer, so the cast throws and the
                // constructor's catch ends parsing.
                Integer percent = (Integer) percentagesJsonArray.get(i);
                percentages.add(percent);
                count = count + percent;
            }
            // Fills in shares for children that have none. With 3 children and [50], count is 50,
            // so 50 / 2 = 25 is added twice, giving [50, 25, 25]. Integer division drops any
            // remainder: with 4 children and [50], 50 / 3 = 16 each gives a total of 98. When
            // there are more percentages than children, missingCount is negative and nothing is
            // added.
            if (count < 100 && mElementList.size() != percentages.size()) {
                //Handle case that someone is not setting percentage for element that appears more than once.
                //We will divide remaining percent between the missing ones
                int remainingPercent = 100 - count;
                int missingCount = mElementList.size() - percentages.size();
                for (int i = 0; i < missingCount; i++) {
                    percentages.add(remainingPercent / missingCount);
                }
            } else if (count < 100) {
                //This case will happen when user does not handle last element - If 3 elements exists, and first 2 are 30%, assign remaining 40% to the last
                int lastElement = percentages.get(percentages.size() - 1);
                lastElement = lastElement + (100 - count);
                percentages.set(percentages.size() - 1, lastElement);
            }
        }
    }

    public boolean isVerticalOrientation() {
        return mVerticalOrientation;
    }

    public String getVerticalBorder() {
        return verticalBorder;
    }

    public boolean hasBoarderLine() {
        return hasBoarderLine;
    }

    /**
     * Returns the live list, which is empty when the JSON had no percentages.
     */
    public List<Integer> getPercentages() {
        return percentages;
    }

    @Override
    public void accept(ElementVisitor elementVisitor) {
        elementVisitor.visit(this);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.getClass().getSimpleName() + "{\n");

        stringBuilder.append("Elements[\n");
        // Children are printed inside the Elements[ ] block in list order.
        if (mElementList != null) {
            for (BaseElement baseElement : mElementList) {
                stringBuilder.append(baseElement.toString());
            }
        }

        stringBuilder.append("]\n");
        stringBuilder.append("}\n");
        return stringBuilder.toString();
    }
}
