/*
 * Enumerates the component type constants, from PRIMARY and HERO through GRID and HEADER_TILE.
 */
package com.welravel.business.model

enum class ComponentType {
    PRIMARY,
    LINK,
    CONTENT,
    HERO,
    CAROUSEL,
    MINI,
    MEDIA,
    LABEL,
    TEXT,
    BUTTON,
    STEPPER,
    ROW,
    DIVIDER,
    LOGO,
    PANEL,
    DECORATED_LIST,
    LIST_ITEM,
    LINEAR,
    CHECKBOX,
    GRID,
    EXPANDING_LIST,
    HEADER_TILE
}
