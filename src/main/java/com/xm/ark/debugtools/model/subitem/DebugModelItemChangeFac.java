package com.xm.ark.debugtools.model.subitem;

import android.content.Context;

import java.util.List;

/**
 * Row that picks one of several values (SelectDialog).
 */
public class DebugModelItemChangeFac {

    public interface ISettingChange {
        String showTitle();

        /**
         * The choices on offer. The picked one is passed to onChangeValue.
         */
        List<ExpandItem> getItems();

        void onChangeValue(Context context, ExpandItem item);
    }

    public static class DebugModelItemChange extends DebugModelItem {
        private final ISettingChange setting;

        public DebugModelItemChange(ISettingChange setting) {
            this.setting = setting;
        }

        public ISettingChange getIDebugModelItemSetting() {
            return setting;
        }

        @Override
        public ItemType getItemType() {
            // This fixed type picks the select-dialog view for the row.
            return ItemType.CHANGE;
        }
    }
}
