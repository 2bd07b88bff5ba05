/*
 * Holds the string keys for element types, action types, JSON field names and style names. Parsers
 * compare incoming JSON values with these using equals or switch, so each value must match the
 * JSON exactly, including case. Some strings serve in more than one role. For example, TEXT is
 * both an element type and the key of a text element's content, and LINK is both an action type
 * and the value ButtonElement checks in its click actions. ActionParser uses several of these in
 * switch case labels, which needs them to remain compile-time constant strings.
 */
package com.evdedex.lp_structured_content.data.parsers;

public class ElementType {

    //Element Types

    public static final String PUBLISH_TEXT = "publishText";
    public static final String LINK = "link";
    /**
     * LayoutElement compares its type against this value to decide vertical orientation.
     */
    public static final String VERTICAL = "vertical";
    public static final String CAROUSEL = "carousel";
    /**
     * LayoutElement reads this key as a string for its border setting.
     */
    public static final String VERTICAL_BORDER = "border";
    /**
     * LayoutElement reads this key as a boolean; when it is absent, the border line stays on.
     */
    public static final String HORIZONTAL_BORDER_LINE  = "borderLine";
    public static final String BUTTON = "button";
    public static final String NAVIGATE = "navigate";
    public static final String MAP = "map";
    public static final String WEBVIEW = "webview";
    public static final String DATE_PICKER = "datePicker";
    /**
     * Parsed into the same DatePickerAction as DATE_PICKER.
     */
    public static final String SCHEDULED_SLOT_LIST = "scheduleSlotList";
    public static final String IMAGE = "image";
    public static final String TEXT = "text";
    public static final String QUICK_REPLY = "quickReplies";
    public static final String HORIZONTAL = "horizontal";
    public static final String VERTICAL_BORDERLESS = "borderLess";
    public static final String VERTICAL_BORDER_SHADOW = "dropShadow";
    /**
     * Read as an array of integers, one share per child of a layout.
     */
    public static final String PERCENTAGES = "percentages";
    public static final String LAYOUT = "layout";

    //Elements fields
    public static final String TYPE = "type";
    public static final String ACTIONS = "actions";
    public static final String STYLE = "style";
    public static final String ELEMENTS = "elements";
    public static final String URI = "uri";
    public static final String URL = "url";
    public static final String METADATA = "metadata";
    public static final String NAME = "name";
    public static final String TITLE = "title";
    public static final String CAPTION = "caption";
    /**
     * The click object holds the ACTIONS array that ButtonElement scans for links.
     */
    public static final String CLICK = "click";
    public static final String REPLIES = "replies";
    public static final String ID = "id";
    public static final String TOOLTIP = "tooltip";
    /**
     * When absent, a button's class defaults to "text".
     */
    public static final String CLASS = "class";
    public static final String MIN_DATE = "minDate";
    public static final String MAX_DATE = "maxDate";
    public static final String DATE_FORMAT = "dateFormat";
    /**
     * Read by TextElement as an optional boolean.
     */
    public static final String RTL = "rtl";
    public static final String LO = "lo";
    public static final String LA = "la";
    public static final String CUSTOM_CONTAINER_SETTINGS = "customContainerSettings";
    public static final String CUSTOM_SETTINGS = "customSettings";
    public static final String BLOCK_SC_WHEN_NOT_LAST_MESSAGE = "blockSCWhenNotLastMsg";
    public static final String BLOCK_TEXT_INPUT = "blockTextInput";
    public static final String ITEMS_PER_ROW = "itemsPerRow";

    //Style
    public static final String COLOR = "color";
    public static final String BACKGROUND_COLOR = "background-color";
    public static final String BORDER_RADIUS = "border-radius";
    public static final String SIZE = "size";
    public static final String BORDER_COLOR = "border-color";
    public static final String PADDING = "padding";
    public static final String BOLD = "bold";
    public static final String ITALIC = "italic";
    public static final String ANDROID = "android";




}
