package com.xm.ark.debugtools.model.subitem;

import android.content.Context;

/**
 * Row with a button that runs an action.
 */
public class DebugModelItemButtonFac {

    /**
     * Supplies the row's title and its click action.
     */
    public interface ISettingButton {
        String showTitle();

        void onClick(Context context);
    }

    public static class DebugModelItemButton extends DebugModelItem {
        private final ISettingButton setting;

        public DebugModelItemButton(ISettingButton setting) {
            this.setting = setting;
        }

        public ISettingButton getIDebugModelItemSetting() {
            return setting;
        }

        @Override
        public ItemType getItemType() {
            // This fixed type picks the button view for the row.
            return ItemType.BUTTON;
        }
    }
}
