/*
 * Formats touch data for action-event logs by turning numeric swipe directions into labels and
 * trimming a '>'-separated view path to its last segment.
 */
package com.solraren.android.core.communication.analytics

internal object ActionEventLoggerHelper {

    private const val FINGER_DIRECTION_COMPLEX = "Complex"
    private const val FINGER_DIRECTION_UP = "Up"
    private const val FINGER_DIRECTION_DOWN = "Down"
    private const val FINGER_DIRECTION_LEFT = "Left"
    private const val FINGER_DIRECTION_RIGHT = "Right"

    private const val FINGER_DIRECTION_UP_NUM = 1
    private const val FINGER_DIRECTION_DOWN_NUM = 2
    private const val FINGER_DIRECTION_LEFT_NUM = 3
    private const val FINGER_DIRECTION_RIGHT_NUM = 4

    private const val TOUCH_PATH_DIVIDER = ">"

    /**
     * Only 1 to 4 map to Up, Down, Left and Right, while 0, negatives and values above 4 all give
     * Complex.
     */
    fun getDirectionLogText(direction: Int): String {
        return when (direction) {
            FINGER_DIRECTION_UP_NUM -> FINGER_DIRECTION_UP
            FINGER_DIRECTION_DOWN_NUM -> FINGER_DIRECTION_DOWN
            FINGER_DIRECTION_LEFT_NUM -> FINGER_DIRECTION_LEFT
            FINGER_DIRECTION_RIGHT_NUM -> FINGER_DIRECTION_RIGHT
            else -> FINGER_DIRECTION_COMPLEX
        }
    }

    /**
     * For "Root>List>Button" lastIndexOf is 9, so the result is "Button"; with no divider it is -1
     * and substring(0) returns the whole path, and a trailing divider gives "".
     */
    fun getFinalViewPath(path: String): String {
        return path.substring(path.lastIndexOf(TOUCH_PATH_DIVIDER) + 1)
    }
}
