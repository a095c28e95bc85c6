package com.xm.ark.base.beans.wheel;

import java.io.Serializable;

/** The lucky wheel's launch config, handed to the wheel page as an intent extra. */
public class WheelConfigBean implements Serializable {
}
