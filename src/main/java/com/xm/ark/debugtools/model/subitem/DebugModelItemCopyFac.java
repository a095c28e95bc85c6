package com.xm.ark.debugtools.model.subitem;

/**
 * Row that shows a value to copy.
 */
public class DebugModelItemCopyFac {

    public interface ISettingCopy {
        String showTitle();

        /**
         * The value that the row offers for copying.
         */
        String showValue();
    }

    public static class DebugModelItemCopy extends DebugModelItem {
        private final ISettingCopy setting;

        public DebugModelItemCopy(ISettingCopy setting) {
            this.setting = setting;
        }

        public ISettingCopy getIDebugModelItemSetting() {
            return setting;
        }

        @Override
        public ItemType getItemType() {
            // This fixed type picks the copy view for the row.
            return ItemType.COPY;
        }
    }
}
