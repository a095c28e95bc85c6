package com.xm.ark.debugtools.model.subitem;

import java.io.Serializable;

/**
 * One row of a debug page; its type picks the view that shows it.
 */
public abstract class DebugModelItem implements Serializable {

    public enum ItemType {
        /**
         * Each row class returns one fixed type. A new type needs a matching view.
         */
        EDIT, BUTTON, CHANGE, SWITCH, COPY
    }

    public abstract ItemType getItemType();
}
