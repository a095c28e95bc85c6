package com.xm.ark.debugtools.model.subitem;

import android.content.Context;

/**
 * On/off row.
 */
public class DebugModelItemSwitchFac {

    /**
     * A switch row: its setting gives the starting state and the title, and is told each new
     * value.
     */
    public static class DebugModelItemSwitch extends DebugModelItem {
        private final ISettingSwitch setting;

        public DebugModelItemSwitch(ISettingSwitch setting) {
            this.setting = setting;
        }

        public ISettingSwitch getIDebugModelItemSetting() {
            return setting;
        }

        @Override
        public ItemType getItemType() {
            return ItemType.SWITCH;
        }

        public interface ISettingSwitch {
            boolean defaultValue();

            String showTitle();

            void onChangeValue(Context context, boolean value);

            boolean canClick();
        }
    }
}
