package com.xm.ark.support.functions.setting;

import java.io.Serializable;

/** What the SDK's setting page shows. */
public class SettingBean implements Serializable {
}
