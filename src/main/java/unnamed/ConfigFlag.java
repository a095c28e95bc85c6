package unnamed;

import android.text.TextUtils;

public class ConfigFlag {
    public String key;
    public Boolean value;

    public void setKey(String key) {
        this.key = key;
    }

    public boolean getValue() {
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public boolean matchesKey(String otherKey) {
        if (TextUtils.isEmpty(otherKey)) {
            return false;
        }
        return TextUtils.equals(this.key, otherKey);
    }

}
