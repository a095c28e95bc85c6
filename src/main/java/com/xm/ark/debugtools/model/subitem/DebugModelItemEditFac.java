package com.xm.ark.debugtools.model.subitem;

import android.content.Context;

/**
 * Editable value row: shows a value that its dialog edits.
 */
public class DebugModelItemEditFac {

    public interface ISettingEdit {
        String showTitle();

        /**
         * The initial value shown in the row and in its edit dialog.
         */
        String defaultValue();

        String rightButtonShow();

        String editDialogTitleShow();

        /**
         * The returned boolean reports whether the new value was accepted.
         */
        boolean onChangeValue(Context context, String value);
    }

    public static class DebugModelItemEdit extends DebugModelItem {
        private final ISettingEdit setting;

        public DebugModelItemEdit(ISettingEdit setting) {
            this.setting = setting;
        }

        public ISettingEdit getIDebugModelItemSetting() {
            return setting;
        }

        @Override
        public ItemType getItemType() {
            return ItemType.EDIT;
        }
    }
}
